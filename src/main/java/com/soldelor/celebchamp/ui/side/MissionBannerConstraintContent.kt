/*
 * Draws the mission banner's one-line title and trailing arrow inside a ConstraintLayout scope, as
 * a composable lambda object. Each run writes contentTracker, resets the scope, creates fresh
 * references and lays text and icon out as a packed horizontal chain. If the scope's helper hash
 * differs afterwards, onHelpersChanged runs once the composition is applied.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.soldelor.celebchamp.ui.side

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.mission.getMissionMonth
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font

internal class MissionBannerConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val userMission: UserMission?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit

        // Captured before reset() clears the scope, so the check at the end can tell whether this
        // run built different helpers, such as the chain.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()

        // Null when there is no mission or getMissionMonth returns null; otherwise the month as a
        // string for the title's format argument.
        val missionAttendance = userMission?.run {
            getMissionMonth()?.let {
                "$it"
            }
        }

        val (text, icon) = scope.createRefs()

        // Packed with bias 0f keeps text and icon side by side and pushes the pair to the start.
        scope.createHorizontalChain(text, icon, chainStyle = ChainStyle.Packed(0f))
        Text(
            text = if (!missionAttendance.isNullOrEmpty()) {
                stringResource(R.string.sidebar_mission_attend_title, missionAttendance)
            } else {
                stringResource(R.string.sidebar_mission_attend_error_title)
            },
            modifier = with(scope) {
                Modifier.wrapContentWidth().constrainAs(text, MissionBannerTextConstraint(icon))
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = gray080,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
        )
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.all_ic_arrow_right_24),
            contentDescription = "",
            modifier = with(scope) {
                Modifier.constrainAs(icon, MissionBannerIconConstraint(text))
            },
            tint = Color.Unspecified,
        )

        // SideEffect defers the callback until the composition is applied, so the layout is not
        // invalidated mid-composition.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}
