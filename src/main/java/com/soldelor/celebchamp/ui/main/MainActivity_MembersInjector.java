/*
 * Members injector for MainActivity. It holds a provider of BillingManager, and injectMembers
 * fetches an instance from it and assigns that to the activity's billingManager field. The
 * constructor is private, so instances come only from create().
 */
package com.soldelor.celebchamp.ui.main;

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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BillingManager> billingManagerProvider;

  private MainActivity_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BillingManager> billingManagerProvider) {
    return new MainActivity_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() runs on every call, so whether the same BillingManager is reused depends on the
    // provider's scope, not on this class.
    injectBillingManager(instance, billingManagerProvider.get());
  }

  @InjectedFieldSignature("com.soldelor.celebchamp.ui.main.MainActivity.billingManager")
  public static void injectBillingManager(MainActivity instance, BillingManager billingManager) {
    // A direct field write, so MainActivity.billingManager must stay visible in this package and
    // non-final.
    instance.billingManager = billingManager;
  }
}
