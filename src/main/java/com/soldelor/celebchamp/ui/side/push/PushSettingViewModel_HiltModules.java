/*
 * Registers PushSettingViewModel with Hilt's view model lookup through two Dagger modules, both
 * keyed lazily by that class. BindsModule, in the view model component, maps the key to the
 * injected instance; KeyModule, in the activity-retained component, adds the same key to the key
 * set with the value true.
 */
package com.soldelor.celebchamp.ui.side.push;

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
    topLevelClass = PushSettingViewModel.class
)
public final class PushSettingViewModel_HiltModules {
  /**
   * Serves only as a holder for the nested modules, so it is never instantiated.
   */
  private PushSettingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(PushSettingViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(PushSettingViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PushSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
