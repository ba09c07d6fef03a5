/*
 * Adjust deferred deep link callback that hands the received link to
 * MainApp.onDeferredDeeplinkResponse and returns that boolean to the SDK unchanged.
 */
package com.soldelor.celebchamp;

import android.net.Uri;

import com.adjust.sdk.OnDeferredDeeplinkResponseListener;

public final class DeferredDeeplinkListener implements OnDeferredDeeplinkResponseListener {
  public DeferredDeeplinkListener() {
  }

  @Override
  public final boolean launchReceivedDeeplink(Uri deeplink) {
    return MainApp.onDeferredDeeplinkResponse(deeplink);
  }

  public DeferredDeeplinkListener(int i) {
  }
}
