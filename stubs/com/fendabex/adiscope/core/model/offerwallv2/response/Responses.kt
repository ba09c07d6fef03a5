// Stand-in for the Adiscope SDK's offerwall v2 server responses (not served).
package com.fendabex.adiscope.core.model.offerwallv2.response

import java.io.Serializable

class CampaignItem(
    val network: String?,
    val groupId: Int,
    val campaignKey: String,
    val order: Int,
    val adCategory: String?,
) : Serializable

class CpcaInfo(val clickDoneTime: Long)

class CampaignDoneResult(val isCanParticipate: Boolean, val isClicked: Boolean, val cpcaInfo: CpcaInfo?)

class OfferwallItemDetail(
    val clientTitle: String?,
    val clientMessage: String?,
    val title: String,
    val adType: String,
    val network: String?,
    val groupId: Int,
    val campaignKey: String,
    val packageName: String?,
    val landingUrl: String?,
    val instruction: String?,
    val iconUrl: String?,
    val actionDesc: String?,
    val desc: String?,
    val rewardAmount: Long,
    val clickRewardAmount: Long,
    val rewardUnit: String?,
    val prefixReward: String?,
    val doneInfo: CampaignDoneResult,
)

class TabInfo(val name: String, val order: Int, val isDefaultTab: Boolean) : Serializable

class TabCustom(val tabInfo: List<TabInfo>) : Serializable

class CampaignGroup(val title: String?, val items: List<CampaignItem>)

class TabItems(
    val topCarouselResult: CampaignGroup?,
    val tabCurationResult: CampaignGroup,
    val tabList: List<CampaignItem>,
)

class RgbColor(val r: Int, val g: Int, val b: Int) : Serializable

class Theme(val title: String, val bgColor: RgbColor, val rewardUnitImgUrl: String) : Serializable
