/*
 * Shows the detail screen for one offerwall or sponsorship campaign and runs the join flow for it.
 * Creation reads the launch extras and asks DetailViewModel to load a detail, either by
 * sponsorship id or by campaign key. It then observes six state streams, and their handlers bind
 * views, open landing URLs or show error dialogs. The join button and the CPCA block are rendered
 * from currentJoinState, which updateJoinState derives from a CampaignDoneResult and the ad type.
 * itemDetail must be set by a successful detail result before the join click, the restart reload,
 * logging or the ITEM_KEY result path read it.
 */
package com.fendabex.adiscope.core.offerwallv2.ui.detail

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.fendabex.adiscope.core.AdiscopeSdk2
import com.fendabex.adiscope.core.analytics.AnalyticsLogger
import com.fendabex.adiscope.core.config.RemoteConfig
import com.fendabex.adiscope.core.dialog.DialogFactory
import com.fendabex.adiscope.core.format.RewardFormatter
import com.fendabex.adiscope.core.fragment.ErrorDialog
import com.fendabex.adiscope.core.model.SponsorshipValidateItem
import com.fendabex.adiscope.core.model.adv.AdType
import com.fendabex.adiscope.core.model.adv.CompleteOffer
import com.fendabex.adiscope.core.model.adv.OfferwallItem
import com.fendabex.adiscope.core.model.adv.OfferwallLandingInfo
import com.fendabex.adiscope.core.model.offerwallv2.response.CampaignDoneResult
import com.fendabex.adiscope.core.model.offerwallv2.response.CampaignItem
import com.fendabex.adiscope.core.model.offerwallv2.response.OfferwallItemDetail
import com.fendabex.adiscope.core.model.offerwallv2.response.Theme
import com.fendabex.adiscope.core.offerwallv2.ui.base.BaseActivity
import com.fendabex.adiscope.core.offerwallv2.ui.document.AdiscopeDocumentActivity
import com.fendabex.adiscope.core.offerwallv2.ui.main.AdiscopeOfferwallActivity
import com.fendabex.adiscope.core.result.CampaignState
import com.fendabex.adiscope.core.tracking.EventTracker
import com.fendabex.adiscope.core.type.DialogError
import com.fendabex.adiscope.core.type.DialogType
import com.fendabex.adiscope.core.type.JoinState
import com.fendabex.adiscope.core.util.ConnectivityChecker
import com.fendabex.adiscope.core.util.Logger2
import com.fendabex.adiscope.core.util.PackageChecker
import com.fendabex.adiscope.core.view.ImageLoader
import com.fendabex.adiscope.core.view.ViewUtils
import com.fendabex.adiscope.core.viewmodel.DetailViewModel
import com.fendabex.adiscope.sdk.R
import com.fendabex.adiscope.sdk.databinding.NpsActivityAdiscopeOfferwallDetailBinding
import com.fendabex.adiscope.util.Utils
import java.util.Locale

/**
 * Registered as click listener only for the join button; BaseActivity is typed with
 * DetailViewModel, and getViewModel hands back the activity-scoped instance below.
 */
class AdiscopeOfferwallDetailActivity : BaseActivity<DetailViewModel>(), View.OnClickListener {

    // region 변수 선언
    private lateinit var binding: NpsActivityAdiscopeOfferwallDetailBinding

    /**
     * viewModels() scopes the ViewModel to this activity, so loaded state outlives configuration
     * changes for as long as the activity itself is alive.
     */
    private val detailViewModel: DetailViewModel by viewModels()

    override fun getViewModel(): DetailViewModel = detailViewModel

    private var theme: Theme? = null
    /**
     * unitId, inventory, tabStation and orderType stay empty when their extra is absent;
     * sendLogEvent skips the empty optional ones.
     */
    private var unitId = ""
    private var inventory = ""
    /**
     * -1 means no rank was passed, and sendLogEvent then leaves rank out of the analytics bundle.
     */
    private var rank = -1
    private var tabStation = ""
    private var orderType = ""

    // region 상태 변수
    private var urlOpened = false

    /**
     * Assigned by updateJoinState or by a successful complete-offer result; bindJoinButton,
     * bindCpcaState, onJoinClick and sendLogEvent read it, so it must be set before any of them
     * runs.
     */
    private lateinit var currentJoinState: JoinState

    /**
     * Set on any successful sponsorship, join or complete-offer response; once true,
     * finishWithResult returns the item's campaign key instead of cancelling.
     */
    private var hasResponded = false

    /**
     * Assigned only in onDetailResult, after the server-notice check passes.
     */
    private lateinit var itemDetail: OfferwallItemDetail
    /**
     * Assigned only from the CAMPAIGN_ITEM extra; sendLogEvent reads its adCategory for CPA items.
     */
    private lateinit var campaignItem: CampaignItem
    private var rewardImageUrl = ""
    /**
     * -1 means the screen was not opened for a sponsorship; finishWithResult returns
     * SPONSORSHIP_ID only when this holds a real id.
     */
    private var sponsorshipId = -1
    // endregion

    // region 라이프사이클
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bails out before inflating the layout when the SDK singleton is not initialized, so no
        // load or observer setup runs without it.
        if (!AdiscopeSdk2.getInstance().isInitialized()) {
            finish()
            return
        }

        binding = NpsActivityAdiscopeOfferwallDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loads start here before the observers attach; LiveData hands its latest value to an
        // observer once it becomes active, so a result that arrives early is still delivered.
        initFromIntent()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the document menu and swaps in the selector icon; the entry opens the document
        // screen via openDocument.
        menuInflater.inflate(R.menu.nps_menu_document, menu)
        val menuItem = menu.findItem(R.id.menu_item_document)
        menuItem?.icon =
            ContextCompat.getDrawable(this, R.drawable.nps_selector_ic_document)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up button ends the screen through the same result logic as the back
            // press.
            android.R.id.home -> {
                finishWithResult()
                return true
            }

            R.id.menu_item_document -> {
                openDocument()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs when this activity comes back to the foreground, for example after a landing page was
     * opened; reloading by network, group and key rebinds the join state from fresh doneInfo,
     * reflecting progress made outside the app.
     */
    override fun onRestart() {
        super.onRestart()
        if (urlOpened) {
            urlOpened = false
            val item = itemDetail
            getViewModel().loadDetail(unitId, item.network, item.groupId, item.campaignKey)
        }
    }
    // endregion

    // region UI 초기화
    private fun initFromIntent() {
        // Scroll content and bottom sheet stay hidden until bindItemDetail reveals them after a
        // successful detail load.
        binding.npsOfferwallDetailScroll.visibility = View.INVISIBLE
        binding.npsOfferwallDetailBottomSheet.visibility = View.INVISIBLE
        binding.npsOfferwallDetailBtnJoin.setOnClickListener(this)
        // All extras are read only when THEME is present; without it no load starts and the screen
        // stays hidden, with only the back callback registered below.
        if (intent.extras != null && intent.getSerializableExtra("THEME") != null) {
            theme = intent.getSerializableExtra("THEME") as Theme?
            if (theme != null) {
                // The toolbar and theme colors are set up only when the cast theme is non-null;
                // rewardImageUrl is copied from it first.
                rewardImageUrl = theme!!.rewardUnitImgUrl
                setupToolbar()
                applyThemeColors()
            }
            intent.getStringExtra("UNIT_ID")?.let { unitId = it }
            intent.getStringExtra("INVENTORY")?.let { inventory = it }
            (if (intent.getIntExtra("RANK", -1) != -1) intent.getIntExtra("RANK", -1) else null)?.let { rank = it }
            intent.getStringExtra("TAB_STATION")?.let { tabStation = it }
            intent.getStringExtra("ORDER_TYPE")?.let { orderType = it }
            // A sponsorship id takes precedence over CAMPAIGN_ITEM; the detail is requested with
            // group 0, the id as campaign key, and loadDetail's default for the network argument.
            if (intent.getIntExtra("SHOW_DETAIL_SPONSORSHIP_ID", -1) != -1) {
                val intSponsorshipId = intent.getIntExtra("SHOW_DETAIL_SPONSORSHIP_ID", -1)
                if (intSponsorshipId != -1) {
                    sponsorshipId = intSponsorshipId
                    getViewModel().loadDetail(
                        unitId,
                        groupId = 0,
                        campaignKey = sponsorshipId.toString()
                    )
                } else {
                    if (supportFragmentManager.isDestroyed) {
                        return
                    }
                    DialogFactory.createActionDialog(
                        this,
                        DialogType.ERROR,
                        DialogError.UNKNOWN_ERROR,
                        onStateOrRetry = ::closeActivity
                    )
                        .show(supportFragmentManager, "")
                }
            } else if (intent.getSerializableExtra("CAMPAIGN_ITEM") != null) {
                // The extra is cast to CampaignItem and kept for analytics; its network, group and
                // key select the campaign to load.
                intent.getSerializableExtra("CAMPAIGN_ITEM")?.let {
                    val item = it as CampaignItem
                    campaignItem = item
                    getViewModel().loadCampaign(
                        unitId,
                        item.network,
                        item.groupId,
                        item.campaignKey
                    )
                }
            }
        }

        // Back presses go through finishWithResult, so the caller receives the same result as from
        // the toolbar home button; the callback is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }
    // endregion

    // region ViewModel 관찰
    private fun observeViewModel() {
        // Each stream has its own handler, and every observer is bound to this activity, so
        // callbacks stop once it is destroyed.
        val viewModel = getViewModel()
        viewModel.loadingState().observe(this) { onLoadingChanged(it) }
        viewModel.detailState().observe(this) { onDetailResult(it) }
        viewModel.sponsorshipState().observe(this) { onSponsorshipResult(it) }
        viewModel.joinState().observe(this) { onJoinResult(it) }
        viewModel.completeOfferState().observe(this) { onCompleteOfferResult(it) }
        viewModel.campaignDoneState().observe(this) { onCampaignDoneResult(it) }
    }
    // endregion

    // region 테마 & 툴바
    private fun applyThemeColors() {
        // Every themed element takes DialogFactory.themeColor() rather than a color read from
        // theme; wrap returns a tintable drawable, and setTint colors the join and notice icons
        // through it.
        with(binding) {

            // Toolbar Color
            npsOfferwallV2Toolbar.setBackgroundColor(DialogFactory.themeColor())

            // ImageView Tint Color
            DrawableCompat.setTint(
                DrawableCompat.wrap(npsOfferwallDetailIvJoinIcon.drawable),
                DialogFactory.themeColor()
            )
            DrawableCompat.setTint(
                DrawableCompat.wrap(npsOfferwallDetailIvNoticeIcon.drawable),
                DialogFactory.themeColor()
            )
            npsOfferwallDetailTvReward.setTextColor(DialogFactory.themeColor())
            npsOfferwallDetailTvCpcaReward1.setTextColor(DialogFactory.themeColor())
            npsOfferwallDetailTvCpcaReward2.setTextColor(DialogFactory.themeColor())

            // Join Button Color
            ViewUtils.setButtonStyle(
                npsOfferwallDetailBtnJoin,
                DialogFactory.themeColor(),
                resources.getColor(R.color.nps_interaction_disable),
                16f,
                resources.getColor(R.color.nps_common100),
                resources.getColor(R.color.nps_label_disable)
            )
        }
    }

    /**
     * Title display is turned off and the title text view is cleared; bindItemDetail fills it with
     * the campaign title after loading.
     */
    override fun setupToolbar() {
        with(binding) {
            setSupportActionBar(npsOfferwallV2Toolbar)
            npsOfferwallDetailTvTitle.text = ""
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(
                    R.drawable.nps_selector_ic_chevron_left
                )
                setDisplayShowTitleEnabled(false)
            }
        }
    }
    // endregion

    // region 클릭 리스너
    override fun onClick(v: View?) {
        // Only the join button is registered with this listener, in initFromIntent.
        when (v) {
            binding.npsOfferwallDetailBtnJoin -> onJoinClick()
        }
    }
    // endregion

    // region 결과 처리 Handler
    private fun onLoadingChanged(loading: Boolean) {
        // The overlay's visibility follows the ViewModel's loading flag.
        if (loading) overlayLoadingDisplayOn() else overlayLoadingDisplayOff()
    }

    private fun onDetailResult(state: CampaignState) {
        when (state) {
            is CampaignState.Success<*> -> {
                // A detail carrying both a client title and a client message is treated as a
                // server notice: its dialog's confirm finishes the screen, and nothing is bound,
                // itemDetail included.
                val detail = state.value as OfferwallItemDetail
                if (!detail.clientTitle.isNullOrEmpty() && !detail.clientMessage.isNullOrEmpty()) {
                    if (!supportFragmentManager.isDestroyed) {
                        DialogFactory.createMessageDialog(
                            detail.clientTitle,
                            detail.clientMessage,
                            R.drawable.nps_ic_error,
                            positiveAction = {
                                finishWithResult()
                            }
                        ).show(supportFragmentManager, "")
                    }
                    return
                }
                // itemDetail is set before binding and logging, because sendLogEvent and later
                // handlers read the field rather than the local value.
                itemDetail = detail
                bindItemDetail(detail)
                // Logged after binding so that currentJoinState is already set when the SP CPCA
                // step is computed.
                sendLogEvent("offerwall2AdClk1")
            }

            is CampaignState.Failure -> {
                // isCampaignDetail = true makes the error dialog's retry finish the screen instead
                // of leaving an empty, hidden page.
                showError(state.value, true)
            }

            CampaignState.Loading -> Unit
        }
    }

    private fun onSponsorshipResult(state: CampaignState) {
        when (state) {
            is CampaignState.Success<*> -> {
                // Set before validity is checked, so even an invalid validation result makes
                // finishWithResult return ITEM_KEY.
                hasResponded = true

                val item = state.value as SponsorshipValidateItem
                onSponsorshipValidated(item)
            }

            is CampaignState.Failure -> {
                // showError's default isCampaignDetail of false means this dialog's retry leaves
                // the screen open.
                Logger2.debug("sponsorship failed => ${state.value?.localizedMessage}")
                showError(state.value)
            }

            CampaignState.Loading -> Unit
        }
    }

    /**
     * 광고 참여 with scheme, Link
     * */
    private fun onJoinResult(state: CampaignState) {
        when (state) {
            is CampaignState.Success<*> -> {
                hasResponded = true

                val landingInfo = state.value as OfferwallLandingInfo
                // Only isResult together with code 1 opens actionUrl; urlOpened keeps whether the
                // open succeeded so onRestart can reload.
                if (landingInfo.isResult && landingInfo.code == 1) {
                    urlOpened = Utils.openUrl(this, landingInfo.actionUrl)
                } else {
                    if (supportFragmentManager.isDestroyed) return
                    // Other codes pick a dialog: server title and message go to createErrorDialog,
                    // otherwise createJoinErrorDialog maps the code to a built-in error;
                    // refreshCampaign and refreshActionUrl allow a reward-refresh dialog for codes
                    // 1100, 4000, 4100, 4300 and 6100.
                    val dialog =
                        if (!landingInfo.clientTitle.isNullOrEmpty() && !landingInfo.clientMessage.isNullOrEmpty()) {
                            createErrorDialog(
                                landingInfo.code,
                                landingInfo.clientTitle,
                                landingInfo.clientMessage,
                                landingInfo.refreshCampaign,
                                landingInfo.refreshActionUrl
                            )
                        } else {
                            createJoinErrorDialog(
                                landingInfo.code,
                                landingInfo.refreshCampaign,
                                landingInfo.refreshActionUrl
                            )
                        }
                    dialog.show(supportFragmentManager, "")
                }
            }

            is CampaignState.Failure -> {
                Logger2.debug("failed to requestJoin => ${state.value?.localizedMessage}")
                showError(state.value)
            }

            CampaignState.Loading -> Unit
        }
    }

    private fun onCompleteOfferResult(state: CampaignState) {
        when (state) {
            is CampaignState.Success<*> -> {
                hasResponded = true

                val completeOffer = state.value as CompleteOffer

                // Success sets COMPLETED directly instead of going through updateJoinState, which
                // disables the join button; CPCA items also show both tags.
                if (completeOffer.isResult && completeOffer.code == 1) {
                    currentJoinState = JoinState.COMPLETED
                    bindJoinButton(currentJoinState, itemDetail.adType)
                    if (AdType.isSponsorshipCPCA(itemDetail.adType) || AdType.isOfferwallCPCA(itemDetail.adType)) {
                        bindCpcaState(currentJoinState, itemDetail)
                    }
                } else {
                    if (supportFragmentManager.isDestroyed) return
                    val dialog =
                        if (!completeOffer.clientTitle.isNullOrEmpty() && !completeOffer.clientMessage.isNullOrEmpty()) {
                            // No refresh campaign or URL is passed here, so refreshable codes
                            // never produce a reward-refresh dialog from this path.
                            createErrorDialog(
                                completeOffer.code,
                                completeOffer.clientTitle,
                                completeOffer.clientMessage
                            )
                        } else {
                            createJoinErrorDialog(completeOffer.code)
                        }

                    dialog.show(supportFragmentManager, "")
                }
            }

            is CampaignState.Failure -> {
                Logger2.debug("failed to completeOffer => ${state.value?.localizedMessage}")
                showError(state.value)
            }

            CampaignState.Loading -> Unit
        }
    }

    private fun onCampaignDoneResult(state: CampaignState) {
        when (state) {
            is CampaignState.Success<*> -> {
                // Recomputes the join state from the done result against the ad type of the
                // already loaded itemDetail.
                val item = itemDetail
                val result = state.value as CampaignDoneResult
                updateJoinState(result, item.adType)
                bindJoinButton(currentJoinState, item.adType)

                // CPCA items also refresh the click and final reward tags; other types update only
                // the button.
                if (AdType.isSponsorshipCPCA(item.adType) || AdType.isOfferwallCPCA(item.adType)) {
                    bindCpcaState(currentJoinState, item)
                    return
                }
            }

            is CampaignState.Failure -> {
                Logger2.debug("failed to campaign done => ${state.value?.localizedMessage}")
                showError(state.value)
            }

            CampaignState.Loading -> Unit
        }
    }
    // endregion

    // region 뷰 바인딩
    private fun bindItemDetail(detail: OfferwallItemDetail) {
        // Sponsorships show the join-way instructions; every other type hides them and enlarges
        // the thumbnail to 120dp.
        with(binding) {
            // 상단
            npsOfferwallDetailTvTitle.text = detail.title

            // 광고 참여시 단계 설명
            if (AdType.isSponsorship(detail.adType)) {
                npsOfferwallDetailClJoinWay.visibility = View.VISIBLE
                npsOfferwallDetailTvJoinContent.text = detail.instruction
            } else {
                npsOfferwallDetailClJoinWay.visibility = View.GONE
                setThumbnailSize()
            }

            // 광고정보
            ImageLoader.loadWithSamplingSize(
                npsOfferwallDetailIvThumbnailImg,
                detail.iconUrl,
                R.drawable.nps_thumb_null_60
            )
            npsOfferwallDetailTvActionDesc.text = detail.actionDesc
            npsOfferwallDetailTvNoticeContent.text = detail.desc
            // The reward text is the formatted amount and unit, with prefixReward placed in front
            // when it is non-empty; for example, prefix "Max " and formatted text F give "Max F".
            var prefixRewardString =
                RewardFormatter.formatReward(detail.rewardAmount, detail.rewardUnit, false)
            detail.prefixReward?.let {
                if (it.isNotEmpty()) {
                    prefixRewardString = detail.prefixReward + prefixRewardString
                }
            }
            npsOfferwallDetailTvReward.text = prefixRewardString

            // 셀프 조인 단계 설정 및 참여 버튼
            updateJoinState(detail.doneInfo, detail.adType)
            bindJoinButton(currentJoinState, detail.adType)

            // 클릭, 놓치면 손해 Type만
            if (AdType.isSponsorshipCPCA(detail.adType) || AdType.isOfferwallCPCA(detail.adType)) {
                bindCpcaState(currentJoinState, detail)
            }

            // Content is revealed only after every field above is bound.
            npsOfferwallDetailScroll.visibility = View.VISIBLE
            npsOfferwallDetailBottomSheet.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the CPCA block with the click reward and the final reward; tags follow the state, so
     * BEFORE shows none, ONGOING shows tag 1 and COMPLETED shows both.
     */
    private fun bindCpcaState(state: JoinState, itemDetail: OfferwallItemDetail) {
        with(binding) {
            // Margins are set again on every call; the values are fixed, so repeating the call
            // changes nothing.
            adjustScrollMargins()

            npsOfferwallDetailClCpca.visibility = View.VISIBLE
            npsOfferwallDetailTvCpcaReward1.text =
                RewardFormatter.formatReward(itemDetail.clickRewardAmount, itemDetail.rewardUnit, false)

            npsOfferwallDetailTvCpcaReward2.text =
                RewardFormatter.formatReward(itemDetail.rewardAmount, itemDetail.rewardUnit, false)

            when (state) {
                JoinState.BEFORE ->
                    with(binding) {
                        npsOfferwallDetailTvCpcaTag1.visibility = View.GONE
                        npsOfferwallDetailTvCpcaTag2.visibility = View.GONE
                    }

                JoinState.ONGOING -> {
                    with(binding) {
                        npsOfferwallDetailTvCpcaTag1.visibility = View.VISIBLE
                        npsOfferwallDetailTvCpcaTag2.visibility = View.GONE
                    }
                }

                JoinState.COMPLETED -> {
                    with(binding) {
                        npsOfferwallDetailTvCpcaTag1.visibility = View.VISIBLE
                        npsOfferwallDetailTvCpcaTag2.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun updateJoinState(actionResult: CampaignDoneResult, adType: String) {
        // A campaign that can no longer be joined is COMPLETED whatever its type.
        if (actionResult.isCanParticipate) {
            // For joinable CPCA types, a positive clickDoneTime gives ONGOING, while a missing
            // cpcaInfo or a clickDoneTime of 0 or less gives BEFORE.
            currentJoinState = if (AdType.isOfferwallCPCA(adType) || AdType.isSponsorshipCPCA(adType)) {
                actionResult.cpcaInfo?.let {
                    if (it.clickDoneTime > 0)
                        JoinState.ONGOING
                    else
                        JoinState.BEFORE
                } ?: JoinState.BEFORE
            } else {
                // Other joinable types are ONGOING only for an offerwall CPI already clicked; for
                // example, CPI with isClicked true gives ONGOING, while a CPA item with isClicked
                // true stays BEFORE.
                if (AdType.isOfferwallCPI(adType) && actionResult.isClicked) {
                    JoinState.ONGOING
                } else {
                    JoinState.BEFORE
                }
            }
        } else { // 종료
            currentJoinState = JoinState.COMPLETED
        }
    }


    private fun bindJoinButton(state: JoinState, adType: String) {
        with(binding) {
            // The label comes from the per-state text helpers; the button is enabled for BEFORE
            // and ONGOING and disabled only at COMPLETED.
            val text = when (state) {
                JoinState.BEFORE -> getJoinButtonText(adType)
                JoinState.ONGOING -> getOngoingButtonText(adType)
                JoinState.COMPLETED -> getCompletedButtonText(adType)
            }
            npsOfferwallDetailBtnJoin.text = text
            npsOfferwallDetailBtnJoin.isEnabled =
                state == JoinState.BEFORE || state == JoinState.ONGOING
        }
    }
    // endregion

    // region 설치 여부 & 패키지명 유틸
    private fun isPackageInstalled(pkgName: String?): Boolean {
        // A null package name counts as not installed, and so does an installed but disabled
        // package, which sends the CPI join flow to the landing URL or startCampaign instead of
        // requestJoin.
        if (pkgName == null) return false
        val isInstall = PackageChecker.isPackageInstalled(this, pkgName)
        return if (isInstall) {
            PackageChecker.isPackageEnabled(this, pkgName)
        } else {
            false
        }
    }
    // endregion

    // region 다이얼로그 / 에러 처리
    private fun createJoinErrorDialog(
        errorCode: Int,
        campaignItem: OfferwallItem? = null,
        landingUrl: String? = null
    ): ErrorDialog {
        // Maps a join or completion code to a built-in dialog. 1000 uses createDialog with no
        // action; 3100, 3200 and 4700 show ALREADY_JOIN, NO_JOIN_HISTORY and
        // NOT_ELIGIBLE_PARTICIPATION and close the screen; unlisted codes show an unknown error
        // that also closes it.
        return when (errorCode) {
            1000 ->
                DialogFactory
                    .createDialog(this, DialogType.ERROR, DialogError.UNKNOWN_ERROR)

            3100 ->
                DialogFactory.createActionDialog(
                    this,
                    DialogType.ERROR,
                    DialogError.ALREADY_JOIN,
                    onStateOrRetry = ::onBackDismiss
                )

            3200 ->
                DialogFactory.createActionDialog(
                    this,
                    DialogType.ERROR,
                    DialogError.NO_JOIN_HISTORY,
                    onStateOrRetry = ::onBackDismiss
                )

            4700 ->
                DialogFactory.createActionDialog(
                    this,
                    DialogType.ERROR,
                    DialogError.NOT_ELIGIBLE_PARTICIPATION,
                    onStateOrRetry = ::onBackDismiss
                )

            // A reward refresh is offered only when both the refreshed campaign and the landing
            // URL are given: the new reward is written into the reward view before the dialog
            // appears, and the dialog's action opens the URL.
            1100, 4000, 4100, 4300, 6100 -> {
                if (campaignItem != null && !landingUrl.isNullOrEmpty()) {
                    val rewardText =
                        RewardFormatter.formatReward(campaignItem.rewardAmount, campaignItem.rewardUnit, false)
                    // 리워드 변동 상태 값 렌더링
                    binding.npsOfferwallDetailTvReward.text = rewardText
                    DialogFactory.createActionDialog(
                        this,
                        DialogType.REFRESH_REWARD,
                        onStateOrRetry = { openLandingUrl(landingUrl) },
                        rewardText = rewardText
                    )
                } else {
                    // Without refresh data, 4100 and 6100 get fixed errors that close the screen,
                    // while 1100, 4000 and 4300 get an unknown error dismissed through
                    // onErrorDismiss, which keeps the screen open only for 4000.
                    when (errorCode) {
                        4100 ->
                            DialogFactory.createActionDialog(
                                this,
                                DialogType.ERROR,
                                DialogError.NO_JOIN_HISTORY,
                                onStateOrRetry = ::onBackDismiss
                            )

                        6100 ->
                            DialogFactory.createActionDialog(
                                this,
                                DialogType.ERROR,
                                DialogError.CLOSED_CAMPAIGN,
                                onStateOrRetry = ::onBackDismiss
                            )

                        else ->
                            DialogFactory.createActionDialog(
                                this,
                                DialogType.ERROR,
                                DialogError.UNKNOWN_ERROR,
                                onStateOrRetry = { onErrorDismiss(errorCode) }
                            )
                    }
                }
            }

            else ->
                DialogFactory
                    .createActionDialog(this, DialogType.ERROR, DialogError.UNKNOWN_ERROR, onStateOrRetry = ::onBackDismiss)
        }
    }

    private fun createErrorDialog(
        errorCode: Int,
        title: String,
        message: String,
        campaignItem: OfferwallItem? = null,
        landingUrl: String? = null
    ): ErrorDialog {
        // Uses the same code families as createJoinErrorDialog but shows the server's title and
        // message: 1000 has no action, and 3100, 3200, 4500, 4600 and 4700 close on confirm.
        // Unlisted codes drop the server text for a built-in error that closes the screen.
        return when (errorCode) {
            1000 -> DialogFactory.createMessageDialog(title, message, R.drawable.nps_ic_error)

            1100, 4000, 4100, 4300, 6100 -> {
                // Refreshable codes behave as in createJoinErrorDialog; without refresh data the
                // server message is shown, and onErrorDismiss decides whether confirming closes
                // the screen.
                if (campaignItem != null && !landingUrl.isNullOrEmpty()) {
                    val rewardText =
                        RewardFormatter.formatReward(campaignItem.rewardAmount, campaignItem.rewardUnit, false)
                    // 리워드 변동 상태 값 렌더링
                    binding.npsOfferwallDetailTvReward.text = rewardText
                    DialogFactory.createActionDialog(
                        this,
                        DialogType.REFRESH_REWARD,
                        onStateOrRetry = { openLandingUrl(landingUrl) },
                        rewardText = rewardText
                    )
                } else {
                    DialogFactory.createMessageDialog(
                        title,
                        message,
                        R.drawable.nps_ic_error,
                        positiveAction = { onErrorDismiss(errorCode) }
                    )
                }
            }

            3100, 3200, 4500, 4600, 4700 ->
                DialogFactory.createMessageDialog(
                    title,
                    message,
                    R.drawable.nps_ic_error,
                    positiveAction = ::onBackDismiss
                )

            else -> DialogFactory
                .createActionDialog(this, DialogType.ERROR, DialogError.UNKNOWN_ERROR, onStateOrRetry = ::onBackDismiss)
        }
    }

    private fun showError(throwable: Throwable?, isCampaignDetail: Boolean = false) {
        // Skips the dialog once the fragment manager is destroyed, so nothing is attached to a
        // torn-down activity.
        if (supportFragmentManager.isDestroyed) return

        // A throwable gives a server-error dialog whose action finishes the screen only for
        // detail-load failures; a null failure gives an unknown-error dialog with no action.
        if (throwable != null) {
            DialogFactory
                .createActionDialog(
                    this,
                    DialogType.ERROR,
                    DialogError.SERVER_ERROR,
                    onStateOrRetry = { onErrorRetry(isCampaignDetail) }
                )
                .show(supportFragmentManager, "")
        } else {

            DialogFactory
                .createDialog(this, DialogType.ERROR, DialogError.UNKNOWN_ERROR)
                .show(supportFragmentManager, "")
        }
    }

    // endregion

    // region Sponsorship 검증 결과 처리
    private fun onSponsorshipValidated(item: SponsorshipValidateItem) {
        if (item.isValid) {
            val detail = itemDetail
            // campaignKey is split on "|" into sponsorship id and creatives id; for example,
            // "12|34" gives 12 and 34. Both parts must parse as integers, or toInt or the index
            // access throws.
            val parts = detail.campaignKey.split("|")
            // The local sponsorshipId shadows the field, which keeps the value taken from the
            // intent.
            val sponsorshipId = parts[0].toInt()
            val creativesId = parts[1].toInt()

            // The open result is stored so that returning from the landing page reloads the detail
            // in onRestart.
            urlOpened =
                RewardFormatter.openSponsorshipLanding(
                    this,
                    detail.landingUrl,
                    unitId,
                    sponsorshipId,
                    creativesId
                )
        } else {
            // Invalid results show texts chosen by error code; confirming finishes the screen only
            // for codes 1001 to 1006.
            val errorTexts = getSponsorshipErrorTexts(item.errorCode)
            if (supportFragmentManager.isDestroyed) {
                return
            }
            DialogFactory
                .createMessageDialog(
                    errorTexts.first,
                    errorTexts.second,
                    R.drawable.nps_ic_error,
                    positiveAction = { onValidationErrorDismiss(item) }
                ).show(supportFragmentManager, "")
        }
    }

    private fun getSponsorshipErrorTexts(errorCode: Int): Pair<String, String> {
        // Returns a title and body pair per code; 1006 and 1009 have an empty body.
        return when (errorCode) {
            1001 ->
                Pair(
                    getString(R.string.nps_sponsorship_error_other_text1),
                    getString(R.string.nps_sponsorship_error_other_text2)
                )

            1002 ->
                Pair(
                    getString(R.string.nps_sponsorship_error_item_inactive_text1),
                    getString(R.string.nps_sponsorship_error_item_inactive_text2)
                )

            1003 ->
                Pair(
                    getString(R.string.nps_sponsorship_error_item_expired_text1),
                    getString(R.string.nps_sponsorship_error_item_expired_text2)
                )

            1004 ->
                Pair(
                    getString(R.string.nps_sponsorship_error_item_depleted_text1),
                    getString(R.string.nps_sponsorship_error_item_depleted_text2)
                )

            1005 ->
                Pair(
                    getString(R.string.nps_sponsorship_error_daily_item_depleted_text1),
                    getString(R.string.nps_sponsorship_error_daily_item_depleted_text2)
                )

            1006 ->
                Pair(
                    getString(R.string.nps_sponsorship_error_already_participated_text1),
                    ""
                )

            1008 ->
                Pair(
                    getString(R.string.nps_offerwall_v2_dialog_sponsorship_create_payload_title),
                    getString(R.string.nps_offerwall_v2_dialog_sponsorship_create_payload_content)
                )

            1009 ->
                Pair(getString(R.string.nps_offerwall_v2_dialog_sponsorship_langind_url_title), "")

            1010 ->
                Pair(
                    getString(R.string.nps_offerwall_v2_dialog_sponsorship_internel_error_title),
                    getString(R.string.nps_offerwall_v2_dialog_sponsorship_internel_error_content)
                )

            else ->
                Pair(String.format(Locale.US, "Unknown Error(%d)", errorCode), "")
        }
    }
    // endregion

    // region 유틸 & 로딩 오버레이
    private fun openLandingUrl(url: String) {
        // Shared by the reward-refresh dialogs and the ongoing CPI path; the stored result lets
        // onRestart reload after the user returns.
        urlOpened = Utils.openUrl(this, url)
    }


    private fun sendLogEvent(eventName: String) {
        // Builds the analytics bundle from itemDetail, so it may only run after a successful
        // detail load; offerwallVersion follows the remote config's V2 flag.
        val param = Bundle()
        param.putString(
            "offerwallVersion",
            if (RemoteConfig.getInstance().isV2Enabled) "V2" else "V1"
        )
        // userId, unitId
        param.putString("userId", AdiscopeSdk2.getInstance().userId())
        param.putString("unitId", unitId)

        // OfferwallItem & Type
        param.putString(
            "itemAdType",
            itemDetail.adType
        )
        param.putString(
            "itemTitleKey",
            itemDetail.title
        )

        val isOfferwall = AdType.isOfferwall(itemDetail.adType)
        // offerwall
        if (isOfferwall) {
            // Offerwall items add network and campaign key, sending an empty string when either is
            // null.
            param.putString(
                "network",
                itemDetail.network ?: ""
            )

            param.putString(
                "campaignKey",
                itemDetail.campaignKey ?: ""
            )
        } else if (AdType.isSponsorship(itemDetail.adType)) { // sponsorship
            // Sponsorship keys are parsed like in onSponsorshipValidated, but using the first and
            // last "|" parts; for example, "12|34" gives itemId 12 and creativesId 34.
            val creatives =
                itemDetail.campaignKey.split("|")
            param.putInt(
                "itemId",
                creatives.first().toInt()
            )
            param.putInt(
                "creativesId",
                creatives.last().toInt()
            )
        }

        // adCategory comes from campaignItem, so this branch needs the screen to have been opened
        // with a CAMPAIGN_ITEM extra.
        if (AdType.isOfferwallCPA(itemDetail.adType)) {
            param.putString(
                "adCategory",
                campaignItem.adCategory ?: ""
            )
        }

        if (AdType.isSponsorshipCPCA(itemDetail.adType)) {
            // step is 2 only while ONGOING; both BEFORE and COMPLETED report 1.
            param.putInt(
                "step",
                if (currentJoinState == JoinState.ONGOING) 2 else 1
            )
        }

        // Optional context is added only when supplied: empty strings and a rank of -1 are left
        // out.
        if (inventory.isNotEmpty()) {
            param.putString("inventory", inventory)
        }
        if (rank != -1) {
            param.putInt("rank", rank)
        }
        if (tabStation.isNotEmpty()) {
            param.putString("tabStation", tabStation)
        }
        if (orderType.isNotEmpty()) {
            param.putString("orderType", orderType)
        }
        AnalyticsLogger.getInstance().logEvent(eventName, param)
    }

    private fun overlayLoadingDisplayOn() {
        binding.npsOfferwallV2LoadingView.visibility = View.VISIBLE
    }

    private fun overlayLoadingDisplayOff() {
        binding.npsOfferwallV2LoadingView.visibility = View.GONE
    }
    // endregion

    // region 결과 반환
    private fun finishWithResult() {
        // Result priority: after any server response, ITEM_KEY carries itemDetail's campaign key;
        // otherwise a sponsorship-opened screen returns SPONSORSHIP_ID; in any other case the
        // result is RESULT_CANCELED.
        if (hasResponded) {
            val resultIntent =
                Intent(this@AdiscopeOfferwallDetailActivity, AdiscopeOfferwallActivity::class.java)
            val item = itemDetail
            resultIntent.putExtra("ITEM_KEY", item.campaignKey)
            setResult(RESULT_OK, resultIntent)
        } else if (sponsorshipId != -1) {
            val resultIntent =
                Intent(this, AdiscopeOfferwallActivity::class.java)
            resultIntent.putExtra("SPONSORSHIP_ID", sponsorshipId)
            setResult(RESULT_OK, resultIntent)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }
    // endregion

    // region 동작 함수

    private fun handleBack() {
        finishWithResult()
    }

    private fun onJoinClick() {
        // The whole join flow runs inside runWhenLoggedIn, and each early return only ends that
        // block.
        AdiscopeSdk2.getInstance().runWhenLoggedIn {
            // Without connectivity, the ADID dialog type is shown and nothing else runs.
            if (!ConnectivityChecker.isAvailable(AdiscopeSdk2.getInstance().connectivityStatus())) {
                if (!supportFragmentManager.isDestroyed) {
                    DialogFactory
                        .createDialog(this, DialogType.ADID).show(supportFragmentManager, "")
                }
                return@runWhenLoggedIn
            }

            val item = itemDetail
            // Sponsorships that can still be joined go to server validation and log the second
            // click event; the landing page opens later in onSponsorshipValidated.
            if (AdType.isSponsorship(item.adType)) {
                val doneInfo = item.doneInfo
                if (doneInfo != null && doneInfo.isCanParticipate) {
                    getViewModel()
                        .validateSponsorship(unitId, item.campaignKey)
                    sendLogEvent("offerwall2AdClk2")
                    return@runWhenLoggedIn
                }
            }
            // An offerwall CPI item that is already ONGOING logs nothing: an installed package
            // triggers requestJoin, otherwise a cached landing URL is reopened, and startCampaign
            // runs only when no URL is cached.
            if (AdType.isOfferwallCPI(item.adType) && currentJoinState == JoinState.ONGOING) {
                if (isPackageInstalled(item.packageName)) {
                    getViewModel().requestJoin(
                        unitId, item.campaignKey, item.network, item.groupId
                    )
                    return@runWhenLoggedIn
                }

                if (getViewModel().landingUrl() != null) {
                    getViewModel().landingUrl()?.let { openLandingUrl(it) }
                    return@runWhenLoggedIn
                }

                getViewModel().startCampaign(
                    unitId, item.campaignKey, item.network, item.groupId
                )
                return@runWhenLoggedIn
            }
            // All remaining cases log the click first, then call requestJoin for an installed CPI
            // app and startCampaign for everything else.
            sendLogEvent("offerwall2AdClk2")
            if (AdType.isOfferwallCPI(item.adType) && isPackageInstalled(item.packageName)) {
                getViewModel().requestJoin(
                    unitId, item.campaignKey, item.network, item.groupId
                )
                return@runWhenLoggedIn
            }

            getViewModel().startCampaign(
                unitId, item.campaignKey, item.network, item.groupId
            )
        }
    }

    private fun onErrorDismiss(errorCode: Int) {
        // Code 4000 keeps the screen open; every other code finishes with a result.
        if (errorCode != 4000) {
            finishWithResult()
        }
    }

    private fun onValidationErrorDismiss(item: SponsorshipValidateItem) {
        when (item.errorCode) {
            // Codes 1001 to 1006 close the screen; 1008, 1009, 1010 and unknown codes only dismiss
            // the dialog.
            1001, 1002, 1003, 1004, 1005, 1006 ->
                finishWithResult()

            else -> {}
        }
    }

    private fun closeActivity() {
        // Finishes without calling setResult, so the caller receives the default RESULT_CANCELED
        // even after a server response.
        finish()
    }

    private fun onErrorRetry(isCampaignDetail: Boolean) {
        // Only failures of the detail load close the screen; other server errors leave it open.
        if (isCampaignDetail) {
            finishWithResult()
        }
    }

    private fun onBackDismiss() {
        finishWithResult()
    }
    // endregion

    private fun getJoinButtonText(adType: String): String {
        // Matches the raw ad type string; SP_ variants share the offerwall label, and unmatched
        // types such as "SP_CPC" give an empty label.
        return when (adType) {
            "CPA", "SP_CPA" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpa)
            "CPCA", "SP_CPCA" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpca)
            "CPC" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpc)
            "CPE", "SP_CPE" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpe)
            "CPI", "SP_CPI" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpi)
            "CPS", "SP_CPS" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cps)
            else -> ""
        }
    }

    private fun getCompletedButtonText(adType: String): String {
        // An empty type gives an empty label; CPS types get their own completed text and all other
        // types a generic one.
        if (adType.isEmpty()) return ""
        return when (adType) {
            "CPS", "SP_CPS" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_completed_cps)
            else -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_completed)
        }
    }

    private fun getOngoingButtonText(adType: String): String {
        // CPI types ask to check installation, CPCA types reuse the CPA join label, and anything
        // else falls back to the BEFORE label.
        return when (adType) {
            "CPI", "SP_CPI" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpi_check_install)
            "CPCA", "SP_CPCA" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpa)
            "CPC" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpc)
            else -> getJoinButtonText(adType)
        }
    }

    private fun openDocument() {
        // Sends both a plain event and a click event, then opens the document screen with only
        // UNIT_ID passed.
        EventTracker.trackEvent(this, "detail_faq")
        EventTracker.trackClickEvent(this, "detail_faq")
        val intent = Intent(this, AdiscopeDocumentActivity::class.java)
        intent.putExtra("UNIT_ID", unitId)
        startActivity(intent)
    }


    /** 썸네일 크기를 120dp로 설정 */
    private fun setThumbnailSize() {
        // 120dp is converted with the display density, so at density 3.0 this gives 360 px;
        // requestLayout applies the changed width and height.
        val thumnailSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 120f, resources.displayMetrics
        ).toInt()

        // 썸네일 크기 설정
        binding.npsOfferwallDetailIvThumbnail.layoutParams.width = thumnailSize
        binding.npsOfferwallDetailIvThumbnail.layoutParams.height = thumnailSize
        binding.npsOfferwallDetailIvThumbnail.requestLayout()
    }

    private fun adjustScrollMargins() {
        val layoutParams =
            binding.npsOfferwallDetailScroll.layoutParams as ViewGroup.MarginLayoutParams
        // Left and right margins are reset to 0 while top and bottom are set to 60dp and 160dp;
        // assigning layoutParams back makes the view lay out again.
        layoutParams.setMargins(
            0,
            ViewUtils.dpToPx(60f).toInt(),
            0,
            ViewUtils.dpToPx(160f).toInt()
        )
        binding.npsOfferwallDetailScroll.layoutParams = layoutParams
    }

    companion object
}
