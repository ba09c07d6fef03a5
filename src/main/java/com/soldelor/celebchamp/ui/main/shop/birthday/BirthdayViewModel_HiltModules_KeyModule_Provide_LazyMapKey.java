/*
 * Holds BirthdayViewModel's fully qualified class name as the lazy class key for the KeyModule set
 * entry, with a typed field that refers to the class itself.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BirthdayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BirthdayViewModel keepFieldType;

  /**
   * Matches the string in the BindsModule key holder, so the key-set entry and the map entry line
   * up.
   */
  public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.main.shop.birthday.BirthdayViewModel";
}
