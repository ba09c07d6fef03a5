/*
 * Registers MyFanRankingViewModel with Hilt in two modules. The first adds its class key to the
 * key set in the activity-retained component. The second binds the view model into the map Hilt
 * reads when it creates view models in the view-model component.
 */
package com.soldelor.celebchamp.ui.rank.my;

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
    topLevelClass = MyFanRankingViewModel.class
)
public final class MyFanRankingViewModel_HiltModules {
  private MyFanRankingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyFanRankingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, since the set entry is the presence of the class key.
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
    @LazyClassKey(MyFanRankingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyFanRankingViewModel myFanRankingViewModel);
  }
}
