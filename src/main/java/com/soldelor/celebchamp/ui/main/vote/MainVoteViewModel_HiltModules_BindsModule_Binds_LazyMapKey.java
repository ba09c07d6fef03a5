/*
 * Holds the fully qualified name of MainVoteViewModel as the lazy map key; the typed field keeps a
 * reference to the class itself.
 */
package com.soldelor.celebchamp.ui.main.vote;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MainVoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.main.vote.MainVoteViewModel";
    @KeepFieldType
    static MainVoteViewModel keepFieldType;
}
