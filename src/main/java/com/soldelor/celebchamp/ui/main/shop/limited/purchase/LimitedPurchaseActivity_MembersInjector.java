/*
 * Performs field injection for LimitedPurchaseActivity, whose only injected member here is its
 * BillingManager. create wraps a provider. injectMembers takes one instance from that provider and
 * stores it through injectBillingManager.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import com.soldelor.celebchamp.data.repository.billing.BillingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LimitedPurchaseActivity_MembersInjector implements MembersInjector<LimitedPurchaseActivity> {
  private final Provider<BillingManager> billingManagerProvider;

  private LimitedPurchaseActivity_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public void injectMembers(LimitedPurchaseActivity instance) {
    // get runs again on each injectMembers call, so whether the same BillingManager is reused
    // depends on the provider's scope.
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static MembersInjector<LimitedPurchaseActivity> create(
      Provider<BillingManager> billingManagerProvider) {
    return new LimitedPurchaseActivity_MembersInjector(billingManagerProvider);
  }

  @InjectedFieldSignature("com.soldelor.celebchamp.ui.main.shop.limited.purchase.LimitedPurchaseActivity.billingManager")
  public static void injectBillingManager(LimitedPurchaseActivity instance,
      BillingManager billingManager) {
    // Writes the field directly, so the field must stay non-private and visible within this
    // package.
    instance.billingManager = billingManager;
  }
}
