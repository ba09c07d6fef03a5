/*
 * Registers SidebarViewModel with Hilt's view-model map through two nested Dagger modules.
 * BindsModule, installed in the view-model component, maps the SidebarViewModel class key to the
 * injected instance so Hilt's factory can build it. KeyModule, installed in the activity-retained
 * component, adds the same class key to the key set that lists which view models Hilt may create.
 */
package com.soldelor.celebchamp.ui.side;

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
    topLevelClass = SidebarViewModel.class
)
public final class SidebarViewModel_HiltModules {
  /**
   * Private so the outer class, which only groups the two modules, is never instantiated.
   */
  private SidebarViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key must match the key that KeyModule uses, so that both map entries refer to
     * SidebarViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SidebarViewModel.class)
    public abstract ViewModel binds(SidebarViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SidebarViewModel.class)
    public static boolean provide() {
      // The value is the same on every call; only the key's presence in the key set matters.
      return true;
    }
  }
}
