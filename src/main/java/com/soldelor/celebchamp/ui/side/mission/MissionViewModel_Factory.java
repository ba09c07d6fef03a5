/*
 * Builds MissionViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * UserRepository and a MissionRepository. create() stores the providers, and each get() asks every
 * provider for a value and passes the values to newInstance(), which calls the constructor
 * directly.
 */
package com.soldelor.celebchamp.ui.side.mission;

import androidx.lifecycle.SavedStateHandle;

import com.soldelor.celebchamp.domain.repository.mission.MissionRepository;
import com.soldelor.celebchamp.domain.repository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MissionViewModel_Factory implements Factory<MissionViewModel> {
    private final Provider<MissionRepository> missionRepositoryProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Private, so instances come only from create().
     */
    private MissionViewModel_Factory(Provider<SavedStateHandle> provider, Provider<UserRepository> provider2, Provider<MissionRepository> provider3) {
        this.savedStateHandleProvider = provider;
        this.userRepositoryProvider = provider2;
        this.missionRepositoryProvider = provider3;
    }

    public static MissionViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<UserRepository> provider2, Provider<MissionRepository> provider3) {
        return new MissionViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Lets callers that already hold the three dependencies skip the providers. Arguments go to
     * the constructor in the order SavedStateHandle, UserRepository, MissionRepository.
     */
    public static MissionViewModel newInstance(SavedStateHandle savedStateHandle, UserRepository userRepository, MissionRepository missionRepository) {
        return new MissionViewModel(savedStateHandle, userRepository, missionRepository);
    }

    @Override
    public MissionViewModel get() {
        // The factory keeps no instance, so each call constructs a new MissionViewModel.
        return newInstance(this.savedStateHandleProvider.get(), this.userRepositoryProvider.get(), this.missionRepositoryProvider.get());
    }
}
