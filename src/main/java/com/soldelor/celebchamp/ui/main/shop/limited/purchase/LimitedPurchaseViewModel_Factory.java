/*
 * Builds LimitedPurchaseViewModel instances for Dagger from a UserRepository and a
 * SavedStateHandle. The factory holds one provider for each. Each get call asks both providers for
 * a value and hands the two values to newInstance, which calls the view model constructor.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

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
    "rawtypes"
})
public final class LimitedPurchaseViewModel_Factory implements Factory<LimitedPurchaseViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private LimitedPurchaseViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LimitedPurchaseViewModel get() {
    // Providers are read in constructor-argument order, user repository first. Each get builds a
    // new view model even when the providers return shared values.
    return newInstance(userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static LimitedPurchaseViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LimitedPurchaseViewModel_Factory(userRepositoryProvider, savedStateHandleProvider);
  }

  // Static, so code that already has both dependencies can build the view model without a factory
  // instance.
  public static LimitedPurchaseViewModel newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new LimitedPurchaseViewModel(userRepository, savedStateHandle);
  }
}
