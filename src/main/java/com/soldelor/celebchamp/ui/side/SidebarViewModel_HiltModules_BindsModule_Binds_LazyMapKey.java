/*
 * Supplies the class name string used as the lazy map key for BindsModule's binding, plus a typed
 * field marked so that the referenced class is kept.
 */
package com.soldelor.celebchamp.ui.side;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SidebarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.side.SidebarViewModel";

  @KeepFieldType
  static SidebarViewModel keepFieldType;
}
