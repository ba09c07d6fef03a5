// Stand-in for the Adiscope SDK's offerwall types (not served).
package com.fendabex.adiscope.core.type

import com.fendabex.adiscope.core.model.offerwallv2.response.CampaignItem
import com.fendabex.adiscope.core.model.offerwallv2.response.TabInfo

enum class DialogType { ERROR, ADID, REFRESH_REWARD }

enum class DialogError { SERVER_ERROR, UNKNOWN_ERROR, ALREADY_JOIN, NO_JOIN_HISTORY, NOT_ELIGIBLE_PARTICIPATION, CLOSED_CAMPAIGN }

enum class JoinState { BEFORE, ONGOING, COMPLETED }

enum class SortOrder { RECOMMENDED, HIGH_REWARD, LOW_REWARD, LATEST }

/** The rows of the offerwall list. */
sealed class OfferwallItem2 {
    class TopCarousel(val title: String?, val items: List<CampaignItem>) : OfferwallItem2()
    class TabList(val tabs: List<TabInfo>) : OfferwallItem2()
    class Curation(val title: String, val items: List<CampaignItem>) : OfferwallItem2()
    object ViewAll : OfferwallItem2()
    class Campaign(val item: CampaignItem) : OfferwallItem2()
    class Empty(val imageRes: Int, val isError: Boolean, val text: String) : OfferwallItem2()
}
