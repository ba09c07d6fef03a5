/*
 * Listener that the UMP SDK calls when a consent-information update fails. It passes the FormError
 * describing the failure straight to UMPMgr.onFormError; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class UmpConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public UmpConsentInfoFailureListener() {
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        UMPMgr.onFormError(formError);
    }

    public UmpConsentInfoFailureListener(int i) {
    }
}
