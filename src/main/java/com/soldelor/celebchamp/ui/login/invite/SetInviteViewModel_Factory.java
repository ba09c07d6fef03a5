/*
 * Dagger factory that builds SetInviteViewModel from a SavedStateHandle and a UserRepository.
 * create stores the two providers. Each get() pulls a value from both providers and passes them to
 * newInstance, which calls the constructor directly, so every get() returns a new view model even
 * when the providers hand back the same dependencies.
 */
package com.soldelor.celebchamp.ui.login.invite;

import androidx.lifecycle.SavedStateHandle;

import com.soldelor.celebchamp.domain.repository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetInviteViewModel_Factory implements Factory<SetInviteViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    private SetInviteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<UserRepository> userRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public SetInviteViewModel get() {
        // The providers are read in constructor-argument order, savedStateHandle first and then
        // userRepository.
        return newInstance(this.savedStateHandleProvider.get(), this.userRepositoryProvider.get());
    }

    public static SetInviteViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<UserRepository> userRepositoryProvider) {
        return new SetInviteViewModel_Factory(savedStateHandleProvider, userRepositoryProvider);
    }

    /**
     * Static, so code that already holds resolved dependencies can build the view model without a
     * factory instance.
     */
    public static SetInviteViewModel newInstance(SavedStateHandle savedStateHandle, UserRepository userRepository) {
        return new SetInviteViewModel(savedStateHandle, userRepository);
    }
}
