/*
 * Lets the DI container obtain an object by handing its DiConstructor to a static
 * RichMediaLightModuleInterface method on every get call, with no caching here.
 */
package app.richmedia.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

public final class RichMediaFactoryI implements ClassFactory {
    public RichMediaFactoryI() {
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        return RichMediaLightModuleInterface.k(diConstructor);
    }

    /**
     * The int argument is ignored, so this matches the no-argument constructor.
     */
    public RichMediaFactoryI(int i) {
    }
}
