package com.soldelor.celebchamp.ui.side

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.mission.MissionMonth
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarState

@Composable
fun SidebarScreen(
    isVisible: Boolean,
    isLoading: Boolean,
    error: Throwable?,
    me: UserMe?,
    roseAmount: RoseAmount,
    celebs: List<Celeb>,
    mission: UserMission?,
    state: InviteRewardState?,
    menuTypes: List<SidebarState.Companion.MenuType>,
    newAppVersion: String,
    currentAppVersion: String,
    onClickMyInfo: () -> Unit,
    onClickSetCelebs: () -> Unit,
    onClickMissionBanner: () -> Unit,
    onClickMenuTypeItem: (SidebarState.Companion.MenuType) -> Unit,
    onNavigationUp: () -> Unit,
    onCloseErrorPopUp: () -> Unit,
    onClickDebugAction: (MissionMonth) -> Unit,
    onClickDebugIsShowBadge: (Boolean) -> Unit
) {
    // systemBarsPadding on the Scaffold keeps the top bar and content clear of the status and
    // navigation bars.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .systemBarsPadding(),
        topBar = {
            CelebChampTopAppbar(
                title = "",
                withLogo = true,
                onNavigationUp = onNavigationUp
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(color = white)
            ) {
                // While isVisible is false the list is not shown. The error dialog and loading
                // overlay sit outside this block, so they can still appear.
                AnimatedVisibility(
                    visible = isVisible,
                    modifier = Modifier.fillMaxSize()
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = white),
                        state = rememberLazyListState()
                    ) {
                        // profile: idx 0
                        item {
                            // The item is always emitted, even when me is null. That keeps the
                            // celebs item at index 1.
                            me?.let {
                                ProfileEditCard(
                                    me = it,
                                    amount = roseAmount,
                                    onClickMyInfo = onClickMyInfo
                                )
                            }
                        }
                        // celebs: idx 1
                        item {
                            // An empty celeb list leaves an empty item rather than removing it, so
                            // the following item positions do not shift.
                            if (celebs.isNotEmpty()) {
                                SidebarMyCelebCard(celebs = celebs) {
                                    onClickSetCelebs()
                                }
                            }
                        }
                        item {
                            //item "미션"
                            TitleAppbarS1(
                                text = R.string.mission,
                                modifier = Modifier.padding(horizontal = 15.dp)
                            )
                        }
                        item {
                            SidebarMissionBanner(
                                state = mission,
                                clickEvent = onClickMissionBanner,
                                onClickDebugAction = onClickDebugAction
                            )
                        }
                        // Rows follow the order of menuTypes, one per entry. An empty list adds no
                        // rows.
                        items(menuTypes.size) { index ->
                            //menu items
                            val type = menuTypes[index]
                            // A null state falls back to a count of 0. isShowBadge takes the debug
                            // callback, not a Boolean value.
                            MenuItem(
                                type = type,
                                notificationCount = state?.saveTime ?: 0,
                                isShowBadge = onClickDebugIsShowBadge
                            ) {
                                // Each row reports its own type, captured from menuTypes at this
                                // index.
                                onClickMenuTypeItem(type)
                            }
                        }
                        // Version info is always the last row, after all menu items.
                        item {
                            VersionInfo(
                                newAppVersion = newAppVersion,
                                currentAppVersion = currentAppVersion,
                            )
                        }
                    }
                }

                // Shown whenever error is non-null. Confirm does nothing here; only dismiss
                // reports back, so the dialog stays until the caller clears error.
                error?.let {
                    CChampErrorDialog(
                        throwable = it,
                        onConfirm = {},
                        onDismiss = onCloseErrorPopUp
                    )
                }
                // Drawn after the list and dialog, so this Box sits on top of both. The no-op
                // clickable with no indication eats every touch without showing a ripple.
                if (isLoading) {
                    // Full-screen overlay that swallows touches while loading
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() },
                                onClick = {},
                            )
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = primary060,
                        )
                    }
                }

            }
        }
    )
}
