/*
 * Receives attribution updates from the Adjust SDK and forwards each one, unchanged, to the static
 * MainApp.onAttributionChanged handler.
 */
package com.soldelor.celebchamp;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

public final class AttributionChangedListener implements OnAttributionChangedListener {
  public AttributionChangedListener() {
  }

  @Override
  public final void onAttributionChanged(AdjustAttribution attribution) {
    MainApp.onAttributionChanged(attribution);
  }

  public AttributionChangedListener(int i) {
  }
}
