/*
 * Supplies the key module's boolean as a Dagger factory. create returns one shared instance from
 * InstanceHolder, and both get and the static provide delegate to KeyModule.provide, so every call
 * yields true.
 */
package com.soldelor.celebchamp.ui.main.shop;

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
public final class MainShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainShopViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating the single instance until create first reads it, which
  // relies on Java's class initialization rules.
  public static final class InstanceHolder {
    static final MainShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainShopViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
