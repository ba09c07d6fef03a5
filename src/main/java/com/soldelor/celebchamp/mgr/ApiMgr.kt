package com.soldelor.celebchamp.mgr

import com.soldelor.celebchamp.model.my.TermsReq
import com.soldelor.celebchamp.net.CNet
import retrofit2.Response

object ApiMgr {
    val userApi = UserApi()

    class UserApi {
        /**
         * PATCH /v2/users/me with the age answer; the three terms flags are sent along as given.
         */
        suspend fun request_overFourteen(
            isOver14: Boolean,
            termsOfService: Boolean,
            termsOfPrivacy: Boolean,
            isAgreedToReceiveAd: Boolean
        ): Response<Void> = CNet.svc.patchTerms(
            TermsReq(isOver14, termsOfService, termsOfPrivacy, isAgreedToReceiveAd)
        )
    }
}
