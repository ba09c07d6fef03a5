/*
 * Supplies the key-set marker for MyFanRankingViewModel through Dagger's Factory interface. get
 * and the static provide both forward to KeyModule.provide.
 */
package com.soldelor.celebchamp.ui.rank.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyFanRankingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same shared instance.
   */
  public static MyFanRankingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyFanRankingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays creating this instance until create first touches it, and the same
     * object is reused from then on.
     */
    static final MyFanRankingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFanRankingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
