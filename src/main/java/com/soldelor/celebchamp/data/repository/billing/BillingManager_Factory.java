package com.soldelor.celebchamp.data.repository.billing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies BillingManager instances through Dagger's Factory contract, using qualifiers for the
 * application Context, a dispatcher and an application-wide scope. create stores the three
 * providers; each get call reads a Context, a CoroutineDispatcher and a CoroutineScope and passes
 * them to newInstance, which runs the constructor. The factory keeps no instance itself, so each
 * get builds a new manager, and the Singleton scope in the metadata has to be enforced by whoever
 * holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.soldelor.celebchamp.di.coroutine.Dispatcher",
    "com.soldelor.celebchamp.di.coroutine.ApplicationScope"
})
@DaggerGenerated
public final class BillingManager_Factory implements Factory<BillingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private BillingManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BillingManager get() {
    // Each call queries every provider again in constructor-argument order. A provider that
    // returns a fresh dispatcher or scope each time gives each manager its own dispatcher or
    // scope.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get());
  }

  public static BillingManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new BillingManager_Factory(contextProvider, ioDispatcherProvider, scopeProvider);
  }

  public static BillingManager newInstance(Context context, CoroutineDispatcher ioDispatcher,
      CoroutineScope scope) {
    return new BillingManager(context, ioDispatcher, scope);
  }
}
