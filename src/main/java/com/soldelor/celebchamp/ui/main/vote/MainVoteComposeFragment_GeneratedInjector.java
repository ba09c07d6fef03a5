/*
 * Entry point for the fragment component: Hilt_MainVoteComposeFragment.inject casts the component
 * to this interface and calls injectMainVoteComposeFragment to fill the fragment's fields.
 */
package com.soldelor.celebchamp.ui.main.vote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MainVoteComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MainVoteComposeFragment_GeneratedInjector {
    void injectMainVoteComposeFragment(MainVoteComposeFragment mainVoteComposeFragment);
}
