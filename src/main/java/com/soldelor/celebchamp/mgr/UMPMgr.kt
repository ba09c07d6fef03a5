/*
 * Wraps the User Messaging Platform consent flow. openGDPRPopupIfNeed refreshes consent
 * information and, on success, shows the consent form only when the SDK reports that one is
 * required, routing errors to the empty error hooks. checkStatus logs the current consent status
 * by name.
 */
package com.soldelor.celebchamp.mgr

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

object UMPMgr {
    fun resetForTest(act: Activity) { }

    @JvmStatic
    fun onFormError(e: FormError?) {
    }

    @JvmStatic
    fun onConsentFormLoadError(e: FormError?) {
    }

    fun checkStatus(act: Activity) {
        val consentStatus = UserMessagingPlatform.getConsentInformation(act).consentStatus

        var statusTxt = ""
        when(consentStatus) {
            ConsentInformation.ConsentStatus.UNKNOWN -> {
                statusTxt = "UNKNOWN"
            }
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                statusTxt = "NOT_REQUIRED"
            }
            ConsentInformation.ConsentStatus.REQUIRED -> {
                statusTxt = "REQUIRED"
            }
            ConsentInformation.ConsentStatus.OBTAINED -> {
                statusTxt = "OBTAINED"
            }
            else -> {
                // Any status outside the four known values is logged as etc.
                statusTxt = "etc"
            }
        }
        Logger.log("UMPLog ConsentStatus : $statusTxt")
    }

    fun openGDPRPopupIfNeed(act: Activity) {
        // Marks the user as not under the age of consent for this request.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // Both callbacks run asynchronously after the update, and the form is loaded only in the
        // success path.
        UserMessagingPlatform.getConsentInformation(act).requestConsentInfoUpdate(act, params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(act) { onFormError(it) }
            },
            { onConsentFormLoadError(it) }
        )
    }

    fun openGDPRPopupIfNeedForEuropeTest(act: Activity) {}

}
