/*
 * Builds MyFanRankingViewModel from four providers: one for the saved-state handle and one each
 * for the user, celeb and rank repositories. create only stores the providers. Each call to get
 * asks every provider for a value and passes the values to newInstance, which calls the
 * constructor in that fixed order.
 */
package com.soldelor.celebchamp.ui.rank.my;

import androidx.lifecycle.SavedStateHandle;

import com.soldelor.celebchamp.domain.repository.celeb.CelebRepository;
import com.soldelor.celebchamp.domain.repository.rank.RankRepository;
import com.soldelor.celebchamp.domain.repository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyFanRankingViewModel_Factory implements Factory<MyFanRankingViewModel> {
  /**
   * Providers are stored, not resolved, at construction, so each dependency is fetched when get
   * runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CelebRepository> celebRepositoryProvider;

  private final Provider<RankRepository> rankRepositoryProvider;

  private MyFanRankingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CelebRepository> celebRepositoryProvider,
      Provider<RankRepository> rankRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.celebRepositoryProvider = celebRepositoryProvider;
    this.rankRepositoryProvider = rankRepositoryProvider;
  }

  @Override
  public MyFanRankingViewModel get() {
    // Providers are queried left to right. Whether each one returns a new or a shared object
    // depends on that provider, not on this factory.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), celebRepositoryProvider.get(), rankRepositoryProvider.get());
  }

  /**
   * Only route to an instance, because the constructor is private.
   */
  public static MyFanRankingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CelebRepository> celebRepositoryProvider,
      Provider<RankRepository> rankRepositoryProvider) {
    return new MyFanRankingViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, celebRepositoryProvider, rankRepositoryProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build the view model without
   * providers. The argument order must match the constructor.
   */
  public static MyFanRankingViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, CelebRepository celebRepository,
      RankRepository rankRepository) {
    return new MyFanRankingViewModel(savedStateHandle, userRepository, celebRepository, rankRepository);
  }
}
