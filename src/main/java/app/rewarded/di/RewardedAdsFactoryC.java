/*
 * Lets the DI container obtain an object by handing its DiConstructor to a static
 * RewardedAdsModuleInterface method on every get call.
 */
package app.rewarded.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;

public final class RewardedAdsFactoryC implements ClassFactory {
    public RewardedAdsFactoryC() {
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        return RewardedAdsModuleInterface.b(diConstructor);
    }

    /**
     * The int argument is ignored, so this matches the no-argument constructor.
     */
    public RewardedAdsFactoryC(int i) {
    }
}
