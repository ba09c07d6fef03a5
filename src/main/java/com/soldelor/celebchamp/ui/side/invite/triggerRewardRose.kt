/*
 * Forwards the reward request directly to the view model's rewardRose.
 */
package com.soldelor.celebchamp.ui.side.invite

internal fun triggerRewardRose(viewModel: InviteViewModel) {
    viewModel.rewardRose()
}
