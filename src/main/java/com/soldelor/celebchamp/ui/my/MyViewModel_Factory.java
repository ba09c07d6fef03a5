/*
 * Builds MyViewModel for Dagger from three providers: a SavedStateHandle, a UserRepository and a
 * ShopRepository. create() stores the providers. Each get() then takes one value from each
 * provider and passes all three to newInstance(), which calls the constructor in that same order.
 */
package com.soldelor.celebchamp.ui.my;

import androidx.lifecycle.SavedStateHandle;

import com.soldelor.celebchamp.domain.repository.shop.ShopRepository;
import com.soldelor.celebchamp.domain.repository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MyViewModel_Factory implements Factory<MyViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private MyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public MyViewModel get() {
    // The providers are asked again on every get(), so whether two view models share a repository
    // depends on how those providers are scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), shopRepositoryProvider.get());
  }

  /**
   * Static entry point for building the factory; the private constructor only stores the three
   * providers and asks none of them for a value.
   */
  public static MyViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new MyViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three values build a MyViewModel without going through
   * providers.
   */
  public static MyViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, ShopRepository shopRepository) {
    return new MyViewModel(savedStateHandle, userRepository, shopRepository);
  }
}
