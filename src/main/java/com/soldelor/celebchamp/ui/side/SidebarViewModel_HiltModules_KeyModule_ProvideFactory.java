/*
 * Dagger factory for KeyModule's key-set entry. get and provide both return KeyModule.provide's
 * constant, and create hands out one shared instance held by a holder class.
 */
package com.soldelor.celebchamp.ui.side;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SidebarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SidebarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the single instance is created lazily,
    // without explicit locking, through JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SidebarViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SidebarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SidebarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
