/*
 * Dagger factory for KeyModule's Boolean key-set entry. create always returns the single instance
 * held in InstanceHolder, which the JVM builds on first access through class initialization. get
 * boxes the static provide() result, which delegates to
 * SetInviteViewModel_HiltModules.KeyModule.provide().
 */
package com.soldelor.celebchamp.ui.login.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SetInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static final SetInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetInviteViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean constants, so no object is allocated.
        return Boolean.valueOf(provide());
    }

    public static SetInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SetInviteViewModel_HiltModules.KeyModule.provide();
    }
}
