/*
 * Adapter for FeatureManager.Callback: when the feature check completes, its enabled flag goes
 * unchanged to InstrumentManager.b.
 */
package ads.facebook.instrument;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

public final class InstrumentCallbackB implements FeatureManager.Callback {

    public InstrumentCallbackB() {}

    public InstrumentCallbackB(int ignored) {}

    @Override
    public void onCompleted(boolean enabled) {
        InstrumentManager.b(enabled);
    }
}
