// Stand-in for the Adiscope SDK's offerwall view models (not served): there is no offerwall server, so nothing is loaded.
package com.fendabex.adiscope.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fendabex.adiscope.core.model.offerwallv2.response.CampaignItem
import com.fendabex.adiscope.core.model.offerwallv2.response.TabInfo
import com.fendabex.adiscope.core.result.CampaignState as RequestState
import com.fendabex.adiscope.core.state.CampaignState
import com.fendabex.adiscope.core.type.SortOrder

class AdiscopeOfferwallViewModel : ViewModel() {
    val loadingState: LiveData<Boolean> = MutableLiveData(false)
    val validationState: LiveData<CampaignState> = MutableLiveData()
    val tabItemsState: LiveData<CampaignState> = MutableLiveData()
    val campaignState: LiveData<CampaignState> = MutableLiveData()
    val viewModelState: LiveData<CampaignState> = MutableLiveData()
    val loadedFlag: LiveData<Boolean> = MutableLiveData()
    private var tabs: List<TabInfo> = emptyList()

    fun initialize(unitId: String, isAdEligible: Boolean, model: String, installerName: String) {}

    fun setTabs(tabs: List<TabInfo>) {
        this.tabs = tabs
    }

    fun loadCampaigns(unitId: String, tab: String, sortOrder: SortOrder, itemKey: String? = null, refresh: Boolean = false) {}

    fun loadCampaignPage(unitId: String, tab: String, sortOrder: SortOrder, append: Boolean) {}

    fun isLoadingTab(tab: String, sortOrder: SortOrder): Boolean = false

    fun isEndReached(): Boolean = true

    fun campaignsFor(tab: String, sortOrder: SortOrder): List<CampaignItem> = emptyList()

    fun campaignsOf(): List<CampaignItem> = emptyList()

    fun carouselTitle(): String = ""

    fun tabCampaigns(tab: String): List<CampaignItem> = emptyList()

    fun tabTitle(tab: String): String = tabs.firstOrNull { it.name == tab }?.name.orEmpty()
}

class DetailViewModel : ViewModel() {
    private val loading = MutableLiveData(false)
    private val detail = MutableLiveData<RequestState>()
    private val sponsorship = MutableLiveData<RequestState>()
    private val join = MutableLiveData<RequestState>()
    private val completeOffer = MutableLiveData<RequestState>()
    private val campaignDone = MutableLiveData<RequestState>()

    fun loadingState(): LiveData<Boolean> = loading
    fun detailState(): LiveData<RequestState> = detail
    fun sponsorshipState(): LiveData<RequestState> = sponsorship
    fun joinState(): LiveData<RequestState> = join
    fun completeOfferState(): LiveData<RequestState> = completeOffer
    fun campaignDoneState(): LiveData<RequestState> = campaignDone

    fun loadDetail(unitId: String, network: String? = null, groupId: Int, campaignKey: String) {}

    fun loadCampaign(unitId: String, network: String?, groupId: Int, campaignKey: String) {}

    fun validateSponsorship(unitId: String, campaignKey: String) {}

    fun requestJoin(unitId: String, campaignKey: String, network: String?, groupId: Int) {}

    fun startCampaign(unitId: String, campaignKey: String, network: String?, groupId: Int) {}

    fun landingUrl(): String? = null
}
