/*
 * Holds one account's profile, consent flags, sign-up state and refresh token as an immutable
 * value that can be passed around through java.io.Serializable, and provides a factory for fixed
 * sample data.
 */
package com.soldelor.celebchamp.model.my

import java.io.Serializable

/**
 * Only nickname, receiveAdUpdatedAt, refreshToken and leavedAt accept null, and no field has a
 * default, so every argument must be supplied.
 */
data class UserMe(
    val id: String,
    val linkType: String,
    val linkId: String,
    val email: String,
    val nickname: String?,
    val termsOfService: Boolean,
    val termsOfPrivacy: Boolean,
    val isOverFourteen: Boolean,
    val isAgreedToReceiveAd: Boolean,
    val receiveAdUpdatedAt: String?,
    val isInvited: Boolean,
    val finishedSignUp: Boolean,
    val refreshToken: String?,
    val status: String,
    val leavedAt: String?
) : Serializable {
    companion object {
        /**
         * Builds a new instance with fixed sample values on each call: leavedAt is null while
         * status is ACTIVE, and signup and consent flags are true.
         */
        fun buildPreviewData(): UserMe {
            return UserMe(
                id = "1231231asdadsadasd",
                linkType = "GOOGLE",
                linkId = "123121",
                email = "preview@mail.example",
                nickname = "닉네임샘플입니다16자리에요하하12313123",
                termsOfService = true,
                termsOfPrivacy = true,
                isOverFourteen = true,
                isAgreedToReceiveAd = true,
                receiveAdUpdatedAt = "2025-06-13T06:13:54.130Z",
                isInvited = false,
                finishedSignUp = true,
                refreshToken = "sdflkadjasjdlasjldasldlsaj",
                status = "ACTIVE",
                leavedAt = null,
            )
        }
    }
}
