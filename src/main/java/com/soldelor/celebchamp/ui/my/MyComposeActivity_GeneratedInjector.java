/*
 * Entry point in the activity component; Hilt_MyComposeActivity.inject() casts the component to
 * this interface and calls injectMyComposeActivity to fill the activity's injected members.
 */
package com.soldelor.celebchamp.ui.my;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyComposeActivity.class
)
public interface MyComposeActivity_GeneratedInjector {
  void injectMyComposeActivity(MyComposeActivity myComposeActivity);
}
