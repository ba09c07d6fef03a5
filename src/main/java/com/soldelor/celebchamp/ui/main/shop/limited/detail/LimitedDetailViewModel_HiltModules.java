/*
 * Registers LimitedDetailViewModel with Hilt through two modules. KeyModule, installed in the
 * activity-retained component, adds the class to the ViewModel key set. BindsModule, installed in
 * the ViewModel component, binds the instance into the ViewModel map. Both entries use the lazy
 * class key, so they must name the same class for Hilt to match them.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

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

@OriginatingElement(topLevelClass = LimitedDetailViewModel.class)
public final class LimitedDetailViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @LazyClassKey(LimitedDetailViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @LazyClassKey(LimitedDetailViewModel.class)
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(LimitedDetailViewModel limitedDetailViewModel);

        private BindsModule() {
        }
    }

    private LimitedDetailViewModel_HiltModules() {
    }
}
