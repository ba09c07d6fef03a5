/*
 * Registers TemplateViewModel with Hilt's view-model support through two modules that share one
 * lazy class key. KeyModule, installed in the activity-retained component, adds the class to
 * Hilt's key set of view models. BindsModule, installed in the ViewModelComponent, maps the same
 * key to the TemplateViewModel instance, exposed as a ViewModel.
 */
package com.soldelor.celebchamp.ui.test.template;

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
    topLevelClass = TemplateViewModel.class
)
public final class TemplateViewModel_HiltModules {
  /**
   * A private constructor, because the class only groups the two nested modules.
   */
  private TemplateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TemplateViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(TemplateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TemplateViewModel vm);
  }
}
