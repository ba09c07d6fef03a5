/*
 * Factory for the KeyModule key-set entry. It returns a single shared instance from create(), and
 * get() returns the boolean from RouletteViewModel_HiltModules.KeyModule.provide(), which is true.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouletteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the boolean into the Boolean the Factory interface requires.
    return provide();
  }

  public static RouletteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single instance is created lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RouletteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RouletteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouletteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
