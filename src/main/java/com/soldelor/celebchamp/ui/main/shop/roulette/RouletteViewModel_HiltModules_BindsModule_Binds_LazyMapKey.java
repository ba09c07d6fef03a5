package com.soldelor.celebchamp.ui.main.shop.roulette;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * If RouletteViewModel is renamed or moved, this name must change too, or the map lookup misses.
 */
@SuppressWarnings("unchecked")
@IdentifierNameString
@DaggerGenerated
public final class RouletteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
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
