/*
 * Tab configuration strategy for a TabLayoutMediator: for each tab it forwards the tab and its
 * position unchanged to ChartCertificationActivity.onCreate$lambda$3, keeping no state of its own;
 * the int constructor ignores its argument.
 */
package com.soldelor.celebchamp.ui.main.chart;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ChartTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public ChartTabConfigurator() {}

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        ChartCertificationActivity.onCreate$lambda$3(tab, i);
    }

    public ChartTabConfigurator(int i) {}
}
