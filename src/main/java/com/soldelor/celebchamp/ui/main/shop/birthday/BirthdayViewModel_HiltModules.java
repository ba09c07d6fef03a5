/*
 * Registers BirthdayViewModel with Hilt's view model support in two halves. BindsModule, in the
 * view model component, adds the instance to the view model map under its class key. KeyModule, in
 * the activity-retained component, adds the same class key to the key set.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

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
    topLevelClass = BirthdayViewModel.class
)
public final class BirthdayViewModel_HiltModules {
  /**
   * Private, so this class only groups the two nested modules and is never instantiated from
   * outside.
   */
  private BirthdayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction step: Dagger passes the BirthdayViewModel it builds straight into
     * the map as a ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BirthdayViewModel.class)
    public abstract ViewModel binds(BirthdayViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BirthdayViewModel.class)
    public static boolean provide() {
      // The class key is what registers the view model; the value is always the constant true.
      return true;
    }
  }
}
