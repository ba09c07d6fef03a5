/*
 * Supplies the application-wide CoroutineScope under the ApplicationScope qualifier. It takes a
 * Dispatcher-qualified CoroutineDispatcher from its provider and passes it to
 * CoroutineScopesModule.INSTANCE. The AppGuardUploader factory receives a scope with this same
 * qualifier, so the uploader's work runs in the scope built here.
 */
package com.soldelor.celebchamp.di.coroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.soldelor.celebchamp.di.coroutine.ApplicationScope",
    "com.soldelor.celebchamp.di.coroutine.Dispatcher"
})
@DaggerGenerated
public final class CoroutineScopesModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  // Resolves through the Dispatcher qualifier listed in the metadata, not through an unqualified
  // dispatcher.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private CoroutineScopesModule_ProvidesCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is looked up on each get. The singleton scope recorded above is what lets the
    // surrounding graph keep one scope instead of building a new one per request.
    return providesCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutineScopesModule_ProvidesCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineScopesModule_ProvidesCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher dispatcher) {
    // Throws if the module returns null, so a missing scope fails during resolution.
    return Preconditions.checkNotNullFromProvides(CoroutineScopesModule.INSTANCE.providesCoroutineScope(dispatcher));
  }
}
