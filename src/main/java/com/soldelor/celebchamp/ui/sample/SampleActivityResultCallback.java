/*
 * Adapts an activity-result callback to a static handler: each ActivityResult a launcher delivers
 * is cast and handed to SampleActivity.handleActivityResult.
 */
package com.soldelor.celebchamp.ui.sample;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SampleActivityResultCallback implements ActivityResultCallback {
  public SampleActivityResultCallback() {}

  @Override
  public final void onActivityResult(Object object) {
    // The cast throws ClassCastException if the launcher delivers anything other than an
    // ActivityResult.
    SampleActivity.handleActivityResult((ActivityResult) object);
  }

  public SampleActivityResultCallback(int i) {}
}
