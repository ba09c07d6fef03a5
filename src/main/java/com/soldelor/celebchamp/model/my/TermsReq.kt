/*
 * Bundles four Boolean flags into one immutable value: the over-fourteen check, two terms
 * agreements and ad consent.
 */
package com.soldelor.celebchamp.model.my

data class TermsReq(
        val isOverFourteen: Boolean,
        val termsOfService: Boolean,
        val termsOfPrivacy: Boolean,
        val isAgreedToReceiveAd: Boolean
)
