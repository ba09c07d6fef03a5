/*
 * Sets LimitedDetailActivity's billingManager field from a BillingManager provider. create wraps
 * the provider. injectMembers fetches a value on each call and assigns it through the static
 * injectBillingManager, which can also be called directly with a ready instance.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import com.soldelor.celebchamp.data.repository.billing.BillingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LimitedDetailActivity_MembersInjector implements MembersInjector<LimitedDetailActivity> {
    private final Provider<BillingManager> billingManagerProvider;

    private LimitedDetailActivity_MembersInjector(Provider<BillingManager> provider) {
        this.billingManagerProvider = provider;
    }

    public static MembersInjector<LimitedDetailActivity> create(Provider<BillingManager> provider) {
        return new LimitedDetailActivity_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.soldelor.celebchamp.ui.main.shop.limited.detail.LimitedDetailActivity.billingManager")
    public static void injectBillingManager(LimitedDetailActivity limitedDetailActivity, BillingManager billingManager) {
        // Writes the field directly, so billingManager must not be private and must be visible
        // from this package.
        limitedDetailActivity.billingManager = billingManager;
    }

    @Override
    public void injectMembers(LimitedDetailActivity limitedDetailActivity) {
        // Calls get on every injection, so whether activities share one BillingManager depends on
        // the provider's scope.
        injectBillingManager(limitedDetailActivity, this.billingManagerProvider.get());
    }
}
