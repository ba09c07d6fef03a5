/*
 * Starts MyFanRankingActivity from the given activity with no extras and no result expected.
 */
package com.soldelor.celebchamp.ui.my

import android.content.Intent
import com.soldelor.celebchamp.ui.rank.my.MyFanRankingActivity

fun startMyFanRanking(activity: MyComposeActivity) {
    val intent = Intent(activity, MyFanRankingActivity::class.java)
    activity.startActivity(intent)
}
