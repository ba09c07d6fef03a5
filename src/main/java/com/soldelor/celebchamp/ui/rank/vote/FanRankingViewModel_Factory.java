/*
 * Dagger factory that builds FanRankingViewModel from three providers. The graph obtains it
 * through create, passing providers for SavedStateHandle, UserRepository and RankRepository in
 * that order, and then calls get whenever a view model is needed. get resolves each provider at
 * that moment and hands the values to newInstance, which is the single place the constructor is
 * invoked.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import androidx.lifecycle.SavedStateHandle;

import com.soldelor.celebchamp.domain.repository.rank.RankRepository;
import com.soldelor.celebchamp.domain.repository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FanRankingViewModel_Factory implements Factory<FanRankingViewModel> {
    private final Provider<RankRepository> rankRepositoryProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameter order (state handle, user repository, rank repository) differs from the field
     * declaration order; provider2 must be the user repository and provider3 the rank repository.
     */
    private FanRankingViewModel_Factory(Provider<SavedStateHandle> provider, Provider<UserRepository> provider2, Provider<RankRepository> provider3) {
        this.savedStateHandleProvider = provider;
        this.userRepositoryProvider = provider2;
        this.rankRepositoryProvider = provider3;
    }

    @Override
    public FanRankingViewModel get() {
        // Each call asks every provider anew, so whether the repositories are shared between view
        // models depends on how those providers are scoped.
        return newInstance(this.savedStateHandleProvider.get(), this.userRepositoryProvider.get(), this.rankRepositoryProvider.get());
    }

    public static FanRankingViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<UserRepository> provider2, Provider<RankRepository> provider3) {
        return new FanRankingViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Calls the constructor directly with ready values and skips the providers entirely, which
     * lets callers build the view model outside the graph.
     */
    public static FanRankingViewModel newInstance(SavedStateHandle savedStateHandle, UserRepository userRepository, RankRepository rankRepository) {
        return new FanRankingViewModel(savedStateHandle, userRepository, rankRepository);
    }
}
