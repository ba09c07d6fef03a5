/*
 * Fills the application object's injected field. injectMembers takes a UserRepository from the
 * provider and assigns it straight to MainApp.userRepository.
 */
package com.soldelor.celebchamp;

import com.soldelor.celebchamp.domain.repository.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  private final Provider<UserRepository> userRepositoryProvider;

  private MainApp_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(MainApp instance) {
    // The provider is queried on every injectMembers call, so whether instances are shared depends
    // on how the provider is scoped.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static factory and the only way to build this injector, since the constructor is private.
   */
  public static MembersInjector<MainApp> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MainApp_MembersInjector(userRepositoryProvider);
  }

  /**
   * The annotation records the target field by its fully qualified name. The direct assignment
   * needs that field to be visible from this package.
   */
  @InjectedFieldSignature("com.soldelor.celebchamp.MainApp.userRepository")
  public static void injectUserRepository(MainApp instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
