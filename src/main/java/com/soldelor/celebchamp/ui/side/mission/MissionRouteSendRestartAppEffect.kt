/*
 * Emits a ReStartApp effect, which the collector shows as a restart dialog.
 */
package com.soldelor.celebchamp.ui.side.mission

import com.soldelor.celebchamp.R

internal suspend fun sendRestartAppEffect(viewModel: MissionViewModel) {
    viewModel.sendEffect(MissionScreenReducer.MissionEffect.ReStartApp(R.string.charge_free_rv_etc))
}
