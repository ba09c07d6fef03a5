/*
 * Sends the view model a ReStartApp effect that carries the charge_free_rv_etc string resource.
 */
package com.soldelor.celebchamp.ui.side.mission

import com.soldelor.celebchamp.R

fun restartAppEffect(viewModel: MissionViewModel) {
    viewModel.sendEffect(MissionScreenReducer.MissionEffect.ReStartApp(R.string.charge_free_rv_etc))
}
