/*
 * Adapter for FeatureManager.Callback: when the feature check completes, its enabled flag goes
 * unchanged to InstrumentManager.a.
 */
package ads.facebook.instrument;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

public final class InstrumentCallbackA implements FeatureManager.Callback {

    public InstrumentCallbackA() {}

    public InstrumentCallbackA(int ignored) {}

    @Override
    public void onCompleted(boolean enabled) {
        InstrumentManager.a(enabled);
    }
}
