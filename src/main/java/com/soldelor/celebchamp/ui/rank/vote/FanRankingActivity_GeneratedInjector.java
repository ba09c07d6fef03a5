/*
 * Hilt entry point, installed in the activity component, that injects a FanRankingActivity's
 * members; Hilt_FanRankingActivity.inject casts its component to this type and calls it.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = FanRankingActivity.class)
@GeneratedEntryPoint
public interface FanRankingActivity_GeneratedInjector {
    void injectFanRankingActivity(FanRankingActivity fanRankingActivity);
}
