/*
 * Provides the TnkOfferwall binding for the singleton component. get takes the application context
 * from its provider and delegates to AppModule.INSTANCE.provideTnkOfferwall, then checks that the
 * result is not null.
 */
package com.soldelor.celebchamp.di;

import android.content.Context;

import com.tnkfactory.ad.TnkOfferwall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideTnkOfferwallFactory implements Factory<TnkOfferwall> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideTnkOfferwallFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TnkOfferwall get() {
    // Each call resolves the context again and asks the module for an instance. Reuse depends on
    // the singleton scoping applied around this factory.
    return provideTnkOfferwall(contextProvider.get());
  }

  public static AppModule_ProvideTnkOfferwallFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideTnkOfferwallFactory(contextProvider);
  }

  public static TnkOfferwall provideTnkOfferwall(Context context) {
    // A null from the module throws here, so the offerwall consumer never receives null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTnkOfferwall(context));
  }
}
