/*
 * Hosts the limited-goods detail screen. On creation it turns on edge-to-edge drawing and sets a
 * Compose tree of the app theme, a full-size white surface and LimitedDetailRoute. The route gets
 * this activity, the activity-scoped view model, an error callback that opens the shared error
 * dialog, and a navigate-up callback that finishes the activity.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import com.soldelor.celebchamp.data.repository.billing.BillingManager
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.util.DialogUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LimitedDetailActivity : Hilt_LimitedDetailActivity() {

    // 구매 관련 Lib.
    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Always false.
     */
    override val isLegacyActivity: Boolean = false

    override var screenName: String? = "rose_purchase_limited_done_detail"

    /**
     * Created lazily by viewModels(), so it survives configuration changes and is the same
     * instance the route receives.
     */
    private val viewModel: LimitedDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            CelebChampTheme {
                Surface(modifier = Modifier
                    .fillMaxSize()
                    .background(white)) {
                    // Inside these lambdas this still refers to the activity, so both callbacks
                    // act on it.
                    LimitedDetailRoute(
                        activity = this,
                        viewModel = viewModel,
                        onError = { throwable -> DialogUtil.commonErrorDlg(this, throwable)},
                        onNavigationUp = { finish() }
                    )
                }
            }
        }
    }

    companion object {
        const val BUNDLE_USER_GOODS = "BUNDLE_USER_GOODS"
        const val BUNDLE_IN_APP_GOODS = "BUNDLE_IN_APP_GOODS"
    }
}
