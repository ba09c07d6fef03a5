/*
 * Holds the class name used as the lazy map key for BindsModule.binds, plus a typed field so the
 * FanRankingViewModel type stays referenced.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FanRankingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static FanRankingViewModel keepFieldType;
    /**
     * Must equal the view model's fully qualified name; renaming or moving the class without
     * updating this breaks the key.
     */
    public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.rank.vote.FanRankingViewModel";
}
