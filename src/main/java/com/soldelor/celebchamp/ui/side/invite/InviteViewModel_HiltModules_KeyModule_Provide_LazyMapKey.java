/*
 * Holds InviteViewModel's fully qualified name as a string key for the key-side map, with an
 * @KeepFieldType field keeping that class type referenced.
 */
package com.soldelor.celebchamp.ui.side.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class InviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.side.invite.InviteViewModel";
    @KeepFieldType
    static InviteViewModel keepFieldType;
}
