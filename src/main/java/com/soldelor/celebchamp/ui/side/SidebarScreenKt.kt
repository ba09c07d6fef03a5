package com.soldelor.celebchamp.ui.side

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.Preview
import com.soldelor.celebchamp.model.mission.MissionMonth

// Month filter menu of the mission banner: one item per month, then an item that clears the filter.
@Composable
private fun ColumnScope.missionBannerMenuContent(
    onMonthSelect: (MissionMonth?) -> Unit,
    expanded: MutableState<Boolean>
) {
    // Items appear in MissionMonth declaration order, so reordering the enum reorders the menu.
    MissionMonth.entries.forEach { month ->
        DropdownMenuItem(
            text = { Text("${month.month}월") },
            onClick = {
                onMonthSelect(month)
                expanded.setMenuExpanded(false)
            }
        )
    }
    // Passing null means no month filter. This item always comes last, after every month.
    DropdownMenuItem(
        text = { Text("전체") },
        onClick = {
            onMonthSelect(null)
            expanded.setMenuExpanded(false)
        }
    )
}
/**
 * Writing the state value recomposes its readers, so every item click closes the menu.
 */
private fun MutableState<Boolean>.setMenuExpanded(value: Boolean) {
    this.value = value
}

@Composable
@Preview(
    name = "S23 Default",
    device = "spec:width=1080px,height=2340px,dpi=480",
    fontScale = 1f
)
fun MissionBannerItemPreview() {
    Surface {
        MissionBannerItem(
            title = "이달의 제보 미션",
            subtitle = "1월 | 이벤트 기간 1월 4일 ~ 2월 3일",
            date = "2026.1.4 ~ 2.3",
            targetCount = 30,
            currentCount = 28,
            missionDataIndex = 3
        )
    }
}

@Composable
@Preview(
    name = "S23 Scale Up",
    device = "spec:width=1080px,height=2340px,dpi=540",
    fontScale = 2f
)
/**
 * Same content as the default preview at higher density and doubled font scale, to check the
 * banner layout with enlarged text.
 */
fun MissionBannerItemPreview2() {
    Surface {
        MissionBannerItem(
            title = "이달의 제보 미션",
            subtitle = "1월 | 이벤트 기간 1월 4일 ~ 2월 3일",
            date = "2026.1.4 ~ 2.3",
            targetCount = 30,
            currentCount = 28,
            missionDataIndex = 3
        )
    }
}
