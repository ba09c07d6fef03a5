/*
 * Supplies AppGuardUploader instances through Dagger's Factory contract. create stores three
 * providers; each get call then pulls a Context, a UserRepository and a CoroutineScope from them
 * and passes those to newInstance, which runs the constructor. Nothing is cached here, so every
 * get builds a new uploader, and any single-instance behaviour for the Singleton scope in the
 * metadata has to come from whoever holds this factory. newInstance can also be called directly
 * with ready values, skipping the providers.
 */
package com.soldelor.celebchamp.appguard;

import android.content.Context;

import com.soldelor.celebchamp.domain.repository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppGuardUploader_Factory implements Factory<AppGuardUploader> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Private so that instances only come from create.
   */
  private AppGuardUploader_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppGuardUploader get() {
    // Providers are read in constructor-argument order. Each call asks all three again, so whether
    // dependencies are shared between uploaders depends on how those providers are scoped.
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static AppGuardUploader_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AppGuardUploader_Factory(contextProvider, userRepositoryProvider, coroutineScopeProvider);
  }

  public static AppGuardUploader newInstance(Context context, UserRepository userRepository,
      CoroutineScope coroutineScope) {
    return new AppGuardUploader(context, userRepository, coroutineScope);
  }
}
