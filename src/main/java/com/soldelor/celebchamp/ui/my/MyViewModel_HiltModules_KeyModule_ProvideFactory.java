/*
 * Supplies the KeyModule key-set value as a Factory<Boolean>. get() and the static provide() both
 * forward to MyViewModel_HiltModules.KeyModule.provide(), and create() returns one shared
 * instance.
 */
package com.soldelor.celebchamp.ui.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is not initialized until create() first reads INSTANCE, and class
   * initialization ensures INSTANCE is built only once.
   */
  public static final class InstanceHolder {
    static final MyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
