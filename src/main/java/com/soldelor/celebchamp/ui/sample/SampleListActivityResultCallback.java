/*
 * Forwards each ActivityResult from an activity-result launcher to
 * SampleListActivity.onResultReceived, casting the untyped argument before delegating.
 */
package com.soldelor.celebchamp.ui.sample;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SampleListActivityResultCallback implements ActivityResultCallback {
  public SampleListActivityResultCallback() {}

  @Override
  public final void onActivityResult(Object object) {
    // The argument is cast without checking, so a result of another type throws
    // ClassCastException.
    SampleListActivity.onResultReceived((ActivityResult) object);
  }

  public SampleListActivityResultCallback(int i) {}
}
