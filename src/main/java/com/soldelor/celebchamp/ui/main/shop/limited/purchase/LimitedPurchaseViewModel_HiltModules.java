/*
 * Registers LimitedPurchaseViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, maps the view model's class key to the instance as a
 * ViewModel. KeyModule, in the activity-retained component, adds the same class key to Hilt's set
 * of view model keys.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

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
    topLevelClass = LimitedPurchaseViewModel.class
)
public final class LimitedPurchaseViewModel_HiltModules {
  private LimitedPurchaseViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LimitedPurchaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LimitedPurchaseViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LimitedPurchaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value only marks the key as present; the class key is what identifies the view
      // model.
      return true;
    }
  }
}
