/*
 * Decides how a rewarded-video request goes ahead for the current user. With no user id, it shows
 * a message dialog whose confirm button restarts the app. If the user is flagged over fourteen or
 * the stored birthday flag is set, it asks the view model to show the video. Otherwise it opens
 * the birthday entry screen through the supplied launcher.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.main.shop.MainShopComposeFragment
import com.soldelor.celebchamp.ui.main.shop.birthday.BirthdayActivity
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteActivity
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteViewModel
import com.soldelor.celebchamp.util.Utils

internal fun checkBirthdayAndShowRv(
    activity: RouletteActivity?,
    viewModel: RouletteViewModel,
    startForResult: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // 아이디가 없으면 팝업 후 앱 재시작.
    if (activity != null) {
        // isNullOrEmpty catches both a missing user object and a blank id; with a null activity
        // this check is skipped entirely.
        if (MeMgr.userMe?.id.isNullOrEmpty()) {
            MsgDlg.instance(R.string.charge_free_rv_etc)
                .positiveListener {
                    Utils.restartApp(activity)
                }
                .exPopup(activity)
            return
        }
    }

    val meData = MeMgr.userMe
    if ((meData?.isOverFourteen == true) || SPMgr.getBoolean("SP_INPUT_BIRTHDAY")) {
        // 14세 이상이거나 생년월일을 이미 입력한 경우 바로 광고 표시
        viewModel.showRV()
    } else {
        // A null activity means neither the ad nor the birthday screen is started, so the request
        // ends silently.
        activity?.let {
            val intent = Intent(activity, BirthdayActivity::class.java)
            intent.putExtra(
                "BUNDLE_BIRTHDAY_SHOP_FREE_CHARGE_TYPE",
                MainShopComposeFragment.Companion.ShopFreeChargeType.ADISCOPE_RV
            )
            startForResult.launch(intent)
        }
    }
}
