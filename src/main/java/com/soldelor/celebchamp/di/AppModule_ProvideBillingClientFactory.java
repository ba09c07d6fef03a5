/*
 * Provides the BillingClient binding for the singleton component. get takes the application
 * context from its provider and delegates to AppModule.INSTANCE.provideBillingClient, then checks
 * that the result is not null.
 */
package com.soldelor.celebchamp.di;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideBillingClientFactory implements Factory<BillingClient> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideBillingClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClient get() {
    // Each call resolves the context again and asks the module for a client. Whether one client is
    // shared depends on the singleton scoping applied around this factory.
    return provideBillingClient(contextProvider.get());
  }

  public static AppModule_ProvideBillingClientFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideBillingClientFactory(contextProvider);
  }

  public static BillingClient provideBillingClient(Context context) {
    // A null from the module throws here instead of reaching the billing code.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBillingClient(context));
  }
}
