/*
 * Hides the logout dialog by setting its view-model flag to false.
 */
package com.soldelor.celebchamp.ui.my

internal fun hideLogoutDialog(viewModel: MyViewModel) {
    viewModel.updateIsShowLogoutDialog(false)
}
