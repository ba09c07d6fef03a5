/*
 * Declares the Hilt entry point, installed in the activity component, that Hilt_BirthdayActivity
 * casts its generated component to so it can inject a BirthdayActivity.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BirthdayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BirthdayActivity_GeneratedInjector {
  /**
   * Hilt_BirthdayActivity.inject calls this, and the injected flag there limits it to once per
   * activity.
   */
  void injectBirthdayActivity(BirthdayActivity birthdayActivity);
}
