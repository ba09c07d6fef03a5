/*
 * Builds the sidebar's Compose UI: a menu row with an optional NEW badge, a monthly mission banner
 * with an animated icon and a dev-only month picker, the user's info with a celeb strip, and the
 * route that connects these to the view model. SidebarRoute collects the view model's state with
 * lifecycle awareness and refreshes it on resume once the first load is done. It passes state
 * fields and click callbacks into SidebarScreen. Results from the My info and celebs activities
 * return to the view model through two activity-result launchers.
 */
package com.soldelor.celebchamp.ui.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit
import com.soldelor.celebchamp.model.mission.getMissionMonth
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarState.Companion.MenuType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.soldelor.celebchamp.model.mission.MissionMonth
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.mission.getBackgroundColor
import com.soldelor.celebchamp.model.mission.getBannerIconRes
import com.soldelor.celebchamp.model.mission.getIncompleteCount
import com.soldelor.celebchamp.model.mission.isAllCompleted
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.util.customClickable
import com.soldelor.celebchamp.util.EnvironmentUtil
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.ui.compose.ui.component.GlideCircleImageView
import com.soldelor.celebchamp.ui.compose.ui.theme.gray040
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable
import android.app.Activity.RESULT_OK
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

/**
 * One sidebar menu row: the type's icon, its title filling the remaining width, then a right
 * arrow. For the invite type, an inline NEW badge follows the title while the given reward state
 * has its button both shown and enabled.
 */
@Composable
fun MenuTypeItem(modifier: Modifier = Modifier, menuType: MenuType, state: InviteRewardState?) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 19.dp)
            .padding(start = 20.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified keeps the vector's own colors instead of tinting it with the content
        // color.
        Icon(imageVector = ImageVector.vectorResource(menuType.iconId),
            contentDescription = "",
            tint = Color.Unspecified)

        CelebChampSpacer(size = 12.dp)

        // Key that links appendInlineContent below to the entry in inlineMap; both sides must use
        // the same string or the badge is not drawn.
        val inlineTextTarget = "badge_id"
        // The placeholder reserves an 8.sp by 16.sp slot in the text line, centered vertically,
        // and the badge composable is drawn into that slot.
        val inlineMap = mapOf(
            inlineTextTarget to InlineTextContent(
                Placeholder(8.sp, 16.sp, PlaceholderVerticalAlign.Center)
            ) {
                // The badge's 8.sp text size is converted to a text style, and its line height is
                // cleared so the text can be centered inside the small placeholder.
                BadgeWrapperView(modifier = Modifier, text = "NEW", textStyle  = 8.sp.toDpTextStyle().copy(lineHeight = TextUnit.Unspecified), innerPadding = PaddingValues(vertical = 1.dp, horizontal = 3.dp), isTextYCentered = true)
            }
        )

        Text(text = buildAnnotatedString {
                // The title string is resolved inside the builder, so the annotated text is
                // rebuilt on each recomposition of this row.
                append(stringResource(menuType.titleResId))
                // Badge after the invite title while the invite reward button is active
                if (menuType == MenuType.INVITE && state != null && state.showButton && state.buttonEnabled) {
                    // Two single spaces separate the title from the badge placeholder.
                    append(" ")
                    append(" ")
                    // The "[icon]" argument is the alternate text that stands in the plain string
                    // for the inline content.
                    appendInlineContent(inlineTextTarget, "[icon]")
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            style = TextStyle(
                color = gray080,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            inlineContent = inlineMap,
        )
        // Together with the title's weight(1f), this fixed gap keeps the arrow pinned to the end,
        // while a long title is cut to one ellipsized line.
        CelebChampSpacer(size = 18.dp)
        Icon(imageVector = ImageVector.vectorResource(R.drawable.all_ic_arrow_right_24),
            contentDescription = "",
            tint = Color.Unspecified)
    }
}

/**
 * Mission card: a rounded, tappable panel with the month title and progress text on the left and a
 * looping animated icon overlapping its right side. A tap calls onClickMissionBanner. A long press
 * opens a month picker, but the picker is composed only in dev mode.
 */
@Composable
fun MissionBannerItem(
    modifier: Modifier = Modifier,
    mission: UserMission?,
    onClickMissionBanner: () -> Unit,
    onClickDebugAction: (MissionMonth) -> Unit,
) {
    // Used to turn the icon's measured pixel width into dp for the text padding.
    val localDensity = LocalDensity.current

    // Replaced by the measured icon width once the icon is laid out
    val iconSizeDp = remember { mutableStateOf(100.dp) }
    // Shared by the card's long press, which opens the picker, and the picker's dismiss and item
    // clicks, which close it.
    val expandStatus = remember { mutableStateOf(false) }
    // ConstraintLayout lets the icon box be placed on top of the card and sized from the card's
    // height.
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 8.dp),
    ) {
        // boxRef is the card and textRef is the icon box; the names do not match their roles.
        val (boxRef, textRef) = createRefs()
        // The card's min height is 78.dp. Its background comes from the mission, or the MAY color
        // when there is no mission, and is clipped to the same 16.dp corners so ripples stay
        // inside.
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
                    onClick = onClickMissionBanner,
                    onLongClick = { expandStatus.value = true }
                )
                .padding(start = 20.dp)
                .padding(vertical = 16.dp)
                .constrainAs(boxRef) {
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The card takes the full width between the parent's edges.
                    width = Dimension.fillToConstraints
                }
        ) {
            // Inner layout only for the title; its end padding keeps the title from running under
            // the icon.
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
                    text = mission?.getMissionMonth()?.let {
                        // The mission month is formatted into the title string. A null mission or
                        // a null month falls through to the error title.
                        stringResource(R.string.sidebar_mission_attend_title, "$it")
                    } ?: stringResource(R.string.sidebar_mission_attend_error_title),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            CelebChampSpacer(height = 4.dp)

            // Progress line: all done shows the done text; otherwise the count of incomplete
            // missions fills the format string; no mission shows the error text. It is clipped to
            // one line by softWrap false and the ellipsis.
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

        // Icon box aligned to the card's top, bottom and end. Its height fills the card and its
        // 1:1 ratio makes the width equal, so a 78.dp-high card gives a 78.dp square icon area.
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .clipToBounds()
                .constrainAs(textRef) {
                    top.linkTo(boxRef.top)
                    bottom.linkTo(boxRef.bottom)
                    end.linkTo(boxRef.end)
                    width = Dimension.ratio("1:1")
                    height = Dimension.fillToConstraints
                },
            contentAlignment = Alignment.Center,
        ) {
            // A null mission falls back to the MAY banner icon, the same way the background does.
            ShakyBouncyAnimImage(
                mission?.getBannerIconRes() ?: MissionMonth.MAY.bannerIconRes,
                modifier = Modifier
                    .aspectRatio(1f)
                    .onGloballyPositioned {
                        // On each layout pass the measured width is stored in iconSizeDp, and both
                        // text paddings then recompose to that width. For example, a width of 234
                        // px at density 3 becomes 78.dp of end padding.
                        iconSizeDp.value = with(localDensity) { it.size.width.toDp() }
                    }
            )
        }
    }

    // Outside dev mode no menu is composed, so the long press only flips expandStatus and shows
    // nothing.
    if (EnvironmentUtil.isDevMode()) {
        // The x offset of screen width minus 50.dp pushes the menu toward the right edge, and the
        // y offset of -30.dp raises it, both relative to where the menu is anchored.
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
            // One item per MissionMonth entry, listed in declaration order and labeled with the
            // constant's name.
            val monthList = MissionMonth.entries
            // Closes the menu first, then reports the chosen month.
            val clickFn: (MissionMonth) -> Unit = {
                expandStatus.value = false
                onClickDebugAction.invoke(it)
            }
            monthList.forEach { month ->
                DropdownMenuItem(text = { Text(text = month.name) }, onClick = { clickFn(month) })
            }
        }
    }
}

/**
 * Reads the view model's state itself and shows the user's info row. The celeb strip is added
 * below it only when a profile is present.
 */
@Composable
fun SidebarScreen(
    viewModel: SidebarViewModel = hiltViewModel(),
    onAppUpdateClick: (String) -> Unit = { },
    startProfileEdit: () -> Unit = { },
    startCelebEdit: () -> Unit = { },
    openWebViewLayer: (String) -> Unit = { },
    startAnnounceEdit: () -> Unit = { },
) {
    val context = LocalContext.current
    // Collection stops while the lifecycle is below STARTED, so no state is collected in the
    // background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Logged out still shows the info row, and the profile may be null here.
    if (uiState.userMe == null) {
        // Profile clicks start profile editing in both branches.
        MyInfoItem(
            me = uiState.userMe,
            roseAmount = uiState.roseAmount,
            onProfileClick = startProfileEdit,
        )
    } else {
        // When logged in but the profile is still null, this returns early and draws nothing. The
        // next uiState emission recomposes and shows the celebs.
        Column {
            MyInfoItem(
                me = uiState.userMe ?: return@Column,
                roseAmount = uiState.roseAmount,
                onProfileClick = startProfileEdit,
            )
            // The celeb list comes straight from state; an empty list draws an empty row with only
            // the setting button.
            MyCelebsItem(
                celebs = uiState.celebs,
                onSettingClick = startCelebEdit,
            )
        }
    }
}

/**
 * Horizontal strip of the user's celebs, centered, with a settings button in the top-right corner.
 * Each celeb column is 90.dp wide with a gap of 5.dp between neighbours, so three celebs take 3*90
 * + 2*5 = 280.dp.
 */
@Composable
fun MyCelebsItem(
    modifier: Modifier = Modifier,
    celebs: List<Celeb>,
    onSettingClick: () -> Unit = { },
) {
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box stacks the centered celeb row and the settings button, so the button sits
            // over the row's top-right area instead of taking space from it.
            Box(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    for (index in 0 until celebs.size) {
                        val celeb = celebs[index]
                        // Fixed width keeps all celeb columns the same size, and the min height
                        // keeps them level when names take one or two lines.
                        Column(
                            modifier = Modifier
                                .width(90.dp)
                                .defaultMinSize(minHeight = 110.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CelebChampSpacer(size = 6.dp)
                            // 64.dp circular avatar loaded from the celeb's image URL, with a thin
                            // gray ring.
                            GlideCircleImageView(
                                Modifier
                                    .border(0.5.dp, gray040, CircleShape)
                                    .size(64.dp),
                                celeb.imgUrl
                            )
                            CelebChampSpacer(size = 8.dp)
                            // Names wrap to at most two lines inside the 90.dp column, then are
                            // ellipsized.
                            Text(
                                text = celeb.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyle(
                                    color = gray060,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 22.sp
                                )
                            )
                        }
                        // Gap between celebs, none after the last one
                        if (index < celebs.size - 1) {
                            CelebChampSpacer(size = 5.dp)
                        }
                    }
                }
                // The 46.dp-wide box sets the button's area at the top end of the strip.
                Box(
                    modifier = Modifier
                        .width(46.dp)
                        .align(Alignment.TopEnd)
                ) {
                    // The modifier order matters: the clip comes first so the ripple is round, the
                    // click target is the full 30.dp circle, and the 3.dp padding leaves 24.dp for
                    // the icon. debouncedClickable filters rapid repeat taps before the settings
                    // callback runs.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .debouncedClickable { onSettingClick() }
                            .size(30.dp)
                            .padding(3.dp)
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.sidebar_ic_my_celeb_setting_24),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.Center),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}

//region ShakyBouncyAnimImage

@Composable
internal fun ShakyBouncyAnimImage(@DrawableRes resId: Int, modifier: Modifier = Modifier) {
    // Three independent looping animations share one transition and drive a small wobble of the
    // given drawable.
    val infiniteTransition = rememberInfiniteTransition(label = "shaky_bouncy")

    // Rotation swings between -2 and 2 degrees and back, taking 1500 ms each way at a constant
    // speed.
    val rotation by infiniteTransition.animateFloat(
        initialValue = -2f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "rotation"
    )

    // Vertical drift runs from -2 to 3 px with ease-in-out over 1200 ms each way. The three
    // periods (3000, 2400 and 3600 ms round trip) line up again only every 36000 ms, so the motion
    // does not look like a simple loop.
    val translationY by infiniteTransition.animateFloat(
        initialValue = -2f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "translateY"
    )

    // Horizontal drift runs from 0 to -2 px over 1800 ms each way.
    val translationX by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = -2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1800, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "translateX"
    )


    // The animated values are read inside the graphicsLayer block, so each frame updates only the
    // layer and does not recompose the Image.
    Image(
        imageVector = ImageVector.vectorResource(resId),
        contentDescription = null,
        modifier = modifier
            .graphicsLayer {
                // graphicsLayer takes rotation in degrees and translation in pixels, so the
                // offsets are the same number of pixels on every screen density.
                this.rotationZ = rotation
                this.translationY = translationY
                this.translationX = translationX
            }
    )
}

//endregion

@Composable
fun SidebarRoute(
    activity: SidebarComposeActivity,
    viewModel: SidebarViewModel
) {
    // Scope for the error and debug actions launched from the callbacks below; it is cancelled
    // when this composable leaves the composition.
    val scope = rememberCoroutineScope()
    // The State holder is kept next to the delegated value so that callbacks can read the latest
    // state when they run, not the value captured when the lambda was created.
    val sidebarState = viewModel.state.collectAsStateWithLifecycle()
    val state by sidebarState

    // Effects are collected only while the lifecycle is active, and each one is dropped by the
    // empty collector.
    val effectFlow = rememberFlowWithLifecycle(viewModel.effect)
    LaunchedEffect(effectFlow) {
        effectFlow.collect { }
    }

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Nothing is refreshed on resume until isFirstLoaded is true; after that, every resume,
        // including the return from another screen, reloads the sidebar data.
        if (viewModel.isFirstLoaded) {
            viewModel.refreshSideBarScreenData()
        }
    }

    // The My info result is ignored, so the user is refreshed on any return, including a cancel.
    // The celebs launcher below updates celebs only on RESULT_OK.
    val myInfoActivityResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> viewModel.updateUserMe() }
    // Any other result code, such as a cancel, leaves the celebs unchanged.
    val myCelebsActivityResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) viewModel.updateMyCelebs()
    }

    // The celeb and menu lists are converted to persistent immutable lists, which Compose treats
    // as stable, so unchanged lists do not force recomposition of the screen.
    SidebarScreen(
        isVisible = viewModel.isFirstLoaded,
        isLoading = state.isLoading,
        error = state.throwable,
        me = state.userMe,
        roseAmount = state.roseAmount,
        celebs = state.celebs.toPersistentList(),
        mission = state.userMission,
        state = state.inviteRewardState,
        menuTypes = state.menuTypes.toPersistentList(),
        newAppVersion = state.newAppVersion,
        currentAppVersion = state.currentAppVersion,
        onClickMyInfo = { launchMyInfo(myInfoActivityResultLauncher, activity) },
        onClickSetCelebs = { launchCelebs(myCelebsActivityResultLauncher, activity, sidebarState) },
        onClickMissionBanner = { openMission(activity) },
        onClickMenuTypeItem = { menuType -> onSidebarMenuClick(menuType, activity) },
        onNavigationUp = { activity.finish() },
        onCloseErrorPopUp = { scope.launch(block = SidebarErrorAction(viewModel)) },
        onClickDebugAction = { missionMonth -> scope.launch(block = SidebarDebugAction(viewModel, missionMonth)) },
        onClickDebugIsShowBadge = { isShow -> updateInviteRewardState(viewModel, isShow, sidebarState) },
    )
}
