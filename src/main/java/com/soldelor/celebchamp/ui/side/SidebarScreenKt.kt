/*
 * Builds the app's sidebar in Jetpack Compose as stateless composables. SidebarScreen receives
 * every value and callback from its caller and places, inside a Scaffold with a back-only top bar,
 * an animated LazyColumn. That list holds the profile header, the chosen celebs, a mission title
 * and banner, one row per menu type and a version footer. An error dialog and a loading overlay
 * are stacked over the list. SideLazyColumn lays out a similar list with per-item animation and a
 * dev-mode menu on the invite row. doInquiry fills a send intent with user and device details and
 * opens it through a chooser.
 */
package com.soldelor.celebchamp.ui.side

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.Preview
import com.soldelor.celebchamp.model.mission.MissionMonth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampAmountViewForSidebar
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.gray020
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.DpOffset
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.compose.util.customClickable
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarState.Companion.MenuType
import com.soldelor.celebchamp.util.EnvironmentUtil
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.compose.ui.res.stringResource
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.gray045

// Month filter menu of the mission banner: one item per month, then an item that clears the filter.
@Composable
private fun ColumnScope.missionBannerMenuContent(
    onMonthSelect: (MissionMonth?) -> Unit,
    expanded: MutableState<Boolean>
) {
    // Items follow the declaration order of MissionMonth.entries. Each click first reports its
    // month and then collapses the menu through the shared expanded state, so whoever owns that
    // state must also feed it to the DropdownMenu's expanded flag.
    MissionMonth.entries.forEach { month ->
        DropdownMenuItem(
            text = { Text("${month.month}월") },
            onClick = {
                onMonthSelect(month)
                expanded.setMenuExpanded(false)
            }
        )
    }
    // The trailing item reports null, which the nullable parameter type allows as "no month". Like
    // the month items, it also closes the menu.
    DropdownMenuItem(
        text = { Text("전체") },
        onClick = {
            onMonthSelect(null)
            expanded.setMenuExpanded(false)
        }
    )
}
/**
 * Writing through the MutableState makes every composable that reads expanded.value recompose.
 * Both kinds of menu item share this one setter.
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
/**
 * Renders the mission banner with preview data at 480 dpi and normal font scale. No callbacks are
 * wired, so taps do nothing.
 */
fun MissionBannerItemPreview() {
    Surface {
        MissionBannerItem(
            mission = UserMission.buildPreviewData(),
            onClickMissionBanner = {},
            onClickDebugAction = {}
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
 * Renders the same banner at 540 dpi with font scale 2, to check the layout under enlarged text.
 */
fun MissionBannerItemPreview2() {
    Surface {
        MissionBannerItem(
            mission = UserMission.buildPreviewData(),
            onClickMissionBanner = {},
            onClickDebugAction = {}
        )
    }
}

/**
 * Lays out the header of the sidebar. The nickname is centered between two 46dp-wide boxes: the
 * left box holds a transparent copy of the profile icon and the right box holds the clickable one.
 * Because both flanks are equally wide, the weighted middle box stays truly centered. A null me
 * shows an empty nickname. The amount view and a divider follow below.
 */
@Composable
fun MyInfoItem(
    modifier: Modifier = Modifier,
    me: UserMe?,
    roseAmount: RoseAmount,
    onProfileClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // IntrinsicSize.Max makes the row as tall as its tallest child, so the flanking boxes
            // and the nickname share one height and align at the top.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .width(46.dp)
                        .width(46.dp)
                        .height(IntrinsicSize.Min),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // Invisible icon that mirrors the profile button so the nickname stays centered
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .padding(3.dp),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // The Transparent tint keeps the icon's full size in the layout but draws
                        // nothing, so the left flank matches the right one pixel for pixel.
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.sidebar_ic_profile_24),
                            tint = Color.Transparent,
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }
                }

                // weight(1f) gives the nickname all the width left after the two 46dp flanks.
                // Ellipsis with maxLines 1 cuts a long nickname instead of pushing the icon off
                // the row.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = me?.nickname ?: "",
                        style = TextStyle(
                            fontFamily = spoqa_han_sans_neo_font,
                            fontWeight = FontWeight.Bold,
                            color = gray070,
                            fontSize = 19.sp,
                            textAlign = TextAlign.Center,
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                Box(
                    modifier = Modifier
                        .width(46.dp)
                        .height(IntrinsicSize.Min),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Keying remember on onProfileClick keeps the same lambda instance across
                    // recompositions until the callback itself changes, so debouncedClickable
                    // keeps a stable argument.
                    val onClick = remember(onProfileClick) {
                        {
                            onProfileClick()
                        }
                    }
                    // The order of modifiers matters here. Clip and clickable come before size, so
                    // the touch target and its ripple form a 30dp circle. The 3dp padding then
                    // leaves 30 − 2×3 = 24dp for the icon, which matches the 24 in the drawable
                    // name.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .debouncedClickable(onClick = onClick)
                            .size(30.dp)
                            .padding(3.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.sidebar_ic_profile_24),
                            tint = Color.Unspecified,
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }
                }
            }
            // A 2.5dp gap sits under the name row, then the rose amount is shown inset 20dp on
            // each side.
            CelebChampSpacer(height = 2.5.dp)
            CelebChampAmountViewForSidebar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 0.dp),
                roseAmount
            )
        }
        // The divider is inset 20dp on each side, so it lines up with the amount view above it.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
            thickness = 1.dp,
            color = gray020,
        )
    }
}

/**
 * Children of the inner Box are drawn in order: the list, then the error dialog, then the loading
 * overlay. Whatever is declared later draws on top.
 */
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
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .systemBarsPadding(),
        topBar = {
            CelebChampTopAppbar(
                title = "",
                onBackClick = onNavigationUp
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(color = white)
            ) {
                // Only the list animates when isVisible toggles. The top bar, the error dialog and
                // the loading overlay stay outside the animation.
                AnimatedVisibility(
                    visible = isVisible,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // rememberLazyListState keeps the scroll position across recompositions of
                    // this screen.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = white),
                        state = rememberLazyListState()
                    ) {
                        // profile: idx 0
                        item {
                            // When me is null this item emits nothing but still takes its slot, so
                            // the indices of the items after it stay fixed.
                            me?.let {
                                MyInfoItem(
                                    me = it,
                                    roseAmount = roseAmount,
                                    onProfileClick = onClickMyInfo
                                )
                            }
                        }
                        // celebs: idx 1
                        item {
                            // An empty celebs list likewise leaves an empty slot at index 1. A
                            // click on the celebs item is forwarded to onClickSetCelebs.
                            if (celebs.isNotEmpty()) {
                                MyCelebsItem(celebs = celebs) {
                                    onClickSetCelebs()
                                }
                            }
                        }
                        item {
                            //item "미션"
                            Text(
                                text = stringResource(R.string.mission),
                                modifier = Modifier.padding(horizontal = 15.dp)
                            )
                        }
                        item {
                            MissionBannerItem(
                                mission = mission,
                                onClickMissionBanner = onClickMissionBanner,
                                onClickDebugAction = onClickDebugAction
                            )
                        }
                        // Rows are built by index from menuTypes. Every row receives the same
                        // invite state whatever its type, unlike SideLazyColumn, which passes it
                        // only to the INVITE row. A click reports that row's own type.
                        items(menuTypes.size) { index ->
                            //menu items
                            val type = menuTypes[index]
                            // The invite state only badges the INVITE row; a null state shows none.
                            MenuTypeItem(
                                menuType = type,
                                state = state,
                                modifier = Modifier.customClickable(onClick = {
                                    onClickMenuTypeItem(type)
                                })
                            )
                        }
                        // The footer is always the last item, after every menu row.
                        item {
                            VersionItem(
                                newAppVersion = newAppVersion,
                                currentAppVersion = currentAppVersion,
                            )
                        }
                    }
                }

                // The dialog stays on screen as long as error is non-null. Dismissing it only
                // calls onCloseErrorPopUp, so the caller must clear error for the dialog to
                // disappear.
                error?.let {
                    CChampErrorDialog(
                        error = it,
                        onClickPositiveButton = {},
                        onDismissRequest = onCloseErrorPopUp
                    )
                }
                // Declared last in the Box, the overlay covers both the list and the dialog.
                // indication = null removes the ripple. The remembered interaction source keeps
                // one instance across recompositions.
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
                        // The spinner is centered in the overlay and tinted with the primary060
                        // theme color.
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
    // Every entry uses animateItem, so inserted, removed or moved entries animate. Unlike
    // SidebarScreen, the profile and celebs entries are emitted even when me is null or celebs is
    // empty.
    LazyColumn {
        item {
            // The arguments are positional: myInfoClick fills the onProfileClick slot.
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

        // change is remembered inside each item, so every row keeps its own menu flag. The flag
        // starts false each time the item is composed again, for example after it scrolls off and
        // back.
        items(menuTypes) { type ->
            var change by remember { mutableStateOf(false) }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateItem()
            ) {
                // customClickable gets two handlers. The first always reports the row's type. The
                // second can open the dev menu, and only on the INVITE row in dev mode.
                MenuTypeItem(
                    Modifier
                        .customClickable(
                            { menuClick(type) },
                            {
                                // The invite entry opens a dev-only menu
                                if (type == MenuType.INVITE && EnvironmentUtil.isDevMode()) {
                                    change = true
                                }
                            })
                        .fillMaxWidth(),
                    type,
                    if (type == MenuType.INVITE) {
                        inviteState
                    } else null
                )

                // The menu is composed under the same condition that lets change become true, so
                // the flag is never set where no menu exists to show it.
                if (type == MenuType.INVITE && EnvironmentUtil.isDevMode()) {
                    // The horizontal offset is the screen width minus 50dp. On a 360dp-wide screen
                    // that gives 310dp, which places the menu near the right edge; it is then
                    // raised by 10dp.
                    val horizontalOffset = with(LocalConfiguration.current) {
                        screenWidthDp.dp - (16 + 34).dp
                    }
                    // Dismissing the menu, for example by tapping outside it, resets change so the
                    // menu closes.
                    DropdownMenu(
                        expanded = change,
                        onDismissRequest = { change = false },
                        modifier = Modifier,
                        offset = DpOffset(horizontalOffset, (-10).dp),
                        content = {
                            DropdownMenuItem({ Text("삭제하기") }, {
                                // The first dev item reports true and the second reports false.
                                // Each then closes the menu.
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

        // Arguments are positional here too: server fills newAppVersion and app fills
        // currentAppVersion.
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
        ComposableSingletonsSidebarScreenKt.sidebarScreenPreview()
    }
}

/**
 * Shows two version labels, each inserted into its string resource by format argument, on either
 * side of a 1dp × 10dp gray bar. Both halves have weight 1f, which puts the bar in the middle. The
 * left label is end-aligned and the right one start-aligned, so both sit against the bar.
 */
@Composable
fun VersionItem(
    modifier: Modifier = Modifier,
    newAppVersion: String,
    currentAppVersion: String,
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 20.dp),
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 20.dp),
            thickness = 1.dp,
            color = gray020,
        )
        // Leaves 30dp between the divider and the version row.
        CelebChampSpacer(size = 30.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.CenterEnd),
                    text = stringResource(R.string.sidebar_new_version, newAppVersion),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = spoqa_han_sans_neo_font,
                        fontWeight = FontWeight.Normal,
                        color = gray045,
                        textAlign = TextAlign.End,
                    ),
                )
            }
            // The 10dp gaps on either side of the bar are equal, which keeps the bar centered
            // between the two weighted halves.
            CelebChampSpacer(size = 10.dp)
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(10.dp)
                    .background(color = gray030),
            )
            CelebChampSpacer(size = 10.dp)
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.CenterStart),
                    text = stringResource(R.string.sidebar_current_version, currentAppVersion),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = spoqa_han_sans_neo_font,
                        fontWeight = FontWeight.Normal,
                        color = gray045,
                        textAlign = TextAlign.Start,
                    ),
                )
            }
        }
        // Adds 20dp below the row, on top of the Column's own 20dp vertical padding.
        CelebChampSpacer(size = 20.dp)
    }
}

/**
 * Fills the email template from the R.string.email_inquiry resource with positional arguments, so
 * their order must match the template's placeholders: nickname, user id, OS release, device id,
 * device model and a fixed version string. With no user in MeMgr, the nickname falls back to empty
 * and the id argument is null. The subject is left empty.
 */
internal fun doInquiry(activity: Activity) {
    with(Intent(Intent.ACTION_SEND)) {
        this.type = "plain/text"
        this.putExtra(Intent.EXTRA_EMAIL, arrayOf("inquiry@mail.example"))
        this.putExtra(Intent.EXTRA_SUBJECT, "")
        val txt = activity.getString(R.string.email_inquiry)
        this.putExtra(
            Intent.EXTRA_TEXT,
            String.format(
                txt,
                MeMgr.userMe?.nickname ?: "",
                MeMgr.userMe?.id,
                Build.VERSION.RELEASE,
                DeviceMgr.getUdid(),
                Build.MODEL,
                "1.0.841",
            ),
        )
        // Wrapping the intent in createChooser makes the system show an app picker titled with the
        // sidebar_quest string, instead of sending straight to a default app.
        activity.startActivity(Intent.createChooser(this, activity.getString(R.string.sidebar_quest)))
    }
}
