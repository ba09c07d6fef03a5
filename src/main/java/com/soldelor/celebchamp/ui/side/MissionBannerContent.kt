/*
 * Composable content for a mission banner inside a ConstraintLayout: a one-line title and an arrow
 * icon packed together at the start edge. Each run writes contentTracker, resets the scope and
 * rebuilds refs and constraints from scratch. After composition commits, it snapshots the built
 * constraints as a RawConstraintSet. The first snapshot seeds both startSet and endSet, and every
 * later snapshot is sent on the channel. The tracker is shared with the measure policy.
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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.mission.getMissionMonth
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font

import kotlinx.coroutines.channels.Channel

class MissionBannerContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startSet: MutableState<RawConstraintSet?>,
    private val endSet: MutableState<RawConstraintSet?>,
    private val userMission: UserMission?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // MissionBannerMeasurePolicy reads this same state before measuring, which links this
        // content to measurement.
        contentTracker.value = Unit
        // Only an Unknown source is replaced; any other value already recorded is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints left from the previous run so that createRefs and the chain
        // start fresh.
        scope.reset()

        // This is null when userMission or its month is null, and then the error title below is
        // used; an empty string leads there too.
        val missionMonth = userMission?.getMissionMonth()?.toString()
        with(scope) {
            val (title, icon) = createRefs()
            // A packed chain with bias 0 keeps the title and icon adjacent and pushes the pair to
            // the start.
            createHorizontalChain(title, icon, chainStyle = ChainStyle.Packed(0f))

            Text(
                text = if (!missionMonth.isNullOrEmpty()) {
                    stringResource(id = R.string.sidebar_mission_attend_title, missionMonth)
                } else {
                    stringResource(id = R.string.sidebar_mission_attend_error_title)
                },
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(icon.start)
                        // The title wraps its text but can shrink within the chain, where the
                        // ellipsis and maxLines cut it to one line.
                        width = Dimension.preferredWrapContent
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontFamily = spoqa_han_sans_neo_font,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    color = gray080
                )
            )

            // Color.Unspecified as the tint leaves the drawable's own colours untouched.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_arrow_right_24),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(icon) {
                        start.linkTo(title.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        width = Dimension.preferredWrapContent
                    },
                tint = Color.Unspecified
            )
        }

        SideEffect {
            // The snapshot is taken from a clone of the container that reset() rebuilds on the
            // next run.
            val currentSet = RawConstraintSet(scope.containerObject.clone())

            // trySend does not suspend, which fits a SideEffect block that cannot suspend.
            if (startSet.value != null && endSet.value != null) {
                channel.trySend(currentSet)
            } else {
                // On the first run, start and end both hold the same snapshot.
                startSet.value = currentSet
                endSet.value = startSet.value
            }
        }
    }
}
