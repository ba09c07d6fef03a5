/*
 * Sends the three consent flags through patchTerms with TermsReq's first field fixed to false,
 * returning the raw Retrofit response.
 */
package com.soldelor.celebchamp.ui.main.shop

import com.soldelor.celebchamp.model.my.TermsReq
import com.soldelor.celebchamp.net.CNet
import retrofit2.Response

suspend fun clearIsOverFourteenRequest(
    isTermsOfService: Boolean,
    isTermsOfPrivacy: Boolean, isAgreedToReceiveAd: Boolean
): Response<Void> = CNet.svc.patchTerms(TermsReq(false,isTermsOfService,isTermsOfPrivacy,isAgreedToReceiveAd))
