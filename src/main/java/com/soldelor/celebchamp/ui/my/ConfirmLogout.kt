/*
 * Closes the logout dialog, then asks the view model to log out.
 */
package com.soldelor.celebchamp.ui.my

fun confirmLogout(viewModel: MyViewModel) {
    viewModel.updateIsShowLogoutDialog(false)
    viewModel.logout()
}
