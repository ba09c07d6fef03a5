package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LimitedPurchaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type so its class name below stays valid after shrinking.
  @KeepFieldType
  static LimitedPurchaseViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, so moving or renaming the class requires
   * updating it.
   */
  public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.main.shop.limited.purchase.LimitedPurchaseViewModel";
}
