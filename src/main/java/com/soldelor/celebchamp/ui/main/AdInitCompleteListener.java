/*
 * Receives the Mobile Ads SDK initialization callback and passes the reported status unchanged to
 * the static MainActivity$onCreate$2.onCreate$lambda$4, keeping no state; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitCompleteListener implements OnInitializationCompleteListener {
    public AdInitCompleteListener() {}

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        MainActivity$onCreate$2.onCreate$lambda$4(initializationStatus);
    }

    public AdInitCompleteListener(int i) {}
}
