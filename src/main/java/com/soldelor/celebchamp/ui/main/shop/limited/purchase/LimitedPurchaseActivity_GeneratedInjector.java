/*
 * Entry point installed in the activity component. Hilt_LimitedPurchaseActivity casts its
 * generated component to this interface and calls its single method to inject the activity's
 * fields.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LimitedPurchaseActivity.class
)
public interface LimitedPurchaseActivity_GeneratedInjector {
  void injectLimitedPurchaseActivity(LimitedPurchaseActivity limitedPurchaseActivity);
}
