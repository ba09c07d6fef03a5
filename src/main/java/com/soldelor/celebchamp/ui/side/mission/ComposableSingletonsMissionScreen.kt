/*
 * Holds single instances of composable lambdas for the mission screen: a back-arrow icon, fixed
 * text labels, three popup Lottie animations, a rose icon and a preview of MissionScreen built
 * from sample data. Each lambda is a val of an object, so every caller reuses the same instance
 * instead of creating a new lambda each recomposition. None of them share mutable state; they only
 * read drawable, raw and string content.
 */
package com.soldelor.celebchamp.ui.side.mission

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampLottieView
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080

internal object ComposableSingletonsMissionScreenKt {
    /**
     * The vector is drawn at a fixed 24dp and recolored with the theme's gray080 tint.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.all_ic_back_arrow_24),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = gray080
        )
    }

    /**
     * Labels here are bare Text calls with no styling, so they take whatever text style the
     * enclosing slot supplies.
     */
    internal val recallLabel: @Composable () -> Unit = {
        Text(text = "재호출")
    }

    internal val removeUserIdLabel: @Composable () -> Unit = {
        Text(text = "유저 id 제거")
    }

    internal val clearPopupCacheLabel: @Composable () -> Unit = {
        Text(text = "팝업 조건 캐시 제거")
    }

    /**
     * The ColumnScope receiver means these can only be invoked where a Column scope is available;
     * all three use the same 200 by 150 dp size and differ only in the raw animation resource.
     */
    internal val firstPopupAnimation: @Composable ColumnScope.() -> Unit = {
        CelebChampLottieView(
            modifier = Modifier.size(200.dp, 150.dp),
            rawRes = R.raw.mission_popup_1st
        )
    }

    internal val secondPopupAnimation: @Composable ColumnScope.() -> Unit = {
        CelebChampLottieView(
            modifier = Modifier.size(200.dp, 150.dp),
            rawRes = R.raw.mission_popup_2nd
        )
    }

    internal val etcPopupAnimation: @Composable ColumnScope.() -> Unit = {
        CelebChampLottieView(
            modifier = Modifier.size(200.dp, 150.dp),
            rawRes = R.raw.mission_popup_etc
        )
    }

    /**
     * Color.Unspecified keeps the vector's own colors rather than tinting them, and the centered
     * Box plus fillMaxSize make the icon scale to whatever size the caller gives.
     */
    internal val roseIcon: @Composable (String) -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.all_ic_rose_16),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                tint = Color.Unspecified
            )
        }
    }

    internal val missionClearLabel: @Composable () -> Unit = {
        Text(text = "미션클리어")
    }

    // Preview of the mission screen with no-op callbacks
    internal val missionScreenPreview: @Composable () -> Unit = {
        MissionScreen(
            true,
            true,
            null,
            false,
            false,
            UserMission.buildPreviewData(),
            null,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
