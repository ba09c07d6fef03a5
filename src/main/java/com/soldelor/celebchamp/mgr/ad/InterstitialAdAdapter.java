/*
 * Gives an empty body to each interstitial ad callback shown, so a subclass overrides only the
 * events it reacts to and the rest do nothing. Being abstract, it cannot be created directly, only
 * extended, often as an anonymous subclass.
 */
package com.soldelor.celebchamp.mgr.ad;

import androidx.compose.runtime.internal.StabilityInferred;

import com.fendabex.adiscope.AdiscopeError;
import com.fendabex.adiscope.interstitial.InterstitialAdListener;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class InterstitialAdAdapter implements InterstitialAdListener {
    public static final int $stable = 0;

    @Override
    public void onInterstitialAdLoaded() {
    }

    @Override
    public void onInterstitialAdFailedToLoad(@Nullable AdiscopeError error) {
    }

    @Override
    public void onInterstitialAdOpened(@Nullable String s) {
    }

    @Override
    public void onInterstitialAdFailedToShow(@Nullable String s, @Nullable AdiscopeError error) {
    }

    @Override
    public void onInterstitialAdClosed(@Nullable String s) {
    }
}
