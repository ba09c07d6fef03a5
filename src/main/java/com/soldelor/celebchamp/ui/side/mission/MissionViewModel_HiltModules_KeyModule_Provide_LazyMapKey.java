/*
 * Supplies the MissionViewModel class name used as the LazyClassKey for KeyModule.provide. The
 * KeepFieldType field keeps that class referenced, so the name still resolves.
 */
package com.soldelor.celebchamp.ui.side.mission;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.side.mission.MissionViewModel";
    @KeepFieldType
    static MissionViewModel keepFieldType;
}
