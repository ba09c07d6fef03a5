/*
 * Forwards an activity result, cast to Boolean, to
 * TutorialActivity.onNotificationPermissionResult; a result of any other type throws
 * ClassCastException.
 */
package com.soldelor.celebchamp.ui.intro;

import androidx.activity.result.ActivityResultCallback;

public final class TutorialActivityResultCallback implements ActivityResultCallback {
   public TutorialActivityResultCallback() {}

   @Override
   public final void onActivityResult(Object result) {
      TutorialActivity.onNotificationPermissionResult((Boolean) result);
   }

   public TutorialActivityResultCallback(int i) {}
}
