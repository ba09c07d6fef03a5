/*
 * Injection entry point installed in the activity component; Hilt_InviteActivity.inject casts the
 * component to it and calls injectInviteActivity at most once.
 */
package com.soldelor.celebchamp.ui.side.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InviteActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface InviteActivity_GeneratedInjector {
    void injectInviteActivity(InviteActivity inviteActivity);
}
