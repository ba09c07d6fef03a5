/*
 * Declares the Hilt entry point, installed in the activity component, that fills
 * MyFanRankingActivity's injected members. Hilt_MyFanRankingActivity casts its component to this
 * type to call it.
 */
package com.soldelor.celebchamp.ui.rank.my;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyFanRankingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyFanRankingActivity_GeneratedInjector {
  void injectMyFanRankingActivity(MyFanRankingActivity myFanRankingActivity);
}
