/*
 * Dagger factory that builds TemplateViewModel from a SavedStateHandle and a UserRepository.
 * create stores the two providers, and each get call asks both providers for a value and passes
 * them to newInstance, which runs the constructor. Because newInstance is static, code that
 * already holds both dependencies can build the view model without a factory instance.
 */
package com.soldelor.celebchamp.ui.test.template;

import androidx.lifecycle.SavedStateHandle;

import com.soldelor.celebchamp.domain.repository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private TemplateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TemplateViewModel get() {
    // The providers are queried on every call, so whether the repository is shared between view
    // models depends on its own binding, not on this factory.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static TemplateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TemplateViewModel_Factory(savedStateHandleProvider, userRepositoryProvider);
  }

  public static TemplateViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new TemplateViewModel(savedStateHandle, userRepository);
  }
}
