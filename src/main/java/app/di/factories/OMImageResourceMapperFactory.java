/*
 * Gives the injector a new OMImageResourceMapper on each get call, without resolving anything from
 * the DiConstructor.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.openmeasurement.OMImageResourceMapper;

public final class OMImageResourceMapperFactory implements ClassFactory {

    public OMImageResourceMapperFactory() {}

    /**
     * Ignores i; builds the same stateless factory as the no-argument constructor.
     */
    public OMImageResourceMapperFactory(int i) {}

    @Override
    public final Object get(final DiConstructor diConstructor) {
        return new OMImageResourceMapper();
    }
}
