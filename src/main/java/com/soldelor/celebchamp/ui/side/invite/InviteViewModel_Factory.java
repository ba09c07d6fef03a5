/*
 * Builds InviteViewModel from two providers: create stores them, and get pulls a SavedStateHandle
 * and a UserRepository from them on every call and hands both to newInstance.
 */
package com.soldelor.celebchamp.ui.side.invite;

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
public final class InviteViewModel_Factory implements Factory<InviteViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Private, so create is the only way to build the factory.
     */
    private InviteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<UserRepository> userRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static InviteViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<UserRepository> userRepositoryProvider) {
        return new InviteViewModel_Factory(savedStateHandleProvider, userRepositoryProvider);
    }

    /**
     * Builds the view model straight from values already in hand, without providers.
     */
    public static InviteViewModel newInstance(SavedStateHandle savedStateHandle, UserRepository userRepository) {
        return new InviteViewModel(savedStateHandle, userRepository);
    }

    @Override
    public InviteViewModel get() {
        // Each call makes a new InviteViewModel; whether the repository is shared depends on its
        // provider.
        return newInstance(this.savedStateHandleProvider.get(), this.userRepositoryProvider.get());
    }
}
