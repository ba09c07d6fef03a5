/*
 * Reads a string resource while a replace group is open on the composer, so the lookup is recorded
 * inside that group's slot in the composition.
 */
package com.soldelor.celebchamp.ui.certificate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposeStringResourceHelper {
    public static String stringResourceInGroup(Composer composer, int group, int id, Composer resourceComposer, int changedFlags) {
        String stringResource;
        // The start and end calls must stay paired around the lookup; the value is only returned
        // after the group is closed.
        composer.startReplaceGroup(group);
        stringResource = StringResources_androidKt.stringResource(id, resourceComposer, changedFlags);
        composer.endReplaceGroup();
        return stringResource;
    }
}
