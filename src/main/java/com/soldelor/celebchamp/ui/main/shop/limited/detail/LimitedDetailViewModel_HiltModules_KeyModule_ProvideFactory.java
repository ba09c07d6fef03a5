/*
 * Supplies the Boolean key-set entry for LimitedDetailViewModel. create returns one shared
 * instance from InstanceHolder. get boxes the value from KeyModule.provide, which always returns
 * true.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class LimitedDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class is initialized only on first use of create, and JVM class-initialization
     * rules make that one-time creation thread-safe.
     */
    public static final class InstanceHolder {
        static final LimitedDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitedDetailViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static LimitedDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LimitedDetailViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
