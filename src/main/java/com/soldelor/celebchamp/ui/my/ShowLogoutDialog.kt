/*
 * Records a logout-dialog screen view for analytics, then shows the dialog.
 */
package com.soldelor.celebchamp.ui.my

import com.soldelor.celebchamp.mgr.AnalyticsMgr

fun showLogoutDialog(viewModel: MyViewModel) {
    AnalyticsMgr.screenView("logout", "LogoutDialog")
    viewModel.updateIsShowLogoutDialog(true)
}
