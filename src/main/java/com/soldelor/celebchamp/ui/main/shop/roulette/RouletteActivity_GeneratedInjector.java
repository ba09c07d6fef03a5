/*
 * Entry point that lets the activity component inject fields into a RouletteActivity instance.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouletteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RouletteActivity_GeneratedInjector {
  /**
   * Called from Hilt_RouletteActivity.inject() with the activity itself.
   */
  void injectRouletteActivity(RouletteActivity rouletteActivity);
}
