/*
 * Adapter for FeatureManager.Callback: when the feature check completes, its enabled flag goes
 * unchanged to InstrumentManager.c.
 */
package ads.facebook.instrument;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

public final class InstrumentCallbackC implements FeatureManager.Callback {

    public InstrumentCallbackC() {}

    public InstrumentCallbackC(int ignored) {}

    @Override
    public void onCompleted(boolean enabled) {
        InstrumentManager.c(enabled);
    }
}
