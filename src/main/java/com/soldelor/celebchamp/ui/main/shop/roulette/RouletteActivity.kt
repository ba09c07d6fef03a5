/*
 * Opens the roulette screen edge to edge and picks a screen name from the rewarded-video unit id
 * passed in the intent. It then hosts the Compose RouletteRoute, bound to a Hilt-provided
 * RouletteViewModel. Errors the route reports come back through its callback and are shown here as
 * dialogs.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.model.rv.AdRvData
import com.soldelor.celebchamp.ui.base.MsgLottieDlg
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import com.soldelor.celebchamp.ui.main.shop.roulette.composables.RouletteRoute
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.EnvironmentUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RouletteActivity : Hilt_RouletteActivity() {

    override var isLegacyActivity = false

    private val viewModel: RouletteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val rvUnitId = IntentCompat.getParcelableExtra(intent, "BUNDLE_ROULETTE_AD_RV_DATA", AdRvData::class.java)?.rvUnitId
        // The branches are checked in order by equality, and the first match wins. If the extra is
        // missing, rvUnitId is null; a null or any id matching none of the four units gives a null
        // screen name. For example, the coupon unit id yields "rv_coupon_roulette".
        val screenName = when (rvUnitId) {
            EnvironmentUtil.getRvHomeUnitId() -> "rv_home_roulette"
            EnvironmentUtil.getRvAttendUnitId() -> "rv_attend_roulette"
            EnvironmentUtil.getRvCouponUnitId() -> "rv_coupon_roulette"
            EnvironmentUtil.getRvFreePurchaseUnitId() -> "rv_chg_roulette"
            else -> null
        }

        this.screenName = screenName

        setContent {
            CelebChampTheme {
                // A RouletteTimeOutException gets its own timeout dialog with a crying-emoji
                // Lottie animation, and any other exception goes to the shared error dialog.
                RouletteRoute(viewModel = viewModel) { exception ->
                    if (exception is RouletteTimeOutException) {
                        val title = getString(R.string.rv_timeout_title)
                        val message = getString(R.string.rv_timeout_desc)
                        MsgLottieDlg.instance(message, title, R.raw.roulette_emoji_crying).exPopup(this@RouletteActivity)
                    } else {
                        DialogUtil.commonErrorDlg(this@RouletteActivity, exception)
                    }
                }
            }
        }
    }

}
