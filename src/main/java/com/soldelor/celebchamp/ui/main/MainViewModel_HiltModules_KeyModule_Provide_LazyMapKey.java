/*
 * Holds MainViewModel's fully qualified name as the lazy class key for KeyModule's key-set entry,
 * with a @KeepFieldType field so the class is kept with it.
 */
package com.soldelor.celebchamp.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings("deprecation")
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.main.MainViewModel";

  @KeepFieldType
  static MainViewModel keepFieldType;
}
