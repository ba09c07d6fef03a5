/*
 * Entry point installed in ActivityComponent. Its single method fills a LimitedDetailActivity's
 * injected members, and Hilt_LimitedDetailActivity.inject reaches it by casting its component.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LimitedDetailActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface LimitedDetailActivity_GeneratedInjector {
    void injectLimitedDetailActivity(LimitedDetailActivity limitedDetailActivity);
}
