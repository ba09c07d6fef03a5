/*
 * Singleton Dagger factory for the InviteViewModel key-set entry; get boxes the result of
 * KeyModule.provide.
 */
package com.soldelor.celebchamp.ui.side.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static InviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Initialization-on-demand holder: INSTANCE is created when InstanceHolder is first
        // loaded, and class loading makes that thread-safe.
        return InviteViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InviteViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE, so get allocates nothing.
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        static final InviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
