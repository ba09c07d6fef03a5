/*
 * Stores the fully qualified name of MainShopViewModel as the key module's lazy class key string,
 * and declares a static field of that type annotated KeepFieldType.
 */
package com.soldelor.celebchamp.ui.main.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainShopViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.main.shop.MainShopViewModel";

  @KeepFieldType
  static MainShopViewModel keepFieldType;
}
