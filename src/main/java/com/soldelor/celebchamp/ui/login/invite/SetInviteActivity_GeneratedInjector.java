/*
 * Dagger entry point installed in the activity component; Hilt_SetInviteActivity.inject() casts
 * the component to this type and calls injectSetInviteActivity to fill the activity's injected
 * members.
 */
package com.soldelor.celebchamp.ui.login.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SetInviteActivity.class)
@GeneratedEntryPoint
public interface SetInviteActivity_GeneratedInjector {
    void injectSetInviteActivity(SetInviteActivity setInviteActivity);
}
