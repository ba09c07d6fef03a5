/*
 * Builds Ad Manager ad requests that carry an "idol" custom key taken from myBiasId, optionally
 * tagged as child-directed. Callers set myBiasId on the shared instance from getInstance, then
 * call getBiasTargetRequest, which builds the map and passes it to getTargetRequest.
 */
package com.soldelor.celebchamp.mgr

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class AdTargetMgr {

    /**
     * Only values above zero are sent as targeting; zero or a negative value leaves the request
     * without the key.
     */
    var myBiasId = 0

    private fun getTargetRequest(isChildDirectedTreatment: Boolean,
                                 customTargeting: Map<String, String>?
    ): AdManagerAdRequest {

            val adRequestBuilder = AdManagerAdRequest.Builder()

        // COPPA(Children's Online Privacy Protection Act) 설정
        if(isChildDirectedTreatment) {
            // This changes the process-wide MobileAds configuration, not this builder, so the tag
            // stays set for later requests built with the flag false.
            MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder().setTagForChildDirectedTreatment(1).build())
        }
        customTargeting?.let {
            for (key in it.keys) {
                adRequestBuilder.addCustomTargeting(key,it[key]!!)
            }
        }


        return adRequestBuilder.build()
    }


    @JvmOverloads
    fun getBiasTargetRequest(isChildDirectedTreatment: Boolean = false
    ): AdManagerAdRequest? {
        val customTargeting: MutableMap<String, String> = HashMap()

        if (myBiasId > 0) {
            customTargeting["idol"] = "" + myBiasId
        }
        return getTargetRequest(isChildDirectedTreatment, customTargeting)
    }



    companion object {
        private var instance: AdTargetMgr? = null

        fun getInstance(): AdTargetMgr? {
            if (instance == null) {
                instance = AdTargetMgr()
            }
            return instance
        }
    }
}
