/*
 * Hilt entry point installed in the ActivityComponent; Hilt_TemplateActivity.inject casts its
 * component to this interface and calls injectTemplateActivity to fill TemplateActivity's injected
 * members.
 */
package com.soldelor.celebchamp.ui.test.template;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TemplateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TemplateActivity_GeneratedInjector {
  void injectTemplateActivity(TemplateActivity templateActivity);
}
