// Stand-in for the Adiscope SDK's detail-screen dialog factory (not served).
package com.fendabex.adiscope.core.dialog

import android.app.Activity
import com.fendabex.adiscope.core.fragment.ErrorDialog
import com.fendabex.adiscope.core.type.DialogError
import com.fendabex.adiscope.core.type.DialogType

object DialogFactory {
    fun themeColor(): Int = com.fendabex.adiscope.core.helper.DialogFactory.themeColor

    fun createDialog(activity: Activity, type: DialogType, error: DialogError? = null): ErrorDialog =
        ErrorDialog(type.name, error?.name)

    fun createActionDialog(
        activity: Activity,
        type: DialogType,
        error: DialogError? = null,
        onStateOrRetry: () -> Unit = {},
        rewardText: String? = null,
    ): ErrorDialog = ErrorDialog(type.name, rewardText ?: error?.name, onStateOrRetry)

    fun createMessageDialog(title: String?, message: String?, icon: Int, positiveAction: () -> Unit = {}): ErrorDialog =
        ErrorDialog(title, message, positiveAction)
}
