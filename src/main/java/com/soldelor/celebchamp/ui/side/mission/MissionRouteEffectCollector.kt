/*
 * Turns each MissionEffect from the mission screen into an action on the activity: opening the
 * roulette, the offerwall or the birthday shop, showing a toast, or asking to restart the app. The
 * ad flows switch the view model's loading indicator, and the offerwall result callback clears it
 * again.
 */
package com.soldelor.celebchamp.ui.side.mission

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.mgr.RvMgr
import com.soldelor.celebchamp.mgr.ad.AdiscopeMgr
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.main.shop.MainShopComposeFragment
import com.soldelor.celebchamp.ui.main.shop.birthday.BirthdayActivity
import com.soldelor.celebchamp.ui.side.mission.MissionScreenReducer.MissionEffect
import com.soldelor.celebchamp.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MissionRouteEffectCollector<T>(
    private val viewModel: MissionViewModel,
    private val activity: MissionActivity,
    private val scope: CoroutineScope,
    private val startForResult: ManagedActivityResultLauncher<Intent, ActivityResult>
) : FlowCollector<MissionEffect> {

    override suspend fun emit(value: MissionEffect) {
        when (value) {
            is MissionEffect.GoRoulette -> {
                // Hides the loading indicator before handing off to the roulette activity.
                viewModel.showLoading(false)
                RvMgr.goRouletteActivity(activity, value.adRvData, null, true)
            }
            is MissionEffect.GoOfferWall -> {
                scope.launch {
                    // Loading turns on here and is turned off only by onOfferwallResult, which is
                    // passed as the result callback.
                    viewModel.showLoading(true)
                    AdiscopeMgr.showOfferwall(activity, ::onOfferwallResult) { }
                }
            }
            is MissionEffect.GoBirthday -> {
                scope.launch {
                    val intent = Intent(activity, BirthdayActivity::class.java)
                    intent.putExtra(
                        "BUNDLE_BIRTHDAY_SHOP_FREE_CHARGE_TYPE",
                        MainShopComposeFragment.Companion.ShopFreeChargeType.ADISCOPE_OFFERWALL
                    )
                    // Goes through the caller's result launcher, so the birthday screen's result
                    // reaches the callback registered with startForResult.
                    startForResult.launch(intent)
                }
            }
            is MissionEffect.ShowToast -> scope.launch { Toast.makeText(activity, value.msg, Toast.LENGTH_LONG).show() }
            is MissionEffect.ReStartApp -> {
                // The dialog shows the effect's string resource, and its positive button restarts
                // the whole app.
                MsgDlg.instance(value.errorMsgRes)
                    .positiveListener { Utils.restartApp(activity) }
                    .exPopup(activity)
            }
        }
    }

    /**
     * Clears loading whether the result is true or false.
     */
    private fun onOfferwallResult(result: Boolean) {
        viewModel.showLoading(false)
    }
}
