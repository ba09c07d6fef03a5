/*
 * Renders the monthly mission screen in Compose. MissionRoute connects a MissionViewModel's state
 * and its one-shot effect flow to the stateless MissionScreen. It also registers an
 * activity-result launcher, and an OK result from it leads either to an age check or to a restart
 * effect. MissionScreen stacks several layers in one Box: a background image, then a LazyColumn of
 * header, mission items and footer, then a top bar, then dialogs and a loading overlay chosen from
 * the passed flags. Each list item reports its measured height into a shared map, and from those
 * heights the screen derives a total scroll distance. That distance moves the background image
 * with the list and fades in an opaque bar behind the top row. In dev mode, dropdown menus route
 * to debug callbacks.
 */
package com.soldelor.celebchamp.ui.side.mission

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.mission.MissionMonth
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.mission.UserMissionResult
import com.soldelor.celebchamp.model.mission.getBackgroundColor
import com.soldelor.celebchamp.model.mission.getBackgroundImageRes
import com.soldelor.celebchamp.model.mission.getCurrentDescription
import com.soldelor.celebchamp.model.mission.getMissionMonth
import com.soldelor.celebchamp.model.mission.getTypedActionsList
import com.soldelor.celebchamp.model.mission.isCompleted
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampBulletList
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampBannedUserDialog
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampDialog
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampUpDownButtonDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.gray035
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.compose.util.customClickable
import com.soldelor.celebchamp.util.EnvironmentUtil
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

/**
 * Glue between the view model, the hosting activity and MissionScreen. State flows down as plain
 * parameters. User events go back either as direct view model calls or as coroutines launched in
 * the composition scope, which call suspend helpers that take the view model.
 */
@Composable
fun MissionRoute(
    activity: MissionActivity,
    viewModel: MissionViewModel,
) {
    // Coroutines launched here are tied to this composition, so pending handler and debug calls
    // are cancelled if MissionRoute leaves composition.
    val scope = rememberCoroutineScope()
    // Collects state only while the lifecycle is at least STARTED, and each new state value
    // recomposes the screen with fresh parameters.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The returned flow is used below as the LaunchedEffect key, so collection restarts only if a
    // different flow instance comes back here.
    val effect = rememberFlowWithLifecycle(viewModel.effect)

    // The launcher is handed to the effect collector, so activities started from effects report
    // back to this onResult. Results other than RESULT_OK are ignored.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The current user is read at result time, not at registration time, so it
                // reflects whatever the launched activity changed.
                val userMe = MeMgr.userMe
                // With no current user there is nothing to check the age against, so a restart
                // effect is sent instead of calling checkIsOverFourteen.
                if (userMe == null) {
                    scope.launch { sendRestartAppEffect(viewModel) }
                } else {
                    viewModel.checkIsOverFourteen(userMe)
                }
            }
        }
    )

    // ON_RESUME fires on every return to the foreground, including after an activity started
    // through the launcher. The mission is refreshed only when isFirstLoaded is true; while it is
    // false, resume events do nothing.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        if (viewModel.isFirstLoaded) {
            viewModel.updateUserMission()
        }
    }

    // Keyed on the effect flow, so a single collector runs for as long as this composition exists.
    // It receives the view model, the activity, the scope and the launcher, so any effect can
    // navigate, finish or start an activity for a result.
    LaunchedEffect(effect) {
        effect.collect(
            MissionRouteEffectCollector<Unit>(
                viewModel = viewModel,
                activity = activity,
                scope = scope,
                startForResult = launcher,
            )
        )
    }

    // Maps state fields one to one onto screen parameters. isFirstLoaded is read from the view
    // model itself rather than from state. Callbacks that need suspend helpers launch in scope;
    // the rest are direct view model references.
    MissionScreen(
        isFirstLoaded = viewModel.isFirstLoaded,
        isLoading = state.isLoading,
        errorCause = state.throwable,
        showBannedUserDialog = state.isBannedUser,
        showBirthdayDialog = state.isShowBirthdayDialog,
        userMission = state.userMission,
        userMissionResult = state.userMissionResult,
        onClickMissionActionDetail = {
            scope.launch { handleMissionAction(it, activity, viewModel, scope) }
        },
        onCloseBannedUserDialog = viewModel::closeBannedUserDialog,
        onCloseBirthdayDialog = viewModel::closeBirthdayDialog,
        onCloseUserMissionResultDialog = viewModel::closeUserMissionResultDialog,
        onNavigationUp = { activity.finish() },
        onCloseErrorPopUp = { scope.launch { clearMissionError(viewModel) } },
        onClickDebugAction = { viewModel.debugAction(it) },
        onClickDebugActionRemoveUserMe = { scope.launch { removeTestUser() } },
        onClickDebugActionRemoveMissionPopUpCache = { scope.launch { removeMissionResultKey(viewModel) } },
        onClickDebugActionForMissionItem = { viewModel.debugActionForMissionItem(it) },
        onClickDebugActionRefresh = { scope.launch { updateUserMission(viewModel) } },
        onClickDebugActionShowPopUp = { type -> scope.launch { updateUserMissionResult(viewModel, type) } },
    )
}

/**
 * Stateless apart from local UI state: the list state, the map of measured item heights and the
 * top debug menu flag. Every visible element and dialog follows from the parameters, and every
 * user action leaves through a callback.
 */
@Composable
fun MissionScreen(
    isFirstLoaded: Boolean,
    isLoading: Boolean,
    errorCause: Throwable?,
    showBannedUserDialog: Boolean,
    showBirthdayDialog: Boolean,
    userMission: UserMission?,
    userMissionResult: UserMissionResult?,
    onClickMissionActionDetail: (item: UserMission.MissionAction) -> Unit,
    onCloseBannedUserDialog: () -> Unit,
    onCloseBirthdayDialog: (Boolean) -> Unit,
    onCloseUserMissionResultDialog: () -> Unit,
    onNavigationUp: () -> Unit,
    onCloseErrorPopUp: () -> Unit,
    onClickDebugAction: (month: MissionMonth) -> Unit,
    onClickDebugActionRemoveUserMe: () -> Unit,
    onClickDebugActionRemoveMissionPopUpCache: () -> Unit,
    onClickDebugActionForMissionItem: (item: UserMission.MissionAction) -> Unit,
    onClickDebugActionRefresh: () -> Unit,
    onClickDebugActionShowPopUp: (type: UserMissionResult.ResultType) -> Unit,
) {
    // Shared by the LazyColumn and by the compositeOffset derivation, which reads
    // firstVisibleItemIndex and firstVisibleItemScrollOffset from it.
    val lazyListState = rememberLazyListState()
    // Top-bar rows and the white bar are made this much taller and padded, so they extend under
    // the status bar.
    val statusBarTopPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Heights in pixels, keyed by "header", "footer" or getMissionItemKey(index). Being a snapshot
    // map, any write here invalidates the derived offset that reads it.
    val mapItemHeight = remember { mutableStateMapOf<Any, Int>() }

    val density = LocalDensity.current
    // fallback height for items that have not been measured yet
    val compositeOverHeaderSize = with(density) { 76.dp.toPx() }.toInt()

    // total scroll distance: measured heights of the items above the first visible one plus its offset
    val compositeOffset by remember(lazyListState, userMission) {
        // Recomputed whenever the first visible index, the scroll offset or a height entry it
        // reads changes. It is remembered per lazyListState and userMission, so a new mission with
        // a different action count rebuilds the calculation.
        derivedStateOf {
            var heightSum = 0
            // Only the items entirely scrolled past are summed. The first visible item contributes
            // just its scroll offset.
            for (index in 0 until lazyListState.firstVisibleItemIndex) {
                // List index 0 is the header, indices 1..n are mission actions (action index - 1),
                // and n + 1 is the footer. With 3 actions, for example, index 2 is action key 1
                // and index 4 is the footer.
                val key = if (index == 0) {
                    "header"
                } else {
                    // Computed with the same getTypedActionsList() the list uses, so the footer
                    // index here lines up with the footer's real position.
                    val missionActionSize = userMission?.getTypedActionsList()?.size ?: 0
                    if (index == missionActionSize + 1) {
                        "footer"
                    } else {
                        // The key must come from the same getMissionItemKey call used when storing
                        // heights and as the LazyColumn key, or lookups would fall back to the
                        // default height.
                        MissionScreenReducer.MissionState.getMissionItemKey(index - 1)
                    }
                }
                // Example: header measured at 900px and action 0 not yet measured at density 3
                // gives 900 + 228 for firstVisibleItemIndex 2.
                heightSum += mapItemHeight[key] ?: compositeOverHeaderSize
            }
            // Continuing the example, a scroll offset of 40px yields 1168px of total content
            // scrolled.
            lazyListState.firstVisibleItemScrollOffset + heightSum
        }
    }

    // Scroll threshold for the opaque top bar: 120.dp, which is 360px at density 3.
    val minCompositeOverHeight = with(LocalDensity.current) { 120.dp.roundToPx() }
    // After coerceIn, the ratio reaches 1 exactly when compositeOffset >= minCompositeOverHeight.
    // At 360px the result is true; at 359px it is false.
    val compositeOverHeaderBackgroundColor =
        (compositeOffset.toFloat() / minCompositeOverHeight).coerceIn(0f, 1f) >= 1f

    //------------ debug ----------------------
    val dropMenuExpanded = remember { mutableStateOf(false) }

    // The Scaffold's content padding is discarded. Insets are handled by navigationBarsPadding
    // here and by the manual status bar padding on the top rows.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
    ) { _ ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(userMission?.getBackgroundColor() ?: white)
        ) {
            // Declared first in the Box, so it draws beneath the list and the top bar. It appears
            // only after the first load.
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(500.dp),
                visible = isFirstLoaded,
            ) {
                // Draws nothing when there is no mission or no image resource. The negative
                // compositeOffset shifts the image up by exactly the list's scroll distance, so it
                // moves with the content. ContentScale.None keeps the image at its intrinsic size,
                // anchored at the top centre.
                userMission?.getBackgroundImageRes()?.let { res ->
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(500.dp)
                            .clipToBounds()
                            .offset { IntOffset(x = 0, y = -(compositeOffset)) },
                        painter = painterResource(res),
                        contentDescription = "",
                        contentScale = ContentScale.None,
                        alignment = Alignment.TopCenter,
                    )
                }
            }

            // The list is shown only once a mission exists and the first load is done. The 72.dp
            // top content padding keeps the header below the top row, which is also 72.dp plus the
            // status bar.
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxSize(),
                visible = (userMission != null && isFirstLoaded)
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = lazyListState,
                    contentPadding = PaddingValues(top = 72.dp),
                ) {
                    // Each LazyColumn item key is also its height-map key. Writes happen only when
                    // the height actually changes, so the derived offset does not recompute on
                    // every layout pass.
                    item(key = "header") {
                        MissionHeaderItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned {
                                    val height = it.size.height
                                    if (mapItemHeight["header"] != height) {
                                        mapItemHeight["header"] = height
                                    }
                                }
                                .background(Color.Transparent)
                                .padding(horizontal = 20.dp),
                            userMission = userMission,
                        )
                    }

                    // When userMission is null, only the header and footer are emitted. Both are
                    // hidden anyway, because the enclosing visibility requires a mission.
                    if (userMission != null) {
                        val missionActions = userMission.getTypedActionsList()
                        // The item key is derived from the action index, so the debug flag and the
                        // measured height stay attached to the same index across recompositions.
                        items(
                            count = missionActions.size,
                            key = { MissionScreenReducer.MissionState.getMissionItemKey(it) },
                        ) { index ->
                            var itemDropMenuExpanded by remember { mutableStateOf(false) }
                            // customClickable takes two actions: the first opens the detail for
                            // this action, and the second only sets this row's debug menu flag.
                            MissionItem(
                                modifier = Modifier
                                    .customClickable(
                                        { onClickMissionActionDetail(missionActions[index]) },
                                        { itemDropMenuExpanded = true },
                                    )
                                    .fillMaxWidth()
                                    .defaultMinSize(minHeight = 76.dp)
                                    .padding(horizontal = 20.dp, vertical = 12.dp)
                                    .onGloballyPositioned {
                                        val height = it.size.height
                                        // Stored under the same key the LazyColumn uses for this
                                        // index, which is also the key the offset derivation looks
                                        // up.
                                        val key = MissionScreenReducer.MissionState.getMissionItemKey(index)
                                        if (mapItemHeight[key] != height) {
                                            mapItemHeight[key] = height
                                        }
                                    },
                                missionAction = missionActions[index],
                                isDropMenuExpanded = itemDropMenuExpanded,
                                onCloseDropMenu = { itemDropMenuExpanded = false },
                                onClickDebugActionForMissionItem = {
                                    onClickDebugActionForMissionItem(missionActions[index])
                                    itemDropMenuExpanded = false
                                },
                            )
                        }
                    }

                    // The footer key "footer" is both its list key and its height entry. It is
                    // found in compositeOffset at index n + 1.
                    item(key = "footer") {
                        MissionFooterItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned {
                                    val height = it.size.height
                                    if (mapItemHeight["footer"] != height) {
                                        mapItemHeight["footer"] = height
                                    }
                                },
                            days = userMission?.monthlyRewardDay.toString(),
                        )
                    }
                }
            }

            // Fades an opaque white bar in over 500ms once the scroll passes 120.dp, and out over
            // 200ms when scrolling back above it. Its height includes the status bar, so the bar
            // covers that area too.
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp + statusBarTopPadding)
                    .align(Alignment.TopStart),
                visible = (compositeOverHeaderBackgroundColor),
                enter = fadeIn(animationSpec = tween(durationMillis = 500)),
                exit = fadeOut(animationSpec = tween(durationMillis = 200)),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp + statusBarTopPadding)
                        .background(color = Color.White)
                        .align(Alignment.TopStart)
                )
            }

            // Declared after the list, so it stays on top of the scrolling content. Its top
            // padding keeps the buttons below the status bar.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp + statusBarTopPadding)
                    .padding(top = statusBarTopPadding)
                    .align(Alignment.TopStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Back navigation goes through onNavigationUp. In MissionRoute that finishes the
                // activity.
                IconButton(onClick = onNavigationUp) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")
                }
                // Weighted filler that pushes the dev-mode label to the end of the row.
                Box(modifier = Modifier.fillMaxWidth().weight(1f))
                // The debug label and its menu are composed only when EnvironmentUtil.isDevMode()
                // is true. Otherwise the row holds just the back button and the spacer.
                if (EnvironmentUtil.isDevMode()) {
                    Text(
                        text = "테스트",
                        modifier = Modifier
                            .clickable { dropMenuExpanded.value = true }
                            .padding(16.dp),
                        style = TextStyle(
                            color = gray080,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Start,
                        ),
                    )
                    // Each menu item calls its callback and then collapses the menu by resetting
                    // dropMenuExpanded.
                    DropdownMenu(
                        expanded = dropMenuExpanded.value,
                        onDismissRequest = { dropMenuExpanded.value = false },
                        offset = DpOffset(x = 300.dp, y = -(30).dp)
                    ) {
                        DropdownMenuItem(
                            text = { Text("Refresh") },
                            onClick = {
                                onClickDebugActionRefresh()
                                dropMenuExpanded.value = false
                            }
                        )
                        // One entry per MissionMonth value, each passing that month to
                        // onClickDebugAction.
                        for (month in MissionMonth.entries) {
                            DropdownMenuItem(
                                text = { Text("${month.month}월 변경") },
                                onClick = {
                                    onClickDebugAction(month)
                                    dropMenuExpanded.value = false
                                }
                            )
                        }
                        DropdownMenuItem(
                            text = { Text("Remove UserMe") },
                            onClick = {
                                onClickDebugActionRemoveUserMe()
                                dropMenuExpanded.value = false
                            }
                        )
                        DropdownMenuItem(
                            text = { Text("Remove mission popup cache") },
                            onClick = {
                                onClickDebugActionRemoveMissionPopUpCache()
                                dropMenuExpanded.value = false
                            }
                        )
                        // One entry per ResultType value, labelled with its toString, each passing
                        // that type to onClickDebugActionShowPopUp.
                        for (type in UserMissionResult.ResultType.entries) {
                            DropdownMenuItem(
                                text = { Text(type.toString()) },
                                onClick = {
                                    onClickDebugActionShowPopUp(type)
                                    dropMenuExpanded.value = false
                                }
                            )
                        }
                    }
                }
            }

            // 팝업
            if (showBannedUserDialog) {
                // Shown while showBannedUserDialog is true. Closing goes through
                // onCloseBannedUserDialog; the first argument is an empty handler.
                CChampBannedUserDialog({}, onCloseBannedUserDialog)
            }

            // onDismissRequest does nothing, so the dialog stays up until a button is pressed. The
            // positive button passes true and the negative button passes false to
            // onCloseBirthdayDialog.
            if (showBirthdayDialog) {
                CChampUpDownButtonDialog(
                    annotatedString = buildAnnotatedString {
                        append(stringResource(R.string.childyn_y_null_popup))
                    },
                    onDismissRequest = {},
                    positiveButtonText = stringResource(R.string.childyn_y_null_popup_go),
                    onClickPositiveButton = { onCloseBirthdayDialog(true) },
                    negativeButtonText = stringResource(R.string.childyn_back_popup_yes),
                    onClickNegativeButton = { onCloseBirthdayDialog(false) }
                )
            }

            // resultType is compared with each enum entry's rewardType, not with the entry itself.
            // The else-if chain shows at most one result dialog, and any other value, or a null
            // result, shows none.
            if (userMissionResult?.resultType == UserMissionResult.ResultType.COMPLETION.rewardType) {
                CChampDialog(
                    title = stringResource(R.string.mission_popup_winner_title),
                    annotatedString = buildAnnotatedString {
                        // The month argument falls back to an empty string when there is no
                        // mission.
                        append(stringResource(R.string.mission_popup_winner_desc, userMission?.getMissionMonth() ?: ""))
                    },
                    onDismissRequest = { },
                    positiveButtonText = stringResource(R.string.alert_confirm),
                    onClickPositiveButton = onCloseUserMissionResultDialog,
                ) {}
            } else if (userMissionResult?.resultType == UserMissionResult.ResultType.ALMOST_COMPLETION.rewardType) {
                CChampDialog(
                    title = stringResource(R.string.mission_popup_2nd_title),
                    annotatedString = buildAnnotatedString {
                        append(stringResource(R.string.mission_popup_2nd_desc, userMission?.getMissionMonth() ?: ""))
                    },
                    onDismissRequest = { },
                    positiveButtonText = stringResource(R.string.alert_confirm),
                    onClickPositiveButton = onCloseUserMissionResultDialog,
                ) {}
            } else if (userMissionResult?.resultType == UserMissionResult.ResultType.FAILED.rewardType) {
                // The FAILED case formats its description without a month argument, unlike the two
                // cases above.
                CChampDialog(
                    title = stringResource(R.string.mission_popup_etc_title),
                    annotatedString = buildAnnotatedString {
                        append(stringResource(R.string.mission_popup_etc_desc))
                    },
                    onDismissRequest = { },
                    positiveButtonText = stringResource(R.string.alert_confirm),
                    onClickPositiveButton = onCloseUserMissionResultDialog,
                ) {}
            }

            // Shown for any non-null errorCause. Its dismiss request is empty, so it closes only
            // through the positive button and onCloseErrorPopUp.
            errorCause?.let { cause ->
                CChampErrorDialog(
                    error = cause,
                    onDismissRequest = { },
                    onClickPositiveButton = onCloseErrorPopUp
                )
            }

            // Declared last in the Box, so it sits above everything else there. The clickable has
            // no indication and an empty onClick, which swallows touches to the content underneath
            // without a ripple.
            if (isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = null,
                            onClick = {}
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = primary060,
                    )
                }
            }
        }
    }
}

/**
 * Centred title with the mission month, then a description, then a fixed bottom spacer. The whole
 * column, spacer included, is what gets measured and stored as the "header" height.
 */
@Composable
fun MissionHeaderItem(
    modifier: Modifier = Modifier,
    userMission: UserMission?,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.mission_title, userMission?.getMissionMonth()?.toString() ?: ""),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = gray080,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
            ),
        )
        CelebChampSpacer(Modifier, 8.dp)
        // The placeholder reserves a 15sp square for "icon_id". Its content lambda is empty, so
        // that slot renders as blank space within the line.
        val inlineContent = mapOf(
            "icon_id" to InlineTextContent(
                Placeholder(
                    width = 15.sp,
                    height = 15.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                )
            ) { }
        )
        Text(
            text = buildAnnotatedString {
                // Without a mission, the description is empty text. When a mission exists, its own
                // current description is used if present; otherwise the text is assembled from
                // three string resources around the inline icon slot.
                if (userMission != null) {
                    val currentDescription = userMission.getCurrentDescription()
                    if (currentDescription != null) {
                        append(currentDescription)
                    } else {
                        append(stringResource(R.string.mission_desc_1))
                        appendInlineContent("icon_id", "[icon]")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontFamily = spoqa_han_sans_neo_font)) {
                            // The reward amount is formatted by exToCommaText, set in bold, and
                            // padded with a space on each side to separate it from the surrounding
                            // resources.
                            append(
                                " " + stringResource(
                                    R.string.mission_desc_2,
                                    userMission.completionReward.exToCommaText()
                                ) + " "
                            )
                        }
                        append(stringResource(R.string.mission_desc_3))
                    }
                } else {
                    append("")
                }
            },
            modifier = Modifier,
            inlineContent = inlineContent,
            style = TextStyle(
                color = gray080,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            ),
        )
        // This 182.dp gap adds to the measured header height, and so to the distance summed in
        // compositeOffset once the header scrolls out of view.
        CelebChampSpacer(Modifier, 182.dp)
    }
}

/**
 * Single mission row: a rounded icon tile, a title and progress text, and a trailing arrow. In dev
 * mode it also holds a dropdown whose only item reports this action through
 * onClickDebugActionForMissionItem.
 */
@Composable
fun MissionItem(
    modifier: Modifier = Modifier,
    missionAction: UserMission.MissionAction,
    isDropMenuExpanded: Boolean,
    onCloseDropMenu: () -> Unit,
    onClickDebugActionForMissionItem: (item: UserMission.MissionAction) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CelebChampSpacer(Modifier, 4.dp)
        // The tile is drawn at 0.8 alpha with a 20.dp rounded white background and a thin gray035
        // border.
        Box(
            modifier = Modifier
                .alpha(0.8f)
                .border(0.5.dp, gray035, RoundedCornerShape(20.dp))
                .size(52.dp)
                .background(color = white, shape = RoundedCornerShape(20.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // Once the detail is completed, the type's in-progress icon dims to 0.3 alpha and the
            // done icon is drawn centred over it.
            Icon(
                imageVector = ImageVector.vectorResource(missionAction.type.inProgressIconRes),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(if (missionAction.detail.isCompleted()) 0.3f else 1f),
                tint = Color.Unspecified,
            )
            if (missionAction.detail.isCompleted()) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_mission_done),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    tint = Color.Unspecified,
                )
            }
        }
        CelebChampSpacer(Modifier, 12.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(missionAction.type.title),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = gray080,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = spoqa_han_sans_neo_font,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                ),
            )
            CelebChampSpacer(Modifier, 4.dp)
            Text(
                text = if (missionAction.detail.isCompleted()) {
                    stringResource(R.string.mission_desc_desc_done)
                } else {
                    stringResource(
                        missionAction.type.todo,
                        missionAction.detail.maxValue,
                        missionAction.detail.value,
                        missionAction.detail.maxValue,
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = gray060,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = spoqa_han_sans_neo_font,
                    textAlign = TextAlign.Start,
                ),
            )
        }
        CelebChampSpacer(Modifier, 25.dp)
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.all_ic_arrow_right_24),
            contentDescription = "",
            tint = Color.Unspecified,
        )
        // Only dev builds compose the menu. Its open state comes from the caller's per-item flag,
        // and dismissing it calls onCloseDropMenu.
        if (EnvironmentUtil.isDevMode()) {
            DropdownMenu(
                expanded = isDropMenuExpanded,
                onDismissRequest = { onCloseDropMenu() },
                modifier = Modifier,
                offset = DpOffset(x = 300.dp, y = -(30).dp)
            ) {
                DropdownMenuItem(
                    text = { Text("Complete") },
                    onClick = { onClickDebugActionForMissionItem(missionAction) }
                )
            }
        }
    }
}

/**
 * Notice section below the mission list: a divider, a title and a bullet list. days is inserted
 * only into the last bullet.
 */
@Composable
fun MissionFooterItem(
    modifier: Modifier = Modifier,
    days: String,
) {
    Column(modifier = modifier) {
        // The 30.dp padding on all sides adds vertical space around the divider as well as
        // insetting it horizontally.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(30.dp),
            thickness = 1.dp,
            color = gray035,
        )
        CelebChampSpacer(Modifier, 4.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.mission_noti_title),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = gray070,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = spoqa_han_sans_neo_font,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                ),
            )
            CelebChampSpacer(Modifier, 12.dp)
            // The fourth bullet uses mission_noti_desc_5 and the last uses mission_noti_desc_4
            // formatted with days. The list is converted to a persistent list before being passed
            // in.
            CelebChampBulletList(
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = gray065,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = spoqa_han_sans_neo_font,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp,
                ),
                bulletIndent = 14.dp,
                itemSpacing = 8.dp,
                items = listOf(
                    buildAnnotatedString { append(stringResource(R.string.mission_noti_desc_1)) },
                    buildAnnotatedString { append(stringResource(R.string.mission_noti_desc_2)) },
                    buildAnnotatedString { append(stringResource(R.string.mission_noti_desc_3)) },
                    buildAnnotatedString { append(stringResource(R.string.mission_noti_desc_5)) },
                    buildAnnotatedString { append(stringResource(R.string.mission_noti_desc_4, days)) },
                ).toPersistentList(),
            )
            // Bottom spacing, included in the footer's measured height.
            CelebChampSpacer(Modifier, 43.dp)
        }
    }
}

/**
 * Preview with a null mission, so the background image, list and dialogs are hidden. Only the
 * white background and the top bar are shown.
 */
@DevicePreviews
@Composable
fun MissionScreenPreview() {
    Surface {
        MissionScreen(
            isFirstLoaded = true,
            isLoading = false,
            errorCause = null,
            showBannedUserDialog = false,
            showBirthdayDialog = false,
            userMission = null,
            userMissionResult = null,
            onClickMissionActionDetail = {},
            onCloseBannedUserDialog = {},
            onCloseBirthdayDialog = {},
            onCloseUserMissionResultDialog = {},
            onNavigationUp = {},
            onCloseErrorPopUp = {},
            onClickDebugAction = {},
            onClickDebugActionRemoveUserMe = {},
            onClickDebugActionRemoveMissionPopUpCache = {},
            onClickDebugActionForMissionItem = {},
            onClickDebugActionRefresh = {},
            onClickDebugActionShowPopUp = {},
        )
    }
}
