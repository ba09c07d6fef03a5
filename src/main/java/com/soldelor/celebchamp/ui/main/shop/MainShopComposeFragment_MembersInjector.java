/*
 * Fills the billingManager and offerwall fields of MainShopComposeFragment from two Dagger
 * providers. create stores the providers. injectMembers then takes one value from each provider
 * and passes it to the matching static setter, which writes straight into the fragment's field.
 * The setters can also be called on their own when only one field needs setting.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.data.repository.billing.BillingManager;
import com.tnkfactory.ad.TnkOfferwall;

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
public final class MainShopComposeFragment_MembersInjector implements MembersInjector<MainShopComposeFragment> {
  // Providers are kept instead of values, so each injectMembers call fetches at that moment;
  // whether it gets a shared or a new object depends on how the binding is scoped.
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<TnkOfferwall> offerwallProvider;

  private MainShopComposeFragment_MembersInjector(Provider<BillingManager> billingManagerProvider,
      Provider<TnkOfferwall> offerwallProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.offerwallProvider = offerwallProvider;
  }

  public static MembersInjector<MainShopComposeFragment> create(
      Provider<BillingManager> billingManagerProvider,
      Provider<TnkOfferwall> offerwallProvider) {
    return new MainShopComposeFragment_MembersInjector(billingManagerProvider, offerwallProvider);
  }

  @Override
  public void injectMembers(MainShopComposeFragment instance) {
    // The billing manager is set before the offerwall; each provider is asked exactly once per
    // injected fragment.
    injectBillingManager(instance, billingManagerProvider.get());
    injectOfferwall(instance, offerwallProvider.get());
  }

  @InjectedFieldSignature("com.soldelor.celebchamp.ui.main.shop.MainShopComposeFragment.billingManager")
  public static void injectBillingManager(MainShopComposeFragment instance,
      BillingManager billingManager) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.billingManager = billingManager;
  }

  @InjectedFieldSignature("com.soldelor.celebchamp.ui.main.shop.MainShopComposeFragment.offerwall")
  public static void injectOfferwall(MainShopComposeFragment instance, TnkOfferwall offerwall) {
    instance.offerwall = offerwall;
  }
}
