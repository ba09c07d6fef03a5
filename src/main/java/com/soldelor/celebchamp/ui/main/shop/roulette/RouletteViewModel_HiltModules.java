/*
 * Registers RouletteViewModel with Hilt's view model support through two nested modules.
 * KeyModule, in the activity-retained component, adds the class to the key set of view models that
 * may be created; BindsModule, in the view model component, maps the same class key to the
 * RouletteViewModel binding. Both maps use the same class key, so the entries pair up.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RouletteViewModel.class
)
public final class RouletteViewModel_HiltModules {
  private RouletteViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value itself is not the point; the entry's presence under the RouletteViewModel key
     * marks the class as available.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RouletteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds RouletteViewModel as a ViewModel in the map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RouletteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RouletteViewModel vm);
  }
}
