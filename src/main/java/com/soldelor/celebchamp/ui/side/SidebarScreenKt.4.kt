package com.soldelor.celebchamp.ui.side

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.model.celeb.Celeb
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.mission.MissionMonth
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.compose.util.customClickable
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarState
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarState.Companion.MenuType
import com.soldelor.celebchamp.util.EnvironmentUtil

// Lazy list of the sidebar entries: my info, my celebs, mission banner, menu types and version.
@Composable
private fun SideLazyColumn(
    me: UserMe?,
    rose: RoseAmount,
    celebs: List<Celeb>,
    mission: UserMission?,
    menuTypes: List<MenuType>,
    inviteState: InviteRewardState?,
    server: String,
    app: String,
    missionClick: () -> Unit,
    missionMonthSelect: (MissionMonth) -> Unit,
    menuClick: (MenuType) -> Unit,
    inviteDevSelect: (Boolean) -> Unit,
    celebClick: () -> Unit,
    myInfoClick: () -> Unit,
) {
    LazyColumn {
        item {
            MyInfoItem(
                Modifier.fillMaxWidth().animateItem(),
                me,
                rose,
                myInfoClick
            )
        }
        item {
            MyCelebsItem(
                Modifier.fillMaxWidth().animateItem(),
                celebs,
                celebClick,
            )
        }

        item {
            MissionBannerItem(
                Modifier.fillMaxWidth().animateItem(),
                mission,
                missionClick,
                missionMonthSelect
            )
        }

        // Each row keeps its own expanded flag, so opening one menu never affects another row.
        items(menuTypes) { type ->
            var change by remember { mutableStateOf(false) }
            // A Box wraps the row and the dropdown so the menu is anchored to this row rather than
            // to the whole list.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateItem()
            ) {
                MenuTypeItem(
                    Modifier
                        .customClickable(
                            { menuClick(type) },
                            {
                                // The invite entry opens a dev-only menu
                                if (type == MenuType.INVITE && EnvironmentUtil.isDevMode()) {
                                    // Without dev mode this handler does nothing, so the menu
                                    // cannot open in other builds.
                                    change = true
                                }
                            })
                        .fillMaxWidth(),
                    type,
                    if (type == MenuType.INVITE) {
                        // Only the invite row receives the invite reward state. Every other menu
                        // type gets null.
                        inviteState
                    } else null
                )

                // The dropdown is composed only for the invite row in dev mode, so `change` can
                // only expand a menu there. Other rows just keep `change` false.
                if (type == MenuType.INVITE && EnvironmentUtil.isDevMode()) {
                    // Horizontal offset from the row's start is the screen width minus 50dp. On a
                    // 360dp-wide screen the offset is 310dp, placing the menu near the right edge.
                    val horizontalOffset = with(LocalConfiguration.current) {
                        screenWidthDp.dp - (16 + 34).dp
                    }
                    DropdownMenu(
                        expanded = change,
                        onDismissRequest = { change = false },
                        modifier = Modifier,
                        offset = DpOffset(horizontalOffset, (-10).dp),
                        content = {
                            DropdownMenuItem({ Text("삭제하기") }, {
                                // The first entry reports true and the second reports false. Both
                                // close the menu after calling `inviteDevSelect`.
                                inviteDevSelect(true);change = false
                            })
                            DropdownMenuItem(
                                { Text("코인성공") },
                                { inviteDevSelect(false); change = false })
                        }
                    )
                }
            }
        }

        item {
            VersionItem(
                Modifier
                    .fillMaxWidth()
                    .animateItem(),
                server,
                app
            )
        }
    }
}

@DevicePreviews
@Composable
fun SidebarScreenPreview() {
    Surface {
        SidebarScreen(
            state = remember { SidebarState() },
            logout = {},
            myInfoClick = {},
            missionClick = {},
            missionMonthSelect = {},
            mainNoticeClick = {},
            couponClick = {},
            celebRankingClick = {},
            remoteRankingClick = {},
            celebClick = {},
            pointStoreClick = {},
            inviteClick = {}
        ) {}
    }
}
