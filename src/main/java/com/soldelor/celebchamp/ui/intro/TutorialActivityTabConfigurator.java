/*
 * Lets TabLayoutMediator set up each tab by passing the tab and its position straight to
 * TutorialActivity.configureTab; this class itself holds no state.
 */
package com.soldelor.celebchamp.ui.intro;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TutorialActivityTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
   public TutorialActivityTabConfigurator() {}

   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      TutorialActivity.configureTab(tab, position);
   }

   public TutorialActivityTabConfigurator(int i) {}
}
