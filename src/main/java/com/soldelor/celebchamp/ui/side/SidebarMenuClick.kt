/*
 * Maps each sidebar menu type to its action: most types start a matching activity, INQUIRY hands
 * the activity to doInquiry instead, and only INVITE logs an analytics event first.
 */
package com.soldelor.celebchamp.ui.side

import android.content.Intent

import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.ui.login.TermsActivity
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarState
import com.soldelor.celebchamp.ui.side.invite.InviteActivity
import com.soldelor.celebchamp.ui.side.push.PushSettingActivity

internal fun onSidebarMenuClick(
    menuType: SidebarState.Companion.MenuType,
    activity: SidebarComposeActivity,
) {
    when (menuType) {
        SidebarState.Companion.MenuType.EVENT -> {
            activity.startActivity(Intent(activity, EventActivity::class.java))
        }

        SidebarState.Companion.MenuType.INVITE -> {
            // Logged before startActivity, so the event is recorded even if the launch then
            // throws.
            AnalyticsMgr.eventLog("sidebar_invi")
            activity.startActivity(Intent(activity, InviteActivity::class.java))
        }

        SidebarState.Companion.MenuType.NOTICE -> {
            activity.startActivity(Intent(activity, NoticeActivity::class.java))
        }

        SidebarState.Companion.MenuType.INQUIRY -> {
            doInquiry(activity)
        }

        SidebarState.Companion.MenuType.TERMS -> {
            activity.startActivity(Intent(activity, TermsActivity::class.java))
        }

        SidebarState.Companion.MenuType.PUSH_SETTING -> {
            activity.startActivity(Intent(activity, PushSettingActivity::class.java))
        }
    }
}
