/*
 * Bridges the AndroidX Activity Result API to TestActivityActivity by handing each delivered
 * result to onActivityResultReceived.
 */
package com.soldelor.celebchamp.ui.test;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class TestActivityResultHandler implements ActivityResultCallback {
  public TestActivityResultHandler() {
  }

  public TestActivityResultHandler(int i) {
  }

  @Override
  public final void onActivityResult(Object p0) {
    // The callback interface is untyped here, so the cast is what enforces that only an
    // ActivityResult is delivered.
    TestActivityActivity.onActivityResultReceived((ActivityResult) p0);
  }
}
