/*
 * Makes InviteViewModel available to Hilt's view model lookup under one lazy class key. KeyModule
 * puts the key in the activity-retained component's key set, which Hilt's factory checks to tell
 * Hilt-built classes apart. BindsModule, in the view model component, binds the same key to the
 * injected InviteViewModel as a ViewModel.
 */
package com.soldelor.celebchamp.ui.side.invite;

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
        topLevelClass = InviteViewModel.class
)
public final class InviteViewModel_HiltModules {
    private InviteViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // Adds InviteViewModel to the key set in the activity-retained component. The boolean
        // value itself is not what matters; the key's presence is.
        @Provides
        @IntoMap
        @LazyClassKey(InviteViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        // Abstract binding with no body: Dagger creates InviteViewModel itself, and this only
        // upcasts it into the map.
        @Binds
        @IntoMap
        @LazyClassKey(InviteViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(InviteViewModel inviteViewModel);
    }
}
