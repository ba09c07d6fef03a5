/*
 * Holds the view model's fully qualified class name as the string key for the lazily keyed key-set
 * entry, with a typed field marked so that tools keep that type.
 */
package com.soldelor.celebchamp.ui.rank.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyFanRankingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MyFanRankingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.rank.my.MyFanRankingViewModel";
}
