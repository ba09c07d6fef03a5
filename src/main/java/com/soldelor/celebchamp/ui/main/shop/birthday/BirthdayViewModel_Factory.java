/*
 * Builds BirthdayViewModel instances for Dagger: create stores a UserRepository provider, and each
 * get asks that provider for a repository and hands it to newInstance, which calls the
 * constructor.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import com.soldelor.celebchamp.domain.repository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BirthdayViewModel_Factory implements Factory<BirthdayViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Private, so outside this class an instance comes only from create.
   */
  private BirthdayViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BirthdayViewModel get() {
    // Every call builds a new view model; whether the repository is shared depends on how the
    // provider is scoped.
    return newInstance(userRepositoryProvider.get());
  }

  public static BirthdayViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new BirthdayViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the view model without a factory instance.
   */
  public static BirthdayViewModel newInstance(UserRepository userRepository) {
    return new BirthdayViewModel(userRepository);
  }
}
