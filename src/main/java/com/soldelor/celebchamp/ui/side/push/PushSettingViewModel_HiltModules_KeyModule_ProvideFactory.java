/*
 * Exposes KeyModule.provide as a Dagger factory for the Boolean key-set entry of
 * PushSettingViewModel. create hands back one shared instance, and get boxes the true value that
 * provide returns.
 */
package com.soldelor.celebchamp.ui.side.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PushSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PushSettingViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on first access to INSTANCE, so class initialization rules
  // create the shared factory lazily and exactly once.
  public static final class InstanceHolder {
    static final PushSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
