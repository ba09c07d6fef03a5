/*
 * Declares the entry point, installed in ActivityComponent, that Hilt_MissionActivity.inject()
 * casts its component to so it can inject a MissionActivity.
 */
package com.soldelor.celebchamp.ui.side.mission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MissionActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MissionActivity_GeneratedInjector {
    // Called once per activity, guarded by the injected flag in Hilt_MissionActivity.
    void injectMissionActivity(MissionActivity missionActivity);
}
