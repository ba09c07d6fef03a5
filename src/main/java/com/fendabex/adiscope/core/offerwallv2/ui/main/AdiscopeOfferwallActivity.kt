/*
 * Shows the offerwall list screen. On creation it checks that the SDK is initialized, reads the
 * tab setup, theme and unit id from the intent, and asks the view model to validate entry. A
 * successful validation selects the default tab and loads its campaigns. View model LiveData
 * states feed the render methods, which build a flat list of OfferwallItem2 rows (carousel, tab
 * bar, curation, view-all header, campaigns) and submit it to OfferwallAdapter. Adapter callbacks
 * handle tab switches, sort changes and opening details; a scroll listener drives paging and
 * counts impressions saved through Utils. The flags isStopped, isDefaultTabSelected and
 * isScrollLocked decide when SessionTracker sessions start and end.
 */
package com.fendabex.adiscope.core.offerwallv2.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendabex.adiscope.core.AdiscopeSdk2
import com.fendabex.adiscope.core.analytics.AnalyticsLogger
import com.fendabex.adiscope.core.config.RemoteConfig
import com.fendabex.adiscope.core.helper.DialogFactory
import com.fendabex.adiscope.core.helper.SessionTracker
import com.fendabex.adiscope.core.log.Logger2
import com.fendabex.adiscope.core.model.adv.OfferwallEntryValidationResult
import com.fendabex.adiscope.core.model.offerwallv2.response.CampaignItem
import com.fendabex.adiscope.core.model.offerwallv2.response.TabCustom
import com.fendabex.adiscope.core.model.offerwallv2.response.TabItems
import com.fendabex.adiscope.core.model.offerwallv2.response.Theme
import com.fendabex.adiscope.core.offerwallv2.ui.base.BaseActivity
import com.fendabex.adiscope.core.offerwallv2.ui.detail.AdiscopeOfferwallDetailActivity
import com.fendabex.adiscope.core.offerwallv2.ui.document.AdiscopeDocumentActivity
import com.fendabex.adiscope.core.state.CampaignState
import com.fendabex.adiscope.core.tracking.AdEligibility
import com.fendabex.adiscope.core.tracking.EventTracker
import com.fendabex.adiscope.core.type.DialogError
import com.fendabex.adiscope.core.type.DialogType
import com.fendabex.adiscope.core.type.OfferwallItem2
import com.fendabex.adiscope.core.type.SortOrder
import com.fendabex.adiscope.core.viewmodel.AdiscopeOfferwallViewModel
import com.fendabex.adiscope.core.widget.SortOrderDialogFragment
import com.fendabex.adiscope.core.widget.ToastHelper
import com.fendabex.adiscope.sdk.R
import com.fendabex.adiscope.sdk.databinding.NpsActivityAdiscopeOfferwallBinding
import com.fendabex.adiscope.util.ResId
import com.fendabex.adiscope.util.Utils

class AdiscopeOfferwallActivity : BaseActivity<AdiscopeOfferwallViewModel>() {
    /**
     * Set when the scroll listener requests the next page and cleared by either campaignState
     * outcome, so only one page request is pending at a time.
     */
    private var isLoading: Boolean = false
    /**
     * Limits the paging-failure toast to once per 3500 ms window; resetPagingFlag clears it after
     * that delay.
     */
    private var emptyToastShown: Boolean = false
    /**
     * Makes sure the first drag on a default tab that was not explicitly picked starts its session
     * only once; closeOnStop clears it.
     */
    private var isScrollLocked: Boolean = false
    /**
     * True once the user picks the default tab through the tab bar. While false, the default tab's
     * session starts on the first drag instead of on selection.
     */
    private var isDefaultTabSelected: Boolean = false

    /**
     * Set once in initFromIntent, so every duration that closeOnStop reports is measured from
     * screen creation.
     */
    private var startTime: Long = 0
    /**
     * True after closeOnStop has ended the session, so onStop does not end it a second time;
     * cleared whenever a new session starts.
     */
    private var isStopped: Boolean = false
    /**
     * Set after a sort change so that the next checkVisibleItems marks the header and rotating
     * rows as already seen.
     */
    private var needsVisibilityCheck: Boolean = false
    /**
     * True while the detail screen started by openDetail is open; onRestart skips the impression
     * recount until the result arrives.
     */
    private var isDetailOpen: Boolean = false

    /**
     * Replaced on each resetImpressionTracker call; the previous instance is released first.
     */
    private var impressionTracker: ImpressionTracker? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 109 is the request code that openDetail passes to startActivityForResult.
        if (requestCode == 109) {
            isDetailOpen = false

            when(resultCode) {
                Activity.RESULT_OK -> {
                    val itemKey = data?.extras?.getString("ITEM_KEY")
                    when {
                        // A returned item key resets the adapter rows and reloads the tab, passing
                        // that key to the view model.
                        itemKey != null -> {
                            offerwallAdapter.resetItems()
                            viewModel.loadCampaigns(unitId, selectedTab, sortOrder, data!!.extras?.getString("ITEM_KEY"))
                        }

                        // getInt returns the -1 default when the extra is missing, so this branch
                        // runs only for a returned sponsorship id; it reloads with the extra flag
                        // set to true.
                        data?.extras?.getInt("SPONSORSHIP_ID", -1) != -1 -> {
                            viewModel.loadCampaigns(unitId, selectedTab, sortOrder, null, true)
                        }
                    }
                }

                Activity.RESULT_CANCELED -> {
                    // After a cancelled detail, the visible rows are checked again with isOffset
                    // set to true.
                    binding.npsOfferwallV2Rcv.apply {
                        checkVisibleItems(this, this.layoutManager as LinearLayoutManager, true)
                    }
                }
            }
            // Mirrors onRestart. The default tab's session is not restarted here; it waits for a
            // drag or an explicit tab selection.
            if (!isSelectedTabDefault()) {
                isStopped = false
                SessionTracker.startSession(selectedTab)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishes before anything is inflated, so none of the lateinit fields are touched on this
        // path.
        if(!AdiscopeSdk2.getInstance().isInitialized()){
            finish()
            return
        }

        binding = NpsActivityAdiscopeOfferwallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: initFromIntent sets unitId, tabCustom and userValidationResult before the
        // observers can use them. The observers are registered before logScreenOpen starts
        // validation, so its result is delivered to them.
        initFromIntent()
        observeViewModel()
        logScreenOpen()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.nps_menu_document, menu)
        val item = menu.findItem(R.id.menu_item_document)
        // Swaps in a selector drawable so the document icon changes with its pressed state.
        item?.icon =
            ContextCompat.getDrawable(this, R.drawable.nps_selector_ic_document)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every tracked session when the screen is destroyed, including when onCreate
        // finished early.
        SessionTracker.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.menu_item_document -> {
                openDocumentScreen()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Resumes the non-default tab's session that onStop or closeOnStop ended.
        if (!isSelectedTabDefault()) {
            isStopped = false
            SessionTracker.startSession(selectedTab)
        }
        if (!isDetailOpen) {
            // Coming back from any screen other than the detail screen forgets the visible
            // positions, so every row now on screen counts again as a fresh impression.
            shownImpressionKeys.clear()

            binding.npsOfferwallV2Rcv.apply {
                checkVisibleItems(this, this.layoutManager as LinearLayoutManager, true)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (!isStopped) {
            // Leaving while on the default tab resets its explicit-selection flag, so after return
            // the session again waits for a drag.
            if (isSelectedTabDefault()) {
                isDefaultTabSelected = false
            }
            isStopped = true
            closeOnStop()
            shownImpressionKeys.clear()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return super.onSupportNavigateUp()
    }

    private fun isSelectedTabDefault(): Boolean {
        // Compares with the first tab flagged isDefaultTab. If no tab has the flag, the right side
        // is null and the result is always false.
        return selectedTab == tabCustom.tabInfo.firstOrNull { it.isDefaultTab }?.name
    }

    private fun openDocumentScreen() {
        // Reports the document screen as both a screen view and a screen event, under the same
        // name.
        EventTracker.sendScreenView(this@AdiscopeOfferwallActivity, "main_faq")
        EventTracker.sendScreenEvent(this@AdiscopeOfferwallActivity, "main_faq")
        val intent = Intent(this, AdiscopeDocumentActivity::class.java).apply {
            putExtra("UNIT_ID", unitId)
        }
        // Ends the session before starting the document screen; onStop then sees isStopped and
        // skips its own close.
        closeOnStop()
        startActivity(intent)
    }

    private fun recordFirstVisibleImpression() {
        // Only adapter position 0 is recorded, and only when its view holder is currently bound;
        // the adapter's last callback calls this.
        val holder = binding.npsOfferwallV2Rcv.findViewHolderForAdapterPosition(0)

        if (holder != null) {
            val key = offerwallAdapter.collectImpressionKey(holder, 0, selectedTab)
            // An empty key means the row produced no impression, so nothing is saved.
            if (key.isNotEmpty()) {
                saveImpressions(setOf(key))
            }
        }

    }

    // Ends the current tab session and reports the time spent on the screen
    private fun closeOnStop() {
        isStopped = true
        isScrollLocked = false
        if (isSelectedTabDefault()) {
            isDefaultTabSelected = false
        }
        SessionTracker.endSession(selectedTab)
        // Sends every session collected by SessionTracker together with the time since startTime.
        EventTracker.sendDuration(this, SessionTracker.sessions(), System.currentTimeMillis() - startTime)
    }

    /**
     * Assigned inside initFromIntent and called by the validationState observer with the success
     * flag and an optional server title and message pair.
     */
    private lateinit var userValidationResult: (Boolean, Pair<String, String>?) -> Unit

    private lateinit var theme: Theme
    /**
     * Copied from the theme when the THEME extra is present; otherwise it stays empty.
     */
    private var rewardUnitImgUrl: String = ""

    private var unitId: String = ""
    private var selectedTab: String = ""
    /**
     * Sort order of the selected tab; the tab callback restores it from tabSortMap on every
     * switch.
     */
    private var sortOrder = SortOrder.RECOMMENDED
    /**
     * Remembers each tab's sort order. initFromIntent adds an entry for every tab name, which the
     * non-null lookup in the tab callback relies on.
     */
    private val tabSortMap = mutableMapOf<String, SortOrder>()

    /**
     * Counts impressions per key for this screen instance; checkVisibleItems increments it
     * alongside the saved counters.
     */
    private val impressionCounts: MutableMap<String, Int> = mutableMapOf()

    /**
     * Adapter positions seen on the last visibility check. A row counts as newly shown only when
     * its position is missing from this set.
     */
    private var shownImpressionKeys = mutableSetOf<Int>()

    private lateinit var tabCustom: TabCustom
    /**
     * -1 means no sponsorship. Any other value opens the detail screen after validation instead of
     * loading the tab.
     */
    private var sponsorshipId = -1

    private lateinit var binding: NpsActivityAdiscopeOfferwallBinding
    val viewModel: AdiscopeOfferwallViewModel by viewModels()

    private val offerwallAdapter by lazy { 
        // The adapter takes five callbacks in order: row click, tab selection, carousel click,
        // curation click and first-item impression.
        OfferwallAdapter(
            { offerwallItem, rank ->
                when (offerwallItem) {
                    is OfferwallItem2.ViewAll -> {
                        // The view-all row opens the sort dialog, preselected with the current
                        // order.
                        val bottomSheetFragment = SortOrderDialogFragment(sortOrder)
                        bottomSheetFragment.show(this@AdiscopeOfferwallActivity.supportFragmentManager, "")
                        // The result is read from "result" under the dialog's simple class name,
                        // which is the key this listener is registered with.
                        bottomSheetFragment.setFragmentResultListener(SortOrderDialogFragment::class.java.simpleName) { _, bundle ->
                            val result = bundle.get("result")
                            if (result != 0) {
                                when (result) {
                                    // Each sort branch stores the order for the current tab,
                                    // passes it to the adapter, flags the visibility recheck,
                                    // requests the page with the last argument false (the paging
                                    // request passes true) and logs a tab_order event.
                                    SortOrder.RECOMMENDED -> {
                                        sortOrder = SortOrder.RECOMMENDED
                                        tabSortMap[selectedTab] = SortOrder.RECOMMENDED
                                        applySortOrder(sortOrder)
                                        needsVisibilityCheck = true
                                        viewModel.loadCampaignPage(unitId, selectedTab, sortOrder, false)
                                        trackTabEvent(selectedTab, sortOrder.name)
                                    }
                                    SortOrder.HIGH_REWARD -> {
                                        sortOrder = SortOrder.HIGH_REWARD
                                        tabSortMap[selectedTab] = SortOrder.HIGH_REWARD
                                        applySortOrder(sortOrder)
                                        needsVisibilityCheck = true
                                        viewModel.loadCampaignPage(unitId, selectedTab, sortOrder, false)
                                        trackTabEvent(selectedTab, sortOrder.name)
                                    }
                                    SortOrder.LOW_REWARD -> {
                                        sortOrder = SortOrder.LOW_REWARD
                                        tabSortMap[selectedTab] = SortOrder.LOW_REWARD
                                        applySortOrder(sortOrder)
                                        needsVisibilityCheck = true
                                        viewModel.loadCampaignPage(unitId, selectedTab, sortOrder, false)
                                        trackTabEvent(selectedTab, sortOrder.name)
                                    }
                                    SortOrder.LATEST -> {
                                        sortOrder = SortOrder.LATEST
                                        tabSortMap[selectedTab] = SortOrder.LATEST
                                        applySortOrder(sortOrder)
                                        needsVisibilityCheck = true
                                        viewModel.loadCampaignPage(unitId, selectedTab, sortOrder, false)
                                        trackTabEvent(selectedTab, sortOrder.name)
                                    }
                                }
                            }
                        }

                    }
                    is OfferwallItem2.Campaign -> {
                        // Campaign rows open the detail screen with inventory "tabList";
                        // openDetail turns the zero-based rank into one-based.
                        openDetail(offerwallItem.item, "tabList", rank)
                    }
                    else -> {}
                }
            },
            {
                // Ignores empty names and taps on the tab that is already selected.
                if(it.isNotEmpty() && it != selectedTab) {
                    // Ends the outgoing tab's session and reports its duration before selectedTab
                    // changes.
                    closeOnStop()
                    selectedTab = it
                    // Picking the default tab marks it as explicitly selected, so its session
                    // starts now instead of on the first drag.
                    if(isSelectedTabDefault()) isDefaultTabSelected = true
                    // After the line above this condition holds for the default tab and for every
                    // other tab, so each switch starts a session.
                    if(!isSelectedTabDefault() || isDefaultTabSelected) {
                        isStopped = false
                        SessionTracker.startSession(it)
                    }
                    EventTracker.sendScreenView(this, selectedTab)
                    EventTracker.sendScreenEvent(this, selectedTab)
                    // The non-null assertion depends on initFromIntent having added every tab name
                    // to tabSortMap.
                    sortOrder = tabSortMap[selectedTab]!!
                    // Forgets the positions seen on the previous tab, so the new tab's rows count
                    // as fresh impressions.
                    shownImpressionKeys.clear()
                    viewModel.loadCampaigns(unitId, selectedTab, sortOrder)
                }
            },
            { carouselItem, position ->
                openDetail(carouselItem, "topCarousel", position)
            },
            { curationItem, position ->
                openDetail(curationItem, "tabCuration", position)
            },
            {
                // Reported by the adapter to record position 0, which the scroll-based check does
                // not handle on its own.
                recordFirstVisibleImpression()
            },
        )
    }

    private fun initFromIntent() {
        startTime = System.currentTimeMillis()
        // Everything below runs only when the intent carries extras. Without extras the list gets
        // no layout manager or adapter.
        intent.extras?.run {
            // getIntExtra returns -1 when the key is absent, which matches the no-sponsorship
            // value.
            this@AdiscopeOfferwallActivity.sponsorshipId = intent.getIntExtra("SHOW_DETAIL_SPONSORSHIP_ID", -1)

            intent.getSerializableExtra("TAB_CUSTOM")?.let {
                tabCustom = it as TabCustom
                // Gives the view model the tab list before any load, and seeds every tab with the
                // starting RECOMMENDED order.
                viewModel.setTabs(tabCustom.tabInfo)

                tabCustom.tabInfo.forEach { info ->
                    tabSortMap[info.name] = sortOrder
                }
            }

            intent.getSerializableExtra("THEME")?.let {
                theme = it as Theme
                rewardUnitImgUrl = theme.rewardUnitImgUrl
                // applyTheme uses binding, which onCreate inflated before this call.
                applyTheme()
            }

            intent.getStringExtra("UNIT_ID")?.let {
                unitId = it
                // Stores the unit id and the current user id asynchronously under fixed preference
                // keys.
                Utils.saveStringAsync(this@AdiscopeOfferwallActivity, "SHARED_OFFERWALL2_UNIT_ID", it)
                Utils.saveStringAsync(this@AdiscopeOfferwallActivity, "SHARED_OFFERWALL2_USER_ID", AdiscopeSdk2.getInstance().getUserId())
            }

            binding.npsOfferwallV2Rcv.layoutManager = LinearLayoutManager(this@AdiscopeOfferwallActivity)
            binding.npsOfferwallV2Rcv.adapter = offerwallAdapter

            offerwallAdapter.setLabelColor(resources.getColor(R.color.nps_label_normal))
            offerwallAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Posting waits until the changed data has been laid out. The code then scrolls to
                // the adapter's lastPosition when the first visible position is at or past it, and
                // rechecks impressions.
                override fun onChanged() {
                    super.onChanged()
                    binding.npsOfferwallV2Rcv.post {
                        // 페이징에 따라 데이터셋 변경시 현재 스크롤 위치를 판별해줌
                        if (isPositionVisible(offerwallAdapter.lastPosition())) binding.npsOfferwallV2Rcv.scrollToPosition(offerwallAdapter.lastPosition())

                        binding.npsOfferwallV2Rcv.apply {
                            checkVisibleItems(
                                this,
                                this.layoutManager as LinearLayoutManager
                            )
                        }
                    }
                }
            })

            binding.npsOfferwallV2Rcv.itemAnimator = null
            binding.npsOfferwallV2Rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView also calls onScrolled with zero deltas after a layout. Those
                    // calls are skipped, so only real movement triggers a check.
                    if (dx != 0 || dy != 0) checkVisibleItems(recyclerView, recyclerView.layoutManager as LinearLayoutManager)
                }
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager)
                        .findLastCompletelyVisibleItemPosition()

                    if (recyclerView.adapter != null) {
                        Logger2.debug("popcorn", "rcv.onScrollStateChanged ${lastVisibleItem}, ${!recyclerView.canScrollVertically(1)}, ${!viewModel.isLoadingTab(selectedTab, sortOrder)}, ${offerwallAdapter.isLoadingMore()}, ${!viewModel.isEndReached()}, $isLoading, ${offerwallAdapter.campaignCount()}")
                        // Pages when the last fully visible position is exactly itemCount minus 6
                        // (30 rows triggers at position 24) or the list cannot scroll further
                        // down. It also requires that no tab load, loading row or pending request
                        // exists, that the end is not reached and that campaigns are present.
                        if ((lastVisibleItem == recyclerView.adapter!!.itemCount - 6 || !recyclerView.canScrollVertically(1))
                            && !viewModel.isLoadingTab(selectedTab, sortOrder)
                            && !offerwallAdapter.isLoadingMore()
                            && !viewModel.isEndReached()
                            && !isLoading
                            && offerwallAdapter.campaignCount() != 0
                        ) {
                            // The flag is set before the request so that scroll events arriving in
                            // the meantime cannot send a second one. The loading-more row is
                            // posted because adapter changes are not allowed during a scroll
                            // callback.
                            isLoading = true
                            recyclerView.post {
                                offerwallAdapter.showLoadingMore()
                            }
                            viewModel.loadCampaignPage(unitId, selectedTab, sortOrder, true)
                        }
                    }

                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // The first drag on a default tab that was not explicitly picked starts
                        // its session; isScrollLocked stops later drags from starting it again.
                        if (!isDefaultTabSelected && !isScrollLocked && isSelectedTabDefault()) {
                            isScrollLocked = true
                            isStopped = false
                            SessionTracker.startSession(selectedTab)
                        }
                    }
                }
            })

            if(binding.npsOfferwallV2Rcv.adapter != null) {
                // A second observer that only asks for a new layout whenever the whole data set
                // changes.
                binding.npsOfferwallV2Rcv.adapter?.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        binding.npsOfferwallV2Rcv.requestLayout()
                    }
                })
            }

            resetImpressionTracker()

            userValidationResult = { isSuccess: Boolean, titleAndMessage: Pair<String, String>? ->
                if(isSuccess && !tabCustom.tabInfo.isNullOrEmpty()) {
                    selectedTab = tabCustom.tabInfo.first { it.isDefaultTab }.name

                    if (sponsorshipId != -1) {
                        // With a sponsorship id, the detail screen opens after 500 ms on the
                        // current looper, and the tab's campaigns are not loaded here.
                        Looper.myLooper()?.let { looper ->
                            Handler(looper).postDelayed({
                                openDetail()
                            }, 500)
                        }
                    } else {
                        // Without a sponsorship id, the default tab's first load is requested with
                        // the extra flag set to true.
                        viewModel.loadCampaigns(unitId, selectedTab, sortOrder, null, true)
                    }
                } else {
                    hideLoading()
                    // A server-supplied dialog is used only when both its title and message are
                    // non-empty; otherwise a generic server error dialog is shown. Both finish the
                    // screen when confirmed.
                    if (titleAndMessage != null && titleAndMessage.first.isNotEmpty() && titleAndMessage.second.isNotEmpty()) {
                        DialogFactory.createDialog(
                            titleAndMessage.first,
                            titleAndMessage.second,
                            R.drawable.nps_ic_error,
                            { finish() }
                        ).show(this@AdiscopeOfferwallActivity.supportFragmentManager, "")
                    } else {
                        DialogFactory.createErrorDialog(
                            this@AdiscopeOfferwallActivity,
                            DialogType.ERROR,
                            DialogError.SERVER_ERROR,
                            { finish() }
                        ).show(this@AdiscopeOfferwallActivity.supportFragmentManager, "")
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.loadingState.observe(this) { isLoading -> if (isLoading) showLoading() else hideLoading() }

        viewModel.validationState.observe(this) { state ->
            when (state) {
                is CampaignState.Success -> {
                    // Entry passes only when isResult is true and code equals 1. For example,
                    // isResult true with code 2 still fails and shows clientTitle and
                    // clientMessage.
                    val validationResult = (state.value as OfferwallEntryValidationResult?)
                    validationResult?.run {
                        val isSuccess = this.isResult && this.code == 1
                        logValidation(isSuccess, this, null)
                        userValidationResult.invoke(this.isResult && this.code == 1, this.clientTitle to this.clientMessage)
                    }
                }
                is CampaignState.Failure -> {
                    // A failed validation request is logged as an unknown error, and the generic
                    // dialog follows.
                    logValidation(false, null, DialogError.UNKNOWN_ERROR)
                    userValidationResult.invoke(false, null)
                }
                is CampaignState.Idle -> {}
            }
        }

        viewModel.tabItemsState.observe(this) { state ->
            when (state) {
                is CampaignState.Success -> {
                    (state.value as TabItems?)?.let { renderTabItems(it) }
                }
                is CampaignState.Failure -> {
                    // A failed tab load replaces the list with the tab bar and the network-error
                    // empty row.
                    showEmptyState()
                }
                is CampaignState.Idle -> {}
            }
        }

        viewModel.campaignState.observe(this) { state ->
            when (state) {
                is CampaignState.Success -> {
                    isLoading = false
                    // Paging results are ignored unless the adapter is still showing its
                    // loading-more row.
                    if (!offerwallAdapter.isLoadingMore()) return@observe
                    val items = ArrayList<OfferwallItem2>()
                    val tabList = state.value as Pair<String, List<CampaignItem>?>
                    // A page that returns for a tab other than the selected one is dropped, so no
                    // rows from another tab are appended.
                    if(tabList.first == selectedTab) {
                        // just append item when first == selectedTab
                        tabList.second?.let { tabCampaignList -> tabCampaignList.forEach { items.add(OfferwallItem2.Campaign(it)) } }
                        offerwallAdapter.appendItems(items)
                    }
                }
                is CampaignState.Failure -> {
                    isLoading = false
                    if (!offerwallAdapter.isLoadingMore()) return@observe
                    // The toast shows at most once until resetPagingFlag runs 3500 ms later; every
                    // failure still passes an empty list to appendItems.
                    if(!emptyToastShown) {
                        emptyToastShown = true
                        showLoadFailedToast()

                        Looper.myLooper()?.let { looper ->
                            Handler(looper).postDelayed({
                                resetPagingFlag()
                            }, 3500)
                        }
                    }
                    offerwallAdapter.appendItems(emptyList())
                }
                is CampaignState.Idle -> {}
            }
        }

        viewModel.viewModelState.observe(this) { state ->
            when (state) {
                is CampaignState.Success -> {
                    // Renders the view model's cached campaigns for the current tab and sort
                    // order.
                    renderCampaignList(viewModel.campaignsFor(selectedTab, sortOrder))
                }
                is CampaignState.Failure -> {
                    showEmptyState()
                }
                is CampaignState.Idle -> {}
            }
        }

        viewModel.loadedFlag.observe(this) {
            // Any change of loadedFlag re-renders from the same cache, regardless of its value.
            renderCampaignList(viewModel.campaignsFor(selectedTab, sortOrder))
        }
    }

    fun applyTheme() {
        binding.npsOfferwallV2Toolbar.run {
            setSupportActionBar(this)
        }

        binding.npsOfferwallV2ToolbarTitle.run {
            text = theme.title
        }

        // The theme's background RGB becomes DialogFactory.themeColor, which is shared by the
        // dialogs and used for the toolbar.
        DialogFactory.themeColor = with(theme.bgColor) { Color.rgb(r, g, b) }
        binding.npsOfferwallV2Toolbar.setBackgroundColor(DialogFactory.themeColor)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            // Home is shown as an X mark and the title is hidden, because the toolbar carries its
            // own title view.
            setHomeAsUpIndicator(R.drawable.nps_selector_ic_xmark)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun getUserModel(): String = Utils.getUserAgent(this).model

    private fun getInstallerName2(): String = Utils.getUserAgent(this).installerName ?: ""

    private fun isAdEligible(): Boolean {
        val adEligibility = AdEligibility.getInstance()
        // Eligible when any one of the three checks returns true.
        return adEligibility.checkDevice() || adEligibility.checkContext(this) || adEligibility.checkEnvironment()
    }

    /**
     * Starts validation through the view model; its answer arrives through validationState.
     */
    private fun logScreenOpen() = viewModel.initialize(unitId, isAdEligible(), getUserModel(), getInstallerName2())

    private fun trackTabEvent(tabName: String, orderName: String) {
        // Event names join tab and order, for example tab "games" with HIGH_REWARD gives
        // "games_HIGH_REWARD".
        EventTracker.sendEvent(this, tabName + "_" + orderName)
    }

    /**
     * Without an item, the pending sponsorship id is sent instead, so the detail screen is opened
     * by that id.
     */
    private fun openDetail(item: CampaignItem? = null, inventory:String? = null, rank:Int? = null) {
        val intent = Intent(this, AdiscopeOfferwallDetailActivity::class.java).apply {
            putExtra("THEME", theme)
            putExtra("UNIT_ID", unitId)
            if (item != null) {
                putExtra("CAMPAIGN_ITEM", item)
            } else {
                putExtra("SHOW_DETAIL_SPONSORSHIP_ID", sponsorshipId)
            }
            if (!inventory.isNullOrEmpty()) {
                putExtra("INVENTORY", inventory)
            }
            putExtra("TAB_STATION", selectedTab)
            putExtra("ORDER_TYPE", sortOrder.name)
            if (rank != null) {
                // Ranks are sent one-based: adapter position 0 becomes rank 1.
                putExtra("RANK", rank + 1)
            }
        }
        // Set before starting the detail screen, so the onRestart that follows its return skips
        // the impression recount.
        isDetailOpen = true

        startActivityForResult(intent, 109)
    }

    private fun logValidation(resultValue: Boolean, result: OfferwallEntryValidationResult? = null, error: DialogError? = null) {
        val bundle = Bundle()
        // The version depends on the remote config flag, not on this screen.
        bundle.putString("offerwallVersion", if(RemoteConfig.getInstance().isOfferwallV2()) "V2" else "V1")
        bundle.putString("unitId", unitId)
        bundle.putInt("result", if(resultValue) 1 else 0)
        bundle.putString("userId", AdiscopeSdk2.getInstance().getUserId())
        // Code and messages are logged for a failure that has a result; an error adds its own messages.
        if(!resultValue && result != null) {
            bundle.putInt("code", result.code)
            bundle.putString("message", result.message ?: "")
            bundle.putString("clientTitle", result.clientTitle ?: "")
            bundle.putString("clientMessage", result.clientMessage ?: "")
        }
        // With an error present, this overwrites the message and client fields above with
        // localized text.
        putErrorMessages(error, bundle)
        AnalyticsLogger.getInstance().logEvent("offerwallView", bundle)
    }

    private fun applySortOrder(sortOrder: SortOrder): Unit = offerwallAdapter.setSortOrder(sortOrder)

    private fun renderTabItems(items: TabItems) {
        val list = mutableListOf<OfferwallItem2>()
        val shownCampaigns = mutableSetOf<String>()
        // The carousel comes from the response when it has items; otherwise the view model's
        // carousel is used, if it has campaigns and a non-empty title.
        if(!items.topCarouselResult?.items.isNullOrEmpty()) {
            shownCampaigns.addAll(items.topCarouselResult!!.items.map { it.campaignKey })
            list.add(OfferwallItem2.TopCarousel(items.topCarouselResult!!.title, items.topCarouselResult!!.items.sortedBy { it.order }))
        } else if(viewModel.campaignsOf().isNotEmpty() && viewModel.carouselTitle() != "") {
            shownCampaigns.addAll(viewModel.campaignsOf().map { it.campaignKey })
            list.add(OfferwallItem2.TopCarousel(viewModel.carouselTitle(), viewModel.campaignsOf().sortedBy { it.order }))
        }
        // The tab bar is always present, sorted by each tab's order field.
        list.add(OfferwallItem2.TabList(tabCustom.tabInfo.sortedBy { it.order }))
        // No curation items and no tab campaigns gives the tab bar plus the empty-campaign row,
        // and nothing more.
        if(items.tabCurationResult.items.isNullOrEmpty() && items.tabList.isNullOrEmpty()) {
            list.add(OfferwallItem2.Empty(R.drawable.nps_img_campaign_empty, false, resources.getString(R.string.nps_offerwall_v2_empty_campaign_sub_title)))
            offerwallAdapter.submitItems(list, sortOrder)
            return
        }

        if(!items.tabCurationResult.items.isNullOrEmpty()) {
            // Curation items are keyed as groupId-campaignKey-network, the same form the tab list
            // filter checks, so a campaign already shown in curation is not repeated below.
            shownCampaigns.addAll(items.tabCurationResult.items.map { "${it.groupId}-${it.campaignKey}-${it.network}"})
            // The curation title is asserted non-null whenever curation items exist.
            list.add(OfferwallItem2.Curation(items.tabCurationResult.title!!, items.tabCurationResult.items))
        }

        val filteredTabList = items.tabList.filter { !shownCampaigns.contains("${it.groupId}-${it.campaignKey}-${it.network}")}
        // The view-all header appears only when more than two campaigns remain after filtering: 3
        // adds it, 2 does not.
        if(filteredTabList.size > 2) list.add(OfferwallItem2.ViewAll)
        filteredTabList.forEach {
            list.add(OfferwallItem2.Campaign(it))
        }
        offerwallAdapter.submitItems(list, sortOrder)
    }

    private fun isPositionVisible(position: Int): Boolean {
        // -1 means the adapter has no such position.
        if (position == -1) return false

        val layoutManager = binding.npsOfferwallV2Rcv.layoutManager as LinearLayoutManager
        // True when the first visible position is at or beyond the given one. For example, first
        // visible 10 and position 8 gives true.
        return layoutManager.findFirstVisibleItemPosition() >= position
    }

    /**
     * Builds the same row layout as renderTabItems, but from the view model's cache rather than a
     * response; the curation title comes from tabTitle.
     */
    private fun renderCampaignList(tabList: List<CampaignItem>) {
        val list = mutableListOf<OfferwallItem2>()

        val shownCampaigns = mutableSetOf<String>()
        if(viewModel.campaignsOf().isNotEmpty() && viewModel.carouselTitle() != "") {
            shownCampaigns.addAll(viewModel.campaignsOf().map { it.campaignKey })
            list.add(OfferwallItem2.TopCarousel(viewModel.carouselTitle(), viewModel.campaignsOf().sortedBy { it.order }))
        }
        list.add(OfferwallItem2.TabList(tabCustom.tabInfo.sortedBy { it.order }))
        val curationList = viewModel.tabCampaigns(selectedTab)
        if(curationList.isEmpty() && tabList.isEmpty()) {
            list.add(OfferwallItem2.Empty(R.drawable.nps_img_campaign_empty, false, resources.getString(R.string.nps_offerwall_v2_empty_campaign_sub_title)))
            offerwallAdapter.submitItems(list, sortOrder)
            return
        }

        val title = viewModel.tabTitle(selectedTab)

        if(curationList.isNotEmpty()) {
            shownCampaigns.addAll(curationList.map { "${it.groupId}-${it.campaignKey}-${it.network}"})
            list.add(OfferwallItem2.Curation(title, curationList))
        }

        val filteredTabList = tabList.filter { !shownCampaigns.contains("${it.groupId}-${it.campaignKey}-${it.network}")}
        if(filteredTabList.size > 2) list.add(OfferwallItem2.ViewAll)
        filteredTabList.forEach {
            list.add(OfferwallItem2.Campaign(it))
        }
        offerwallAdapter.submitItems(list, sortOrder)
    }

    private fun saveImpressions(set: Set<String>) {
        // Does nothing for an empty set, so callers can pass empty results.
        if(set.isEmpty()) return
        val oldAdImp = Utils.loadStringSet(this@AdiscopeOfferwallActivity, "offerwall2AdImp")!!
        // Adds the keys to the saved set and raises each key's saved counter by one, for example
        // from 4 to 5. Both writes are asynchronous.
        Utils.saveStringSetAsync(this@AdiscopeOfferwallActivity,"offerwall2AdImp", oldAdImp.plus(set))
        set.forEach { key ->
            val oldCount = Utils.loadLong(this@AdiscopeOfferwallActivity, key)
            Utils.saveLongAsync(this@AdiscopeOfferwallActivity, key, oldCount+1)
        }
    }

    private fun checkVisibleItems(recyclerView: RecyclerView, layoutManager: LinearLayoutManager, isOffset: Boolean = false) {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // -1 means nothing is laid out yet, so there is nothing to count.
        if (first == -1 || last == -1) return

        if (needsVisibilityCheck) {
            Logger2.debug("alice", "${first}, $last vs ${offerwallAdapter.headerPosition()}, ${offerwallAdapter.rotatingPosition()}")
            // After a sort change, the header and rotating rows that are on screen are marked as
            // seen, so they are not counted as new.
            if (first <= offerwallAdapter.headerPosition() && offerwallAdapter.headerPosition() <= last) shownImpressionKeys.add(offerwallAdapter.headerPosition())
            if (first <= offerwallAdapter.rotatingPosition() && offerwallAdapter.rotatingPosition() <= last) shownImpressionKeys.add(offerwallAdapter.rotatingPosition())

            needsVisibilityCheck = false
        }

        // New impressions are the visible range minus the last seen positions. For example, seen
        // {0..4} and visible 2..7 gives {5,6,7}. A visible rotating row is always added back, so
        // rotating position 3 gives {3,5,6,7}.
        val lastShownImpressionKeys = (first..last).toMutableSet()
        val newImpressionReferences: Set<Int> =
            if (lastShownImpressionKeys.contains(offerwallAdapter.rotatingPosition()))
                lastShownImpressionKeys.minus(shownImpressionKeys).plus(offerwallAdapter.rotatingPosition())
            else
                lastShownImpressionKeys.minus(shownImpressionKeys)

        val savingKeys = mutableSetOf<String>()
        newImpressionReferences.forEach {
            val holder = recyclerView.findViewHolderForAdapterPosition(it)
            if (holder != null) {
                val key = offerwallAdapter.collectImpressionKey(holder, it, selectedTab, isOffset)
                if (key.isNotEmpty()) key.run {
                    // A comma-separated key stands for several impressions in one row; each part
                    // is counted and saved separately.
                    if(this.contains(",")) {
                        this.split(",").forEach { anotherKey ->
                            impressionCounts[anotherKey] = (impressionCounts[anotherKey] ?: 0).plus(1)
                            savingKeys.add(anotherKey)
                        }
                    } else {
                        impressionCounts[this] = (impressionCounts[this] ?: 0).plus(1)
                        savingKeys.add(this)
                    }
                }
            }
        }

        saveImpressions(savingKeys)
        // The whole visible range becomes the seen set for the next comparison.
        shownImpressionKeys = lastShownImpressionKeys
    }

    private fun resetImpressionTracker() {
        impressionTracker?.release()
        impressionTracker = null
        impressionTracker = ImpressionTracker()
        // The adapter fills two of the tracker's roles, along with the list view.
        impressionTracker?.attach(offerwallAdapter, binding.npsOfferwallV2Rcv, offerwallAdapter)
    }

    private fun showLoading() {
        binding.npsOfferwallV2LoadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.npsOfferwallV2LoadingView.visibility = View.GONE
    }

    private fun showEmptyState() {
        val list = ArrayList<OfferwallItem2>()
        list.add(OfferwallItem2.TabList(tabCustom.tabInfo.sortedBy { it.order }))
        // The true flag and the network image mark this empty row as an error state, unlike the
        // empty-campaign row.
        list.add(OfferwallItem2.Empty(R.drawable.nps_img_network_empty, true, resources.getString(R.string.nps_offerwall_v2_empty_campaign_network_error)))
        offerwallAdapter.submitItems(list, sortOrder)
    }

    private fun showLoadFailedToast() {
        val text = resources.getString(R.string.nps_toast_alert_failed_to_paging)
        ToastHelper.makeText(this, text).show()
    }

    private fun resetPagingFlag() {
        // Re-enables the paging-failure toast.
        emptyToastShown = false
    }

    private fun putErrorMessages(error: DialogError?, bundle: Bundle) {
        // A null error leaves the bundle unchanged.
        error?.let {
            val clientTitle: String
            val clientMessage: String
            val errorType: String

            if (error == DialogError.SERVER_ERROR) {
                // Titles and messages are looked up by resource name through ResId, with a fixed
                // English error type for the analytics message.
                clientTitle = getString(ResId.getStringId(this, "nps_offerwall_dialog_server_error_text1"))
                clientMessage = getString(ResId.getStringId(this, "nps_offerwall_dialog_server_error_text2"))
                errorType = "Network error"
            } else if (error == DialogError.UNKNOWN_ERROR) {
                clientTitle = getString(ResId.getStringId(this, "nps_offerwall_dialog_unknown_error_text1"))
                clientMessage = getString(ResId.getStringId(this, "nps_offerwall_dialog_unknown_error_text2"))
                errorType = "Unknown error"
            } else {
                // Any other error type writes empty strings, which still replaces fields written
                // earlier.
                clientTitle = ""
                clientMessage = ""
                errorType = ""
            }

            bundle.putString("message", errorType)
            bundle.putString("clientTitle", clientTitle)
            bundle.putString("clientMessage", clientMessage)
        }
    }

    companion object
}
