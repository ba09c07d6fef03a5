// Stand-in for the Adiscope SDK's detail-screen request state (not served).
package com.fendabex.adiscope.core.result

sealed class CampaignState {
    class Success<T>(val value: T) : CampaignState()
    class Failure(val value: Throwable?) : CampaignState()
    object Loading : CampaignState()
}
