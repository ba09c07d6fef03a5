/*
 * Builds PushSettingViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for the UserRepository. create captures the providers, get resolves
 * both and passes them to newInstance, which simply invokes the constructor.
 */
package com.soldelor.celebchamp.ui.side.push;

import androidx.lifecycle.SavedStateHandle;

import com.soldelor.celebchamp.domain.repository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PushSettingViewModel_Factory implements Factory<PushSettingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private PushSettingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call asks both providers again and constructs a new view model; nothing is cached in this
   * factory.
   */
  @Override
  public PushSettingViewModel get() {
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static PushSettingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PushSettingViewModel_Factory(savedStateHandleProvider, userRepositoryProvider);
  }

  /**
   * Usable directly when the caller already holds both dependencies and needs no providers.
   */
  public static PushSettingViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new PushSettingViewModel(savedStateHandle, userRepository);
  }
}
