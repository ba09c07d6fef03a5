/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * MainShopComposeFragment is handed over to have its fields injected.
 */
package com.soldelor.celebchamp.ui.main.shop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainShopComposeFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MainShopComposeFragment_GeneratedInjector {
  void injectMainShopComposeFragment(MainShopComposeFragment mainShopComposeFragment);
}
