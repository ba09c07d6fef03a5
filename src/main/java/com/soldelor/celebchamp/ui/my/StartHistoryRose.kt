/*
 * Starts HistoryRoseActivity from the given activity with an intent carrying no extras.
 */
package com.soldelor.celebchamp.ui.my

import android.content.Intent

fun startHistoryRose(activity: MyComposeActivity) {
    val intent = Intent(activity, HistoryRoseActivity::class.java)
    activity.startActivity(intent)
}
