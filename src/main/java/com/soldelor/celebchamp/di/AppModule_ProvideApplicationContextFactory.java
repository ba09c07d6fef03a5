/*
 * Provides the application-context-qualified Context. get takes the context from its provider and
 * passes it through AppModule.INSTANCE.provideApplicationContext, which must not return null.
 */
package com.soldelor.celebchamp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  /**
   * The constructor is private, so instances are made only through create.
   */
  private AppModule_ProvideApplicationContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(contextProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApplicationContextFactory(contextProvider);
  }

  public static Context provideApplicationContext(Context context) {
    // Throws if the module method returns null, so a missing context fails at once during graph
    // resolution.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApplicationContext(context));
  }
}
