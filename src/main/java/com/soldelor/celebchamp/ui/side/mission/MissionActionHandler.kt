/*
 * Dispatches a mission action by its type, and every branch first logs an analytics event. It then
 * opens an activity, follows a dynamic link through LinkMgr, or has the view model run
 * checkAdRvConfigAndQuota with a unit id from EnvironmentUtil. For the two ad-offer types it
 * instead runs the view model's user check. The activity is used for navigation, and the view
 * model gets the follow-up checks. The scope is used only to launch the restart effect when no
 * user is loaded.
 */
package com.soldelor.celebchamp.ui.side.mission

import android.content.Intent
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.LinkMgr
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.mission.MissionType
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.ui.side.AttendanceActivity
import com.soldelor.celebchamp.ui.side.invite.InviteActivity
import com.soldelor.celebchamp.util.EnvironmentUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 미션 액션 타입에 따라 처리해야 할 동작을 수행.
 */
suspend fun handleMissionAction(missionAction: UserMission.MissionAction, activity: MissionActivity, viewModel: MissionViewModel, scope: CoroutineScope) {
    when (missionAction.type) {
        MissionType.ATTENDANCE -> {
            AnalyticsMgr.eventLog("sidebar_mission_attend")
            val intent = Intent(activity, AttendanceActivity::class.java)
            activity.startActivity(intent)
        }

        MissionType.INVITE_FRIEND -> {
            AnalyticsMgr.eventLog("sidebar_mission_invi")
            val intent = Intent(activity, InviteActivity::class.java)
            activity.startActivity(intent)
        }

        MissionType.VOTE -> {
            AnalyticsMgr.eventLog("sidebar_mission_vote")
            LinkMgr.dynamicLink(activity, LinkMgr.simpleLinkVotesOnGoing)
        }

        MissionType.CHART -> {
            AnalyticsMgr.eventLog("sidebar_mission_chart")
            LinkMgr.dynamicLink(activity, LinkMgr.simpleLinkCelebChampCharts)
        }

        // The home and shop RV missions differ only in their analytics key and the ad unit id
        // passed, and both use the same view model check.
        MissionType.RV_HOME -> {
            AnalyticsMgr.eventLog("sidebar_mission_rv_home")
            viewModel.checkAdRvConfigAndQuota(EnvironmentUtil.getRvHomeUnitId())
        }

        MissionType.RV_SHOP -> {
            AnalyticsMgr.eventLog("sidebar_mission_rv_charge")
            viewModel.checkAdRvConfigAndQuota(EnvironmentUtil.getRvFreePurchaseUnitId())
        }

        MissionType.AD_PURCHASE -> {
            AnalyticsMgr.eventLog("sidebar_mission_offer_cps")
            // MeMgr.userMe can be null here, and without a user the checkAbuseUserAndOverFourteen
            // call has nothing to check, so the restart effect is sent instead.
            val userMe = MeMgr.userMe
            if (userMe == null) {
                scope.launch {
                    sendRestartAppEffectAlt(viewModel)
                }
                // Returns from handleMissionAction at once, because the launched coroutine runs on
                // scope on its own and the caller does not wait for the effect.
                return
            }
            viewModel.checkAbuseUserAndOverFourteen(userMe)
        }

        // Uses the same null-user guard and user check as AD_PURCHASE, and only the analytics
        // event name differs.
        MissionType.AD_ENGAGEMENT -> {
            AnalyticsMgr.eventLog("sidebar_mission_offer_cpa")
            val userMe = MeMgr.userMe
            if (userMe == null) {
                scope.launch {
                    sendRestartAppEffectAlt(viewModel)
                }
                return
            }
            viewModel.checkAbuseUserAndOverFourteen(userMe)
        }
    }
}
