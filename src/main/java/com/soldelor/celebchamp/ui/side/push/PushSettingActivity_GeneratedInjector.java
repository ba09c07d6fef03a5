/*
 * Declares the single entry point, installed in the activity component, through which
 * Hilt_PushSettingActivity's inject call hands over a PushSettingActivity for member injection.
 */
package com.soldelor.celebchamp.ui.side.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface PushSettingActivity_GeneratedInjector {
  void injectPushSettingActivity(PushSettingActivity pushSettingActivity);
}
