/*
 * Builds SidebarViewModel instances for Dagger from five providers: the saved-state handle and the
 * user, shop, celeb and mission repositories. create only stores the providers and resolves none
 * of them. Each get call asks every provider for a value and passes the results, in constructor
 * order, to newInstance. Whether a repeated get receives the same repository objects therefore
 * depends on how each provider is scoped, not on this factory.
 */
package com.soldelor.celebchamp.ui.side;

import androidx.lifecycle.SavedStateHandle;

import com.soldelor.celebchamp.domain.repository.celeb.CelebRepository;
import com.soldelor.celebchamp.domain.repository.mission.MissionRepository;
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
public final class SidebarViewModel_Factory implements Factory<SidebarViewModel> {
  /**
   * Held unresolved, so no dependency is looked up until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<CelebRepository> celebRepositoryProvider;

  private final Provider<MissionRepository> missionRepositoryProvider;

  /**
   * Private, so instances come only from create, which passes the providers through unchanged.
   */
  private SidebarViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<CelebRepository> celebRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.celebRepositoryProvider = celebRepositoryProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
  }

  @Override
  public SidebarViewModel get() {
    // The arguments follow the SidebarViewModel constructor order: handle, user, shop, celeb, then
    // mission. Any change to that constructor must be mirrored here and in newInstance.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), shopRepositoryProvider.get(), celebRepositoryProvider.get(), missionRepositoryProvider.get());
  }

  /**
   * Creates a new factory on each call; it does not cache instances.
   */
  public static SidebarViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<CelebRepository> celebRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider) {
    return new SidebarViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, shopRepositoryProvider, celebRepositoryProvider, missionRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, skipping the
   * providers. get uses it after resolving each provider.
   */
  public static SidebarViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, ShopRepository shopRepository,
      CelebRepository celebRepository, MissionRepository missionRepository) {
    return new SidebarViewModel(savedStateHandle, userRepository, shopRepository, celebRepository, missionRepository);
  }
}
