/*
 * Builds MainVoteViewModel from a SavedStateHandle and a VoteRepository. create keeps the two
 * providers. Each get call asks both providers for a value and passes the values to newInstance,
 * so every call builds a new view model from whatever the providers return at that moment.
 */
package com.soldelor.celebchamp.ui.main.vote;

import androidx.lifecycle.SavedStateHandle;
import com.soldelor.celebchamp.domain.repository.vote.VoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainVoteViewModel_Factory implements Factory<MainVoteViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<VoteRepository> voteRepositoryProvider;

    /**
     * Private constructor: create is the only way to build a factory.
     */
    private MainVoteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<VoteRepository> voteRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.voteRepositoryProvider = voteRepositoryProvider;
    }

    public static MainVoteViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<VoteRepository> voteRepositoryProvider) {
        return new MainVoteViewModel_Factory(savedStateHandleProvider, voteRepositoryProvider);
    }

    public static MainVoteViewModel newInstance(SavedStateHandle savedStateHandle, VoteRepository voteRepository) {
        return new MainVoteViewModel(savedStateHandle, voteRepository);
    }

    @Override
    public MainVoteViewModel get() {
        // Values are fetched in constructor order: the handle first, then the repository.
        return newInstance(this.savedStateHandleProvider.get(), this.voteRepositoryProvider.get());
    }
}
