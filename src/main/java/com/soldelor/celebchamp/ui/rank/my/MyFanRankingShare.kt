/*
 * Forwards an invite share request, along with its Kakao choice, to the view model.
 */
package com.soldelor.celebchamp.ui.rank.my

internal fun requestMyFanRankingInvite(viewModel: MyFanRankingViewModel, isKakao: Boolean) {
    viewModel.shareInvite(isKakao = isKakao)
}
