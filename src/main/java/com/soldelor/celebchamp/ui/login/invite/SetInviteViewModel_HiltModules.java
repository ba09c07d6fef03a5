/*
 * Two Dagger modules that register SetInviteViewModel with Hilt's view-model lookup, both keyed by
 * the class through LazyClassKey. KeyModule, installed in the activity-retained component, adds
 * the class to the key set that marks it as a Hilt view model. BindsModule, installed in the
 * view-model component, maps the same key to the injected SetInviteViewModel, exposed as a
 * ViewModel.
 */
package com.soldelor.celebchamp.ui.login.invite;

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

@OriginatingElement(topLevelClass = SetInviteViewModel.class)
public final class SetInviteViewModel_HiltModules {
    private SetInviteViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @LazyClassKey(SetInviteViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        public static boolean provide() {
            // The Boolean carries no data of its own; only the key's presence in the set matters.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @LazyClassKey(SetInviteViewModel.class)
        @Binds
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(SetInviteViewModel setInviteViewModel);

        private BindsModule() {
        }
    }
}
