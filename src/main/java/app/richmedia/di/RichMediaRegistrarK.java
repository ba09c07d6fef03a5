/*
 * Casts each consumed object to DiRegistry and passes it to a static RichMediaLightModuleInterface
 * method, holding no state itself.
 */
package app.richmedia.di;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

public final class RichMediaRegistrarK implements Consumer {
    public RichMediaRegistrarK() {
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // An argument of any other type throws ClassCastException at this cast.
        RichMediaLightModuleInterface.u((DiRegistry) obj);
    }

    public RichMediaRegistrarK(int i) {
    }
}
