package com.soldelor.celebchamp.ui.main.shop.roulette;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * This string must equal RouletteViewModel's qualified name, or the map entry cannot be found.
 */
@SuppressWarnings("unchecked")
@IdentifierNameString
@DaggerGenerated
public final class RouletteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified name of the class used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.main.shop.roulette.RouletteViewModel";

  /**
   * Keeps a reference to the key class type.
   */
  @KeepFieldType
  @SuppressWarnings("UnusedVariable")
  static RouletteViewModel keepFieldType;
}
