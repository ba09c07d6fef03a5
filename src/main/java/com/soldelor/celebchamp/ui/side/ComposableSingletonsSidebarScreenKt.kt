/*
 * Keeps composable lambdas as fixed values in one object, so each is created once and reused
 * wherever it is invoked. They cover an ad banner for lazy lists, plain text labels, a small badge
 * dot, and previews that pass preview data and empty callbacks to MissionBannerItem and
 * SidebarScreen. The lambdas share no state and need no call order.
 */
package com.soldelor.celebchamp.ui.side

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.mission.MissionMonth
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampAdView
import com.soldelor.celebchamp.ui.compose.ui.theme.Rose50

internal object ComposableSingletonsSidebarScreenKt {
    // Ad banner shown as a lazy list item
    val adBannerItem: @Composable LazyItemScope.() -> Unit = {
        CelebChampAdView(
            Modifier.fillMaxWidth().animateItem(),
            stringResource(R.string.ad_banner_id_2)
        )
    }

    /**
     * The label is a literal string rather than a string resource, so it is not localized.
     */
    val showBadgeLabel: @Composable () -> Unit = {
        Text("show badge")
    }

    val hideBadgeLabel: @Composable () -> Unit = {
        Text("hide badge")
    }

    /**
     * This is also a literal string rather than a resource, unlike the ad banner's id.
     */
    val missionClearLabel: @Composable () -> Unit = {
        Text("미션 클리어")
    }

    // Small rose dot pinned to the top start corner
    val badgeDot: @Composable (String) -> Unit = { _: String ->
        Box(Modifier.fillMaxSize()) {
            // The outer box fills the available space, so TopStart places the dot at that space's
            // corner. The -2dp offset lifts the dot above the top edge. The CircleShape background
            // already draws it round. The String argument is ignored.
            Box(
                Modifier
                    .offset(y = (-2).dp)
                    .size(8.dp)
                    .background(Rose50, CircleShape)
                    .clip(CircleShape)
                    .align(Alignment.TopStart)
            )
        }
    }

    /**
     * The preview has no-op handlers, so tapping the banner or its debug action does nothing.
     */
    val missionBannerItemPreview: @Composable () -> Unit = {
        MissionBannerItem(
            mission = UserMission.buildPreviewData(),
            onClickMissionBanner = {},
            onClickDebugAction = { _: MissionMonth -> }
        )
    }

    /**
     * This renders the same call with the same arguments as the preview above.
     */
    val anotherMissionBannerItemPreview: @Composable () -> Unit = {
        MissionBannerItem(
            mission = UserMission.buildPreviewData(),
            onClickMissionBanner = {},
            onClickDebugAction = { _: MissionMonth -> }
        )
    }

    /**
     * Arguments are positional, so their order must follow SidebarScreen's parameters. RoseAmount
     * gets 0L and 100000L, and entries passes every MenuType value.
     */
    val sidebarScreenPreview: @Composable () -> Unit = {
        SidebarScreen(
            true,
            false,
            null,
            UserMe.buildPreviewData(),
            RoseAmount(0L, 100000L),
            Celeb.buildPreviewDataList(),
            UserMission.buildPreviewData(),
            InviteRewardState.buildPreviewData(),
            SidebarScreenReducer.SidebarState.Companion.MenuType.entries,
            "1.0.690",
            "1.0.731",
            {},
            {},
            {},
            { _ -> },
            {},
            {},
            { _: MissionMonth -> },
            { _: Boolean -> }
        )
    }
}
