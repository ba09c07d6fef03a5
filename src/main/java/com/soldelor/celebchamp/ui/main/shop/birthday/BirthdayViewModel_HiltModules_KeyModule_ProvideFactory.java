/*
 * Supplies KeyModule's key-set flag as a Dagger factory. create always returns one shared instance
 * from InstanceHolder, and get and provide both delegate to KeyModule.provide.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class BirthdayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static BirthdayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BirthdayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it, and class
   * initialization builds it only once.
   */
  public static final class InstanceHolder {
    static final BirthdayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BirthdayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
