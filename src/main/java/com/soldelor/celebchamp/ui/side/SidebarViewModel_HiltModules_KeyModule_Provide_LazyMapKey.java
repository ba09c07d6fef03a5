/*
 * Holds the class name string used as the lazy map key for KeyModule's key-set entry, plus a typed
 * field marked so the referenced class is kept.
 */
package com.soldelor.celebchamp.ui.side;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SidebarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.side.SidebarViewModel";

  @KeepFieldType
  static SidebarViewModel keepFieldType;
}
