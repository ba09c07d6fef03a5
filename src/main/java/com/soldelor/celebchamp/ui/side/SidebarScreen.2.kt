package com.soldelor.celebchamp.ui.side

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.mission.MissionMonth
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.mission.getBackgroundColor
import com.soldelor.celebchamp.model.mission.getBannerIconRes
import com.soldelor.celebchamp.model.mission.getIncompleteCount
import com.soldelor.celebchamp.model.mission.isAllCompleted
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.customClickable
import com.soldelor.celebchamp.util.EnvironmentUtil

@Composable
fun MissionBannerItem(
    modifier: Modifier = Modifier,
    mission: UserMission?,
    onClickMissionBanner: () -> Unit,
    onClickDebugAction: (MissionMonth) -> Unit,
) {
    val localDensity = LocalDensity.current

    // Replaced by the measured icon width once the icon is laid out
    val iconSizeDp = remember { mutableStateOf(100.dp) }
    val expandStatus = remember { mutableStateOf(false) }
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 8.dp),
    ) {
        val (boxRef, textRef) = createRefs()
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 78.dp)
                .background(
                    color = mission?.getBackgroundColor() ?: MissionMonth.MAY.bgColor,
                    shape = RoundedCornerShape(16.dp)
                )
                .clip(RoundedCornerShape(16.dp))
                .customClickable(
                    customOnClick = onClickMissionBanner,
                    onLongPress = { expandStatus.value = true }
                )
                .padding(start = 20.dp)
                .padding(vertical = 16.dp)
                .constrainAs(boxRef) {
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = iconSizeDp.value)
            ) {
                // Mission title
                val titleRef = createRef()
                Text(
                    modifier = Modifier.constrainAs(titleRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                    text = mission?.title.orEmpty(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            CelebChampSpacer(height = 4.dp)

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = iconSizeDp.value),
                text = if (mission != null) {
                    if (mission.isAllCompleted()) {
                        stringResource(R.string.mission_desc_done)
                    } else {
                        stringResource(
                            id = R.string.sidebar_mission_attend_desc,
                            mission.getIncompleteCount()
                        )
                    }
                } else {
                    stringResource(R.string.sidebar_mission_attend_error_desc)
                },
                style = TextStyle(
                    color = gray065,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = spoqa_han_sans_neo_font,
                    textAlign = TextAlign.Start,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false
            )
        }

        // The icon box spans the banner's top and bottom edges, so the square icon grows with the
        // banner's height, which is at least 78dp.
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .clipToBounds()
                .constrainAs(textRef) {
                    top.linkTo(boxRef.top)
                    bottom.linkTo(boxRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(boxRef.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            contentAlignment = Alignment.Center,
        ) {
            ShakyBouncyAnimImage(
                mission?.getBannerIconRes() ?: MissionMonth.MAY.bannerIconRes,
                modifier = Modifier
                    .aspectRatio(1f)
                    .onGloballyPositioned {
                        // The measured icon width feeds the end padding of the title and
                        // description, so the text stops short of the icon. It changes after the
                        // first layout, which recomposes the text.
                        iconSizeDp.value = with(localDensity) { it.size.width.toDp() }
                    }
            )
        }
    }

    // The menu sits outside the banner's layout. The offset of screen width minus 50dp pushes it
    // toward the right edge.
    if (EnvironmentUtil.isDevMode()) {
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp

        // Debug dropdown menu
        DropdownMenu(
            modifier = Modifier,
            offset = DpOffset(
                x = screenWidth - 50.dp,
                y = (-30).dp
            ),
            expanded = expandStatus.value,
            onDismissRequest = { expandStatus.value = false },
        ) {
            val monthList = MissionMonth.entries
            // The menu closes before the debug action runs, so the action never runs with the menu
            // still open.
            val clickFn: (MissionMonth) -> Unit = {
                expandStatus.value = false
                onClickDebugAction.invoke(it)
            }
            // Every MissionMonth entry gets a row, labelled with its enum name.
            monthList.forEach { month ->
                DropdownMenuItem(text = { Text(text = month.name) }, onClick = { clickFn(month) })
            }
        }
    }
}
