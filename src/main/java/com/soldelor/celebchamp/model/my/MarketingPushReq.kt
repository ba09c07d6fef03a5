/*
 * Carries one Boolean, isAgreedToReceiveAd, as an immutable value with generated equals and copy.
 */
package com.soldelor.celebchamp.model.my

data class MarketingPushReq(val isAgreedToReceiveAd: Boolean)
