/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_SidebarComposeActivity.inject casts its component to in order to fill
 * SidebarComposeActivity's fields.
 */
package com.soldelor.celebchamp.ui.side;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SidebarComposeActivity.class
)
@GeneratedEntryPoint
public interface SidebarComposeActivity_GeneratedInjector {
  void injectSidebarComposeActivity(SidebarComposeActivity sidebarComposeActivity);
}
