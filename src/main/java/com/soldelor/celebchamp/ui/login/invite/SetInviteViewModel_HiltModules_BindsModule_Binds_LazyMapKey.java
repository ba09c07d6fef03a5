/*
 * Holds the fully qualified SetInviteViewModel class name used as BindsModule's lazy map key; the
 * annotations let a shrinker keep the class and rewrite the string.
 */
package com.soldelor.celebchamp.ui.login.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SetInviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static SetInviteViewModel keepFieldType;
    public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.login.invite.SetInviteViewModel";
}
