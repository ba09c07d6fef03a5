/*
 * Gives the injector a new RequestInfoMapper on each get call, leaving the DiConstructor unused.
 */
package app.di.factories;

import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RequestInfoMapperFactory implements ClassFactory {

    public RequestInfoMapperFactory() {}

    /**
     * Ignores i; builds the same stateless factory as the no-argument constructor.
     */
    public RequestInfoMapperFactory(int i) {}

    @Override
    public Object get(DiConstructor diConstructor) {
        return new RequestInfoMapper();
    }
}
