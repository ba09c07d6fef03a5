/*
 * Dagger factory returning the KeyModule boolean as a boxed value. The factory has no state, so
 * create always hands back the same instance, which InstanceHolder builds the first time it is
 * accessed. get delegates through provide to KeyModule.provide.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class FanRankingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * Because the JVM initializes a nested class only on first use, this instance is created
         * lazily and exactly once without any explicit locking.
         */
        static final FanRankingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FanRankingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static FanRankingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FanRankingViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes on every call; Boolean.valueOf reuses the cached TRUE and FALSE objects.
        return Boolean.valueOf(provide());
    }
}
