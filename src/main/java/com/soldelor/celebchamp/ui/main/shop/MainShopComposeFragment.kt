/*
 * Shows the shop screen as Compose content inside a fragment, with a view model shared with the
 * host activity, and turns the screen's callbacks into dialogs, billing calls, ad offerwall
 * launches and activity starts. Purchases go through a user-id check and a policy dialog before
 * BillingManager, whose callbacks drive the loading state and the refresh. Free-charge clicks pass
 * through checkIsOverFourteen and then clickAction. When the birthday has to be entered,
 * BirthdayActivity is launched, and its OK result runs the same check-then-act path again. A tab
 * index received through receiveLinkData is held until the next onResume and then applied once.
 */
package com.soldelor.celebchamp.ui.main.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.IntentCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.data.repository.billing.BillingManager
import com.soldelor.celebchamp.databinding.FragmentMainShopComposeBinding
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.LinkMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.RvMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.mgr.ad.AdiscopeMgr
import com.soldelor.celebchamp.mgr.ad.FyberMgr
import com.soldelor.celebchamp.mgr.ad.TapjoyMgr
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.misc.isLimitedRetentionType
import com.soldelor.celebchamp.model.misc.isRose500
import com.soldelor.celebchamp.model.misc.status
import com.soldelor.celebchamp.model.rv.AdRvData
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.base.MsgUpDownDlg
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import com.soldelor.celebchamp.ui.main.LinkProcess
import com.soldelor.celebchamp.ui.main.shop.birthday.BirthdayActivity
import com.soldelor.celebchamp.ui.main.shop.limited.purchase.LimitedPurchaseActivity
import com.soldelor.celebchamp.ui.main.shop.yoquiz.YoquizActivity
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.soldelor.celebchamp.util.Utils
import com.tnkfactory.ad.TnkOfferwall
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainShopComposeFragment : Hilt_MainShopComposeFragment(), LinkProcess {
    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle setup; all of its state comes from
         * the shared view model and MeMgr.
         */
        fun newInstance() = MainShopComposeFragment()

        /**
         * Each entry pairs a title string, a subtitle string and an image resource for one
         * free-charge tile; some images are raw resources and others drawables. Entries are also
         * put into intents as Serializable extras, so the BirthdayActivity round trip can tell
         * which tile started it.
         */
        enum class ShopFreeChargeType(val titleResId: Int, val subTitleResId: Int, val imageResId: Int) {
            ADISCOPE_OFFERWALL(
                titleResId = R.string.charge_free_offerwall_adiscope_title,
                subTitleResId = R.string.charge_free_offerwall_adiscope_subtitle,
                imageResId = R.raw.shop_free_charge_adiscope
            ),
            TNK_OFFERWALL(
                titleResId = R.string.charge_free_offerwall_tnk_title,
                subTitleResId = R.string.charge_free_offerwall_tnk_subtitle,
                imageResId = R.raw.shop_free_charge_tnk
            ),
            ADISCOPE_RV(
                titleResId = R.string.charge_free_rv_title,
                subTitleResId = R.string.charge_free_rv_subtitle,
                imageResId = R.raw.shop_free_charge_roulette
            ),
            YO_QUIZ(
                titleResId = R.string.charge_free_yoquiz_title,
                subTitleResId = R.string.charge_free_yoquiz_subtitle,
                imageResId = R.drawable.img_shop_free_charge_yo_quiz_68
            ),
            TAPJOY_OFFERWALL(
                titleResId = R.string.charge_free_offerwall_tapjoy_title,
                subTitleResId = R.string.charge_free_offerwall_tapjoy_subtitle,
                imageResId = R.drawable.img_shop_free_charge_tap_joy_68
            ),
            FYBER_OFFERWALL(
                titleResId = R.string.charge_free_offerwall_fyber_title,
                subTitleResId = R.string.charge_free_offerwall_fyber_subtitle,
                imageResId = R.drawable.img_shop_free_charge_fyber_68
            )
        }
    }

    /**
     * Scoped to the activity, so the fragment shares it with the host and its state outlives this
     * fragment's view; current page, loading and purchasing flags all live there.
     */
    private val viewModel: MainShopViewModel by activityViewModels()

    private var _binding: FragmentMainShopComposeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Tab index received from a link, held until onResume applies it; null means nothing is
     * waiting.
     */
    private var lateTabChangeIdx: Int? = null

    /**
     * Field-injected by Hilt, so it must not be touched before the fragment is attached.
     */
    @Inject
    lateinit var offerwall: TnkOfferwall

    @Inject
    lateinit var billingManager: BillingManager

    private var midnightApiCallerJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentMainShopComposeBinding.inflate(inflater, container, false)

        // ✅ Compose 통합
        binding.composeView.apply {
            // Fragment의 LifecycleOwner와 동기화하여 리소스를 효율적으로 관리합니다.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CelebChampTheme {
                    // The callbacks are passed by position, so their order must match
                    // MainShopRoute's parameter list; moving one silently binds it to another
                    // event.
                    MainShopRoute(
                        viewModel,
                        // 에러 발생 시 공통 에러 다이얼로그
                        { e: Throwable ->
                            activity?.let {
                                viewModel.showLoading(false)
                                DialogUtil.commonErrorDlg(it, e)
                            }
                        },
                        // 한정 상품 구매
                        { inAppGood: InappGoods ->
                            AnalyticsMgr.limitedTypeEventLog(inAppGood, "limit_500_click")
                            // The click is logged first, then the purchase flow starts; it can
                            // still stop at the user-id or policy dialog.
                            purchaseInAppGoods(inAppGood)
                        },
                        // 기간 보상 상품 클릭
                        { myGoods: MyGoods ->
                            if (myGoods.status == 0 && myGoods.inAppGoods.isLimitedRetentionType()) {
                                AnalyticsMgr.limitedRetentionTypeEventLog(myGoods.inAppGoods, "limit_click")
                                activity?.let { ctx ->
                                    val intent = Intent(ctx, LimitedPurchaseActivity::class.java).apply {
                                        putExtra("BUNDLE_MY_GOODS", myGoods)
                                    }
                                    ctx.startActivity(intent)
                                }
                            }
                        },
                        // 무료 충전 항목 클릭
                        { type: ShopFreeChargeType ->
                            if (checkIsOverFourteen(type)) {
                                clickAction(type)
                            }
                        },
                        // 리워드 영상 준비 완료
                        { adRvData: AdRvData ->
                            viewModel.showLoading(false)
                            activity?.let {
                                // Each rewarded-video callback clears the loading indicator before
                                // it navigates or shows a message.
                                RvMgr.goRouletteActivity(it, adRvData)
                            }
                        },
                        // 오늘 리워드 영상 한도 초과
                        {
                            activity?.let {
                                viewModel.showLoading(false)
                                MsgDlg.instance(R.string.charge_free_rv_today_limit)
                                    .exPopup(it)
                            }
                        },
                        // 리워드 영상 대기 시간 안내
                        { seconds: Int ->
                            activity?.let { ctx ->
                                viewModel.showLoading(false)
                                // The wait time in seconds is formatted into the message string;
                                // for example, 30 is inserted as the string's format argument.
                                MsgDlg.instance(ctx.getString(R.string.charge_free_rv_facetime, seconds))
                                    .exPopup(activity)
                            }
                        },
                        // 페이지 변경
                        { page: Int ->
                            viewModel.setCurrentPage(page)
                            // Runs after setCurrentPage because analyticsProcessWhenActivated
                            // reads the current page; with false it only logs the screen and event
                            // for the new page.
                            analyticsProcessWhenActivated(false)
                            if (page == 0) {
                                // Page 0 is the purchase page, so switching back to it asks for a
                                // non-forced refresh; the effect is sent from lifecycleScope, tied
                                // to the fragment's lifecycle.
                                lifecycleScope.launch {
                                    viewModel.sendEffect(
                                        MainShopScreenReducer.MainShopEffect.RefreshMainShop(
                                            false
                                        )
                                    )
                                }
                            }
                        },
                        // 기간 만료된 보상
                        { goods: MyGoods ->
                            activity?.let { ctx ->
                                viewModel.showLoading(false)
                                MsgDlg.instance(ctx.getString(R.string.limited_bonus_expired))
                                    .positiveListener {
                                        // The list is refreshed only when the user confirms the
                                        // expired notice, and the log records the expiry reason.
                                        viewModel.onRefresh(false)
                                        AnalyticsMgr.limitedRetentionTypeEventLog(
                                            goods.inAppGoods,
                                            "limit_done_list_get_expired"
                                        )
                                    }
                                    .exPopup(activity)
                            }
                        },
                        // 환불된 보상
                        { goods: MyGoods ->
                            activity?.let { ctx ->
                                viewModel.showLoading(false)
                                MsgDlg.instance(ctx.getString(R.string.limited_bonus_refund))
                                    .positiveListener {
                                        // The refund notice mirrors the expired one, differing
                                        // only in its message string and log label.
                                        viewModel.onRefresh(false)
                                        AnalyticsMgr.limitedRetentionTypeEventLog(
                                            goods.inAppGoods,
                                            "limit_done_list_get_refund"
                                        )
                                    }
                                    .exPopup(activity)
                            }
                        }
                    )
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view tree while it
        // sits on the back stack.
        _binding = null              // ✅ binding 정리
    }

    /**
     * Page 0 is logged as the purchase screen and every other page as the free-charge screen. Only
     * with initializeAnalytics true and page 0 does it also send a refresh effect; the page-change
     * callback calls it with false and sends its own refresh.
     */
    override fun analyticsProcessWhenActivated(initializeAnalytics: Boolean) {
        if (viewModel.getCurrentPage() == 0) {
            AnalyticsMgr.screenView("rose_purchase", "MainShopPurchaseScreen")
            AnalyticsMgr.eventLog("charge_view", "charge_view_ap", "purchase")
        } else {
            AnalyticsMgr.screenView("rose_free", "MainShopFreeChargeScreen")
            AnalyticsMgr.eventLog("charge_view", "charge_view_ap", "ad")
        }

        if (initializeAnalytics) {
            if (viewModel.getCurrentPage() == 0) {
                lifecycleScope.launch {
                    viewModel.sendEffect(
                        MainShopScreenReducer.MainShopEffect.RefreshMainShop(
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * Needs a logged-in user. With no user id, the error dialog's positive button restarts the app
     * through the shop link and no purchase starts. Otherwise a policy dialog must be accepted
     * before BillingManager.purchase runs.
     */
    private fun purchaseInAppGoods(goods: InappGoods) {
        activity?.let {
            val userId = MeMgr.userMe?.id
            if (userId == null) {
                MsgDlg.instance(R.string.error_not_define)
                    .positiveListener {
                        Utils.restartAppUsingLink(it, LinkMgr.simpleLinkShop)
                    }
                    .exPopup(it)
                return
            }

            PurchasePolicyDlg.newInstance()
                .positiveListener {
                    AnalyticsMgr.limitedTypeEventLog(goods, "limit_500_click_cinfo_y")
                    // onLoading sets both the purchasing flag and the loading indicator, so both
                    // follow the billing state together.
                    billingManager.purchase(
                        it,
                        userId,
                        goods,
                        onLoading = { isPurchasing ->
                            viewModel.setIsPurchasing(isPurchasing)
                            viewModel.showLoading(isPurchasing)
                        },
                        onSuccess = {
                            if (goods.isRose500()) {
                                // A Rose500 item triggers a full refresh, while other goods update
                                // only the rose amount; the onRefresh callback below always does a
                                // full refresh.
                                viewModel.onRefresh(false)
                            } else {
                                viewModel.updateOnlyRoseAmount()
                            }
                        },
                        onRefresh = {
                            viewModel.onRefresh(false)
                        }
                    )
                }
                .exPopup(it)
        }
    }

    /**
     * Returns true only when a user id exists and either the type is ADISCOPE_RV or isOverFourteen
     * is exactly true; null counts as not over fourteen. Every false path has already taken a UI
     * action. For example, TNK_OFFERWALL with isOverFourteen false and SP_INPUT_BIRTHDAY false
     * launches BirthdayActivity directly and returns false.
     */
    private fun checkIsOverFourteen(type: ShopFreeChargeType): Boolean {
        // Both null and empty ids count as not logged in, and the confirm button restarts the app
        // through the free-charge link.
        if (MeMgr.userMe?.id.isNullOrEmpty()) {
            activity?.let {
                MsgDlg.instance(R.string.charge_free_rv_etc)
                    .positiveListener {
                        Utils.restartAppUsingLink(it, LinkMgr.simpleLinkFreeCharge)
                    }
                    .exPopup(it)
            }
            return false
        }

        // 리워드 영상은 나이 확인 없이 진행
        if (type == ShopFreeChargeType.ADISCOPE_RV) {
            return true
        }

        if (MeMgr.userMe?.isOverFourteen == true) {
            return true
        } else {
            // 유저가 만14세 미만으로 설정된 경우
            val done = SPMgr.getBoolean("SP_INPUT_BIRTHDAY")
            // If the birthday has not been entered yet, BirthdayActivity opens at once; if it has
            // and the user is still not over fourteen, a two-button dialog asks first.
            if (!done) {
                activity?.let {
                    val intent = Intent(it, BirthdayActivity::class.java).apply {
                        // The clicked type is carried in the intent so the result handler can
                        // replay the same click once the birthday is entered.
                        putExtra("BUNDLE_BIRTHDAY_SHOP_FREE_CHARGE_TYPE", type)
                    }
                    activityLauncher.launch(intent)

                }
            } else {
                activity?.let {
                    val prefix = getString(R.string.childyn_y_null_popup)
                    val suffix = getString(R.string.childyn_y_null_popup_go)
                    MsgUpDownDlg.instance(prefix)
                        .changeText(getString(R.string.childyn_back_popup_yes), suffix)
                        .positiveListener {
                            val intent = Intent(it, BirthdayActivity::class.java).apply {
                                putExtra(
                                    "BUNDLE_BIRTHDAY_SHOP_FREE_CHARGE_TYPE",
                                    type
                                )
                            }
                            activityLauncher.launch(intent)

                        }
                        .negativeListener { }
                        .exPopup(it)
                }
            }

            return false
        }
    }

    /**
     * Re-checks the user id because it is also reached from the activity result, some time after
     * the first check. Each type logs its own event name before it starts.
     */
    private fun clickAction(type: ShopFreeChargeType) {
        activity?.let {
            if (MeMgr.userMe?.id.isNullOrEmpty()) {
                MsgDlg.instance(R.string.charge_free_rv_etc)
                    .positiveListener {
                        Utils.restartAppUsingLink(it, LinkMgr.simpleLinkFreeCharge)
                    }
                    .exPopup(it)
            } else {
                when (type) {
                    ShopFreeChargeType.ADISCOPE_OFFERWALL -> {
                        AnalyticsMgr.eventLog("charge_adi_offer")
                        // The Adiscope, Fyber and Tapjoy offerwalls turn loading on, and only
                        // their first callback turns it off; the second callback is empty.
                        viewModel.showLoading(true)
                        AdiscopeMgr.showOfferwall(it, {
                            viewModel.showLoading(false)
                        }, { })
                    }

                    ShopFreeChargeType.ADISCOPE_RV -> {
                        AnalyticsMgr.eventLog("charge_adi_rv")
                        viewModel.showLoading(false)
                        // Loading is cleared here rather than set; the quota check runs in the
                        // view model with the free-purchase rewarded-video unit id.
                        viewModel.checkAdRvConfigAndQuota(EnvironmentUtil.getRvFreePurchaseUnitId())
                    }

                    ShopFreeChargeType.TNK_OFFERWALL -> {
                        AnalyticsMgr.eventLog("charge_tnk_offer")
                        viewModel.showLoading(false)
                        activity?.let {
                            // The inner let shadows the outer it with the same activity.
                            offerwall.startOfferwallActivity(it)
                        }
                    }

                    ShopFreeChargeType.FYBER_OFFERWALL -> {
                        AnalyticsMgr.eventLog("charge_dt")
                        viewModel.showLoading(true)
                        FyberMgr.showOfferwall(it, {
                            viewModel.showLoading(false)
                        }, { })
                    }

                    ShopFreeChargeType.TAPJOY_OFFERWALL -> {
                        AnalyticsMgr.eventLog("charge_tapjoy")
                        viewModel.showLoading(true)
                        TapjoyMgr.showOfferwall(it, {
                            viewModel.showLoading(false)
                        }, { })
                    }

                    ShopFreeChargeType.YO_QUIZ -> {
                        AnalyticsMgr.eventLog("charge_quiz")
                        viewModel.showLoading(false)

                        // The quiz opens as a plain activity start, with no result expected back.
                        it.startActivity(
                            Intent(it, YoquizActivity::class.java)
                        )
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires before the fragment is started.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 생일 입력 정상 종료됨.
            val shopFreeChargeType = result.data?.let {
                // The result intent must carry the type back under the same key; without it, or
                // with a null data intent, nothing happens.
                IntentCompat.getSerializableExtra(
                    it,
                    "BUNDLE_BIRTHDAY_SHOP_FREE_CHARGE_TYPE",
                    ShopFreeChargeType::class.java
                )
            }

            shopFreeChargeType?.let {
                // Runs the age check again before acting, so the action proceeds only if the user
                // now counts as over fourteen; otherwise the same dialog or launch path repeats.
                if (checkIsOverFourteen(it)) {
                    clickAction(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Waiting until onResume means a link that arrives while the fragment is not resumed still
        // switches the tab once it is.
        lateTabChangeIdx?.let {
            Logger.logw("onResume lateTabChangeIdx : $lateTabChangeIdx")
            viewModel.onChangePage(it)
            // Cleared after use so the same link does not switch the tab again on a later resume.
            lateTabChangeIdx = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions do not destroy the view, so the hidden flag is passed to the
        // view model for the Compose side to read.
        viewModel.updateIsHidden(hidden)
    }

    fun scrollToTop() {
        // Only delegates to the view model, which the Compose screen observes.
        viewModel.scrollToTop()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun receiveLinkData(tab: Int?, data: String?) {
        // Only the tab is kept; data is ignored, and a null tab cancels any pending change.
        lateTabChangeIdx = tab
    }

    override fun onStop() {
        super.onStop()
    }
}
