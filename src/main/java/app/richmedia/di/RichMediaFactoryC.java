/*
 * Lets the DI container obtain an object by handing its DiConstructor to a static
 * RichMediaLightModuleInterface method on every get call, with no caching here.
 */
package app.richmedia.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

public final class RichMediaFactoryC implements ClassFactory {
    public RichMediaFactoryC() {
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        return RichMediaLightModuleInterface.j(diConstructor);
    }

    /**
     * The int argument is ignored, so this matches the no-argument constructor.
     */
    public RichMediaFactoryC(int i) {
    }
}
