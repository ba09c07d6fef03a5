package com.soldelor.celebchamp.ui.my

import kotlinx.coroutines.delay

// Waits briefly, then shows the snackbar and reloads the user.
suspend fun refreshAfterResult(viewModel: MyViewModel) {
    // 225 ms pause; the user reload starts only after the snackbar effect is sent.
    delay(225L)
    viewModel.sendEffect(
        MyScreenReducer.MyEffect.ShowSnackBar
    )
    viewModel.updateUserMe()
}
