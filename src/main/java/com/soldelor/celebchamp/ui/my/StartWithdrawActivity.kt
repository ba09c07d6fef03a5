/*
 * Starts WithdrawActivity from the given activity; no extras are sent and no result is awaited.
 */
package com.soldelor.celebchamp.ui.my

import android.content.Intent
import com.soldelor.celebchamp.ui.my.withdraw.WithdrawActivity

fun startWithdrawActivity(activity: MyComposeActivity) {
    val intent = Intent(activity, WithdrawActivity::class.java)
    activity.startActivity(intent)
}
