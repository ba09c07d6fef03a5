/*
 * Registers MainShopViewModel with Hilt's view-model lookup through two nested Dagger modules.
 * KeyModule, installed in the activity-retained component, adds the class key to the set marked
 * HiltViewModelMap.KeySet. BindsModule, installed in the view-model component, maps that same
 * class key to the concrete view model as a ViewModel.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MainShopViewModel.class
)
public final class MainShopViewModel_HiltModules {
  private MainShopViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainShopViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries nothing beyond marking the class key as present in the key map.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainShopViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainShopViewModel vm);
  }
}
