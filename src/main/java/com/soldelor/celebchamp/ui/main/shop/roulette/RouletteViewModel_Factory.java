/*
 * Dagger factory that builds a RouletteViewModel from a SavedStateHandle provider and a
 * UserRepository provider. create() stores the two providers, get() resolves both and calls
 * newInstance, and newInstance calls the view model constructor directly. The private constructor
 * means instances come only from create().
 */
package com.soldelor.celebchamp.ui.main.shop.roulette;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouletteViewModel_Factory implements Factory<RouletteViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private RouletteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RouletteViewModel get() {
    // Resolves both providers on each call, so each get() builds a new view model with whatever
    // handle and repository the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  // Only stores the providers; no provider is resolved until get() is called.
  public static RouletteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RouletteViewModel_Factory(savedStateHandleProvider, userRepositoryProvider);
  }

  // Lets callers that already hold both dependencies build the view model without any provider.
  public static RouletteViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new RouletteViewModel(savedStateHandle, userRepository);
  }
}
