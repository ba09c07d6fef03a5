// Stand-in for the Adiscope SDK's offerwall server results (not served).
package com.fendabex.adiscope.core.model.adv

import java.io.Serializable

object AdType {
    fun isOfferwall(type: String): Boolean = !type.startsWith("SP_")
    fun isOfferwallCPA(type: String): Boolean = type == "CPA"
    fun isOfferwallCPI(type: String): Boolean = type == "CPI"
    fun isOfferwallCPCA(type: String): Boolean = type == "CPCA"
    fun isSponsorship(type: String): Boolean = type.startsWith("SP_")
    fun isSponsorshipCPCA(type: String): Boolean = type == "SP_CPCA"
}

class OfferwallItem(val rewardAmount: Long, val rewardUnit: String?) : Serializable

class OfferwallEntryValidationResult(
    val isResult: Boolean,
    val code: Int,
    val message: String?,
    val clientTitle: String,
    val clientMessage: String,
)

class OfferwallLandingInfo(
    val isResult: Boolean,
    val code: Int,
    val actionUrl: String,
    val clientTitle: String?,
    val clientMessage: String?,
    val refreshCampaign: OfferwallItem?,
    val refreshActionUrl: String?,
)

class CompleteOffer(val isResult: Boolean, val code: Int, val clientTitle: String?, val clientMessage: String?)
