package com.soldelor.celebchamp.ui.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to represent the String value in @LazyClassKey.
 */
@DaggerGenerated
@IdentifierNameString
public final class MyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MyViewModel keepFieldType;

  /**
   * This must equal MyViewModel's fully qualified name, or the map lookup by class fails.
   */
  public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.my.MyViewModel";
}
