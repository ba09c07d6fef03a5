/*
 * Hosts a Compose screen for buying one limited goods item: it renders LimitedPurchaseRoute with
 * the activity's view model and handles its error, back and purchase callbacks. A purchase click
 * first needs the signed-in user's id. With an id, it logs a click event and shows a policy
 * dialog; only confirming that dialog logs a second event and starts billing, whose progress and
 * success are pushed into the view model. Without an id, an error dialog offers a restart into the
 * shop.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.data.repository.billing.BillingManager
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.LinkMgr
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import com.soldelor.celebchamp.ui.main.shop.PurchasePolicyDlg
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LimitedPurchaseActivity : Hilt_LimitedPurchaseActivity() {

    companion object {
        const val BUNDLE_MY_GOODS: String = "BUNDLE_MY_GOODS"
    }

    /**
     * Hilt fills this field during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Scoped to this activity, so screen state survives configuration changes.
     */
    private val viewModel: LimitedPurchaseViewModel by viewModels()

    override var screenName: String? = "rose_purchase_limited_detail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            CelebChampTheme {
                LimitedPurchaseRoute(
                    viewModel = viewModel,
                    onError = { e -> DialogUtil.commonErrorDlg(this, e) },
                    onNavigationUp = { finish() },
                    onClickPurchase = { goods ->
                        MeMgr.userMe?.id?.also { userId ->
                            AnalyticsMgr.limitedRetentionTypeEventLog(
                                goods.inAppGoods,
                                "limit_click_detail_y",
                            )
                            // The dialog gates the purchase, so a dismissed dialog means no
                            // billing call and no second event.
                            PurchasePolicyDlg
                                .newInstance()
                                .positiveListener {
                                    AnalyticsMgr.limitedRetentionTypeEventLog(
                                        goods.inAppGoods,
                                        "limit_click_detail_cinfo_y",
                                    )
                                    // onLoading drives both flags with the same value, keeping the
                                    // purchasing state and loading indicator in step; onRefresh
                                    // does nothing here.
                                    billingManager.purchase(
                                        this,
                                        userId,
                                        goods.inAppGoods,
                                        onLoading = { isInProgress ->
                                            viewModel.setIsPurchasing(isInProgress)
                                            viewModel.showLoading(isInProgress)
                                        },
                                        onSuccess = { viewModel.updateIsShowDescSuccessPurchaseDialog(true) },
                                        onRefresh = { },
                                    )
                                }
                                .exPopup(this)
                        } ?: run {
                            // Reached only when no user id is available.
                            MsgDlg
                                .instance(R.string.error_not_define)
                                .positiveListener {
                                    // Shop 화면으로 이동
                                    Utils.restartAppUsingLink(this, LinkMgr.simpleLinkShop)
                                }
                                .exPopup(this)
                        }
                    }
                )
            }
        }
    }
}
