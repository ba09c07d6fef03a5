/*
 * Listener that the UMP consent form calls when it is dismissed. It passes the FormError it
 * receives, which may be null, straight to UMPMgr.onConsentFormLoadError; the int constructor
 * ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class UmpConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public UmpConsentFormDismissListener() {
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        UMPMgr.onConsentFormLoadError(formError);
    }

    public UmpConsentFormDismissListener(int i) {
    }
}
