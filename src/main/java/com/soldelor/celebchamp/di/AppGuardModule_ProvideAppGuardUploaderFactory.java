/*
 * Supplies the singleton-scoped AppGuardUploader by collecting four inputs and handing them to
 * AppGuardModule.INSTANCE: the application context, the user repository, a Dispatcher-qualified
 * coroutine dispatcher and an ApplicationScope-qualified coroutine scope. create stores the four
 * providers. get resolves each provider on every call and passes the values to
 * provideAppGuardUploader. That static method does the construction and the null check, so code
 * that already holds the four values can call it directly without any providers.
 */
package com.soldelor.celebchamp.di;

import android.content.Context;

import com.soldelor.celebchamp.appguard.AppGuardUploader;
import com.soldelor.celebchamp.domain.repository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The metadata marks the binding as singleton-scoped and lists the qualifiers on its inputs, which
 * select the application context, the dispatcher and the application scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.soldelor.celebchamp.di.coroutine.Dispatcher",
    "com.soldelor.celebchamp.di.coroutine.ApplicationScope"
})
@DaggerGenerated
public final class AppGuardModule_ProvideAppGuardUploaderFactory implements Factory<AppGuardUploader> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Comes from the binding selected by the Dispatcher qualifier; which dispatcher that is gets
  // decided where the qualifier is bound.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private AppGuardModule_ProvideAppGuardUploaderFactory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AppGuardUploader get() {
    // Providers are resolved in parameter order: context, repository, dispatcher, scope. Any reuse
    // across calls depends on the providers given to create.
    return provideAppGuardUploader(contextProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get(), scopeProvider.get());
  }

  public static AppGuardModule_ProvideAppGuardUploaderFactory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    return new AppGuardModule_ProvideAppGuardUploaderFactory(contextProvider, userRepositoryProvider, ioDispatcherProvider, scopeProvider);
  }

  public static AppGuardUploader provideAppGuardUploader(Context context,
      UserRepository userRepository, CoroutineDispatcher ioDispatcher, CoroutineScope scope) {
    // checkNotNullFromProvides throws if the module returns null, so a null uploader fails here
    // during resolution rather than later at a caller.
    return Preconditions.checkNotNullFromProvides(AppGuardModule.INSTANCE.provideAppGuardUploader(context, userRepository, ioDispatcher, scope));
  }
}
