/*
 * Base for fragments used as main tabs; each subclass must supply the analytics work to run when
 * its tab is activated or deactivated.
 */
package com.soldelor.celebchamp.ui.base;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 0
)
public abstract class MainTabFragment extends BaseFragment {
   public static final int $stable = 8;

   public abstract void analyticsProcessWhenActivated(boolean activated);

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
   }
}
