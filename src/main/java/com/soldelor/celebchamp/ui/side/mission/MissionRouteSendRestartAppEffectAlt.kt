/*
 * Emits a ReStartApp effect with the charge_free_rv_etc string, shown as a restart dialog.
 */
package com.soldelor.celebchamp.ui.side.mission

import com.soldelor.celebchamp.R

internal suspend fun sendRestartAppEffectAlt(viewModel: MissionViewModel) {
    viewModel.sendEffect(MissionScreenReducer.MissionEffect.ReStartApp(R.string.charge_free_rv_etc))
}
