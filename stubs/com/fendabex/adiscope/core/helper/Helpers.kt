// Stand-in for the Adiscope SDK's offerwall helpers (not served): dialog factory and tab session times.
package com.fendabex.adiscope.core.helper

import android.app.Activity
import android.graphics.Color
import com.fendabex.adiscope.core.fragment.ErrorDialog
import com.fendabex.adiscope.core.type.DialogError
import com.fendabex.adiscope.core.type.DialogType

object DialogFactory {
    var themeColor: Int = Color.BLACK

    fun createDialog(title: String, message: String, icon: Int, onConfirm: () -> Unit): ErrorDialog =
        ErrorDialog(title, message, onConfirm)

    fun createErrorDialog(activity: Activity, type: DialogType, error: DialogError, onConfirm: () -> Unit): ErrorDialog =
        ErrorDialog(type.name, error.name, onConfirm)
}

/** Time spent per tab, in milliseconds. */
object SessionTracker {
    private val started = HashMap<String, Long>()
    private val spent = HashMap<String, Long>()

    fun startSession(tab: String) {
        started[tab] = System.currentTimeMillis()
    }

    fun endSession(tab: String) {
        val start = started.remove(tab) ?: return
        spent[tab] = (spent[tab] ?: 0L) + System.currentTimeMillis() - start
    }

    fun sessions(): Map<String, Long> = HashMap(spent)

    fun clear() {
        started.clear()
        spent.clear()
    }
}
