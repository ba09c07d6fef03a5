/*
 * Dagger factory for the key-set boolean: create hands out one shared instance, and get boxes the
 * value from KeyModule.provide.
 */
package com.soldelor.celebchamp.ui.main.vote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainVoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static MainVoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is loaded on the first create call, so the instance is built lazily,
        // and the JVM's class initialization makes this thread-safe without a lock.
        return MainVoteViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MainVoteViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        static final MainVoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainVoteViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
