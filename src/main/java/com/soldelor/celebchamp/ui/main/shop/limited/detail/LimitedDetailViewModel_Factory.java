/*
 * Builds LimitedDetailViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * ShopRepository and a UserRepository. create stores the providers. get pulls one value from each
 * on every call and hands them to newInstance, which can also be used alone to build the ViewModel
 * from given dependencies.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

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
public final class LimitedDetailViewModel_Factory implements Factory<LimitedDetailViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<ShopRepository> shopRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Private, so instances come only through create.
     */
    private LimitedDetailViewModel_Factory(Provider<SavedStateHandle> provider, Provider<ShopRepository> provider2, Provider<UserRepository> provider3) {
        this.savedStateHandleProvider = provider;
        this.shopRepositoryProvider = provider2;
        this.userRepositoryProvider = provider3;
    }

    public static LimitedDetailViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<ShopRepository> provider2, Provider<UserRepository> provider3) {
        return new LimitedDetailViewModel_Factory(provider, provider2, provider3);
    }

    public static LimitedDetailViewModel newInstance(SavedStateHandle savedStateHandle, ShopRepository shopRepository, UserRepository userRepository) {
        return new LimitedDetailViewModel(savedStateHandle, shopRepository, userRepository);
    }

    @Override
    public LimitedDetailViewModel get() {
        // Each call asks all three providers again, so every get returns a new ViewModel. The
        // arguments follow the constructor's order: handle, shop repository, user repository.
        return newInstance(this.savedStateHandleProvider.get(), this.shopRepositoryProvider.get(), this.userRepositoryProvider.get());
    }
}
