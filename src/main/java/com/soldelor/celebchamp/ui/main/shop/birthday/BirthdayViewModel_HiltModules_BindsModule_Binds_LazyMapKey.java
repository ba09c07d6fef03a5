/*
 * Holds BirthdayViewModel's fully qualified class name as the lazy class key for the BindsModule
 * map entry, with a typed field that refers to the class itself.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BirthdayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BirthdayViewModel keepFieldType;

  /**
   * The same name string appears in the KeyModule key holder, so both map entries use the same
   * key.
   */
  public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.main.shop.birthday.BirthdayViewModel";
}
