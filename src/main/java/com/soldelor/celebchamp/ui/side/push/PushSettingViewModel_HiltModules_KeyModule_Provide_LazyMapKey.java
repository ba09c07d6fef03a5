/*
 * Holds the fully qualified name of PushSettingViewModel as a string key, paired with a typed
 * static field that references the same class.
 */
package com.soldelor.celebchamp.ui.side.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PushSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PushSettingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.side.push.PushSettingViewModel";
}
