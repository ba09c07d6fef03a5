/*
 * Dagger factory that yields the key-set flag for LimitedPurchaseViewModel by delegating to
 * KeyModule.provide, with get boxing the result. It holds no state, so one shared instance serves
 * every caller.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LimitedPurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LimitedPurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time. InstanceHolder delays creating it until create first
    // reads INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LimitedPurchaseViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LimitedPurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitedPurchaseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
