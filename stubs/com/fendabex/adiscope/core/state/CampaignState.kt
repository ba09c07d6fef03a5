// Stand-in for the Adiscope SDK's offerwall-list request state (not served).
package com.fendabex.adiscope.core.state

sealed class CampaignState {
    class Success(val value: Any?) : CampaignState()
    class Failure(val error: Throwable?) : CampaignState()
    object Idle : CampaignState()
}
