/*
 * Forwards each ActivityResult from an activity-result launcher to
 * SidebarActivity.onMissionResult, casting the untyped argument before delegating.
 */
package com.soldelor.celebchamp.ui.side;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SidebarActivityResultCallback implements ActivityResultCallback {
  public SidebarActivityResultCallback() {}

  @Override
  public final void onActivityResult(Object object) {
    // The cast is unchecked, so any result type other than ActivityResult throws
    // ClassCastException.
    SidebarActivity.onMissionResult((ActivityResult) object);
  }

  public SidebarActivityResultCallback(int i) {}
}
