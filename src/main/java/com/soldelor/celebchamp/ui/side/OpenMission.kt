/*
 * Logs the sidebar_mission analytics event, then starts MissionActivity with a plain launch that
 * returns no result.
 */
package com.soldelor.celebchamp.ui.side

import android.content.Intent

import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.ui.side.mission.MissionActivity

internal fun openMission(activity: SidebarComposeActivity) {
    AnalyticsMgr.eventLog("sidebar_mission")
    activity.startActivity(Intent(activity, MissionActivity::class.java))
}
