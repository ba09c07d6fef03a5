/*
 * Hilt modules that register FanRankingViewModel for lookup by class. KeyModule puts a true entry,
 * keyed by the view model class, into the key set in the activity-retained component. BindsModule,
 * in the view model component, maps the same class key to the FanRankingViewModel instance typed
 * as ViewModel, and Hilt's view model factory creates the instance from that map.
 */
package com.soldelor.celebchamp.ui.rank.vote;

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

@OriginatingElement(topLevelClass = FanRankingViewModel.class)
public final class FanRankingViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        // The boolean value carries no data; the entry's presence under this class key is what
        // counts.
        @Provides
        @IntoMap
        @LazyClassKey(FanRankingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Abstract binding: Dagger supplies the FanRankingViewModel built by its factory wherever
        // the ViewModel map entry is requested.
        @Binds
        @IntoMap
        @LazyClassKey(FanRankingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(FanRankingViewModel fanRankingViewModel);
    }

    private FanRankingViewModel_HiltModules() {
    }
}
