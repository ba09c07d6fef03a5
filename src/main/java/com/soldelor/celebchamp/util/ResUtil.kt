/*
 * Maps each SNS login type to its login-button and logout-button drawables, taking either a
 * SnsType value or its name as a string.
 */
package com.soldelor.celebchamp.util

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.enum_.SnsType

class ResUtil {
    companion object{
        /**
         * The when has no else, so every SnsType constant needs a branch here.
         */
        fun cvtSnsLoginTypeToIconResId(snsType: SnsType) =
            when(snsType){
                SnsType.KAKAO -> R.drawable.login_ic_kakao_btn
                SnsType.FACEBOOK -> R.drawable.login_ic_facebook_btn
                SnsType.GOOGLE -> R.drawable.login_ic_google_btn
            }

        fun cvtSnsLogoutTypeToIconResId(snsType: SnsType) =
            when(snsType){
                SnsType.KAKAO -> R.drawable.my_ic_logout_kakao_btn
                SnsType.FACEBOOK -> R.drawable.my_ic_logout_facebook_btn
                SnsType.GOOGLE -> R.drawable.my_ic_logout_google_btn
            }

        /**
         * The name is uppercased first, so "google" resolves to GOOGLE; a name matching no
         * constant makes valueOf throw IllegalArgumentException.
         */
        fun cvtSnsLoginTypeToIconResId(snsType: String): Int {
            return cvtSnsLoginTypeToIconResId(SnsType.valueOf(snsType.uppercase()))
        }

        fun cvtSnsLogoutTypeToIconResId(snsType: String): Int {
            return cvtSnsLogoutTypeToIconResId(SnsType.valueOf(snsType.uppercase()))
        }
    }
}
