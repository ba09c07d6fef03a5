/*
 * Holds the class name used as the lazy map key for KeyModule.provide, plus a typed field so the
 * FanRankingViewModel type stays referenced.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FanRankingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static FanRankingViewModel keepFieldType;
    /**
     * Must match both the view model's fully qualified name and the BindsModule key so the two map
     * entries line up.
     */
    public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.rank.vote.FanRankingViewModel";
}
