/*
 * Builds MainShopViewModel for Dagger from three providers: the saved-state handle, the user
 * repository and the shop repository. create captures the providers. get asks each one for a value
 * and passes the values to newInstance, which calls the constructor directly. Code that already
 * holds the three values can call newInstance itself, without any providers.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.lifecycle.SavedStateHandle;

import com.soldelor.celebchamp.domain.repository.shop.ShopRepository;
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
public final class MainShopViewModel_Factory implements Factory<MainShopViewModel> {
  // Providers are stored rather than values, so the lookups happen again on every get.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private MainShopViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public MainShopViewModel get() {
    // Each get constructs a new MainShopViewModel, querying the providers in the constructor's
    // parameter order: saved state, then user repository, then shop repository.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), shopRepositoryProvider.get());
  }

  public static MainShopViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new MainShopViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, shopRepositoryProvider);
  }

  // Static so that generated components can build the view model without first creating a factory
  // instance.
  public static MainShopViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, ShopRepository shopRepository) {
    return new MainShopViewModel(savedStateHandle, userRepository, shopRepository);
  }
}
