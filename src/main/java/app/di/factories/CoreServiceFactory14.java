/*
 * Supplies an object to the injector by passing the DiConstructor to CoreModuleInterface.q and
 * returning its result unchanged.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;

public final class CoreServiceFactory14 implements ClassFactory {

    public CoreServiceFactory14() {}

    /**
     * Ignores i; builds the same stateless factory as the no-argument constructor.
     */
    public CoreServiceFactory14(int i) {}

    @Override
    public final Object get(final DiConstructor diConstructor) {
        return CoreModuleInterface.q(diConstructor);
    }
}
