/*
 * Starts HistoryContentActivity from the given activity with an intent carrying no extras.
 */
package com.soldelor.celebchamp.ui.my

import android.content.Intent

fun startHistoryContent(activity: MyComposeActivity) {
    val intent = Intent(activity, HistoryContentActivity::class.java)
    activity.startActivity(intent)
}
