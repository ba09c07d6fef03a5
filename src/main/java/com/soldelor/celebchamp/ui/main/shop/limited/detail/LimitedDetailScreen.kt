/*
 * Renders the detail view of a limited purchase's daily bonus rewards and sends user actions back
 * to the view model and the host activity. LimitedDetailRoute collects the view model's state and
 * its one-time effects, and passes error effects to the caller. It also turns each screen callback
 * into an analytics log, a view-model call, a dialog dismissal launched in a coroutine, or a
 * system settings intent. LimitedDetailScreen holds no state of its own beyond remembered
 * derivations: it reads the reward log and works out a RoseBonusStatus. That status picks the
 * animation and the bottom message, and decides whether the receive button is enabled.
 * DailyRoseBonusItem draws one log entry as a grid cell, and DebugToolBox shows DebugAction
 * buttons only in dev mode.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exMilliToDateStr4
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.misc.UserGoods
import com.soldelor.celebchamp.model.misc.UserGoodsDetail
import com.soldelor.celebchamp.model.misc.getCurrencyFree
import com.soldelor.celebchamp.model.misc.isRose8400
import com.soldelor.celebchamp.model.misc.status
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampLottieView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampOutlineTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSwitch
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampDialog
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CelebChampReceivedBonusRoseDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray015
import com.soldelor.celebchamp.ui.compose.ui.theme.gray010
import com.soldelor.celebchamp.ui.compose.ui.theme.gray020
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.gray040
import com.soldelor.celebchamp.ui.compose.ui.theme.gray055
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.indigo20
import com.soldelor.celebchamp.ui.compose.ui.theme.indigo50
import com.soldelor.celebchamp.ui.compose.ui.theme.mintgray20
import com.soldelor.celebchamp.ui.compose.ui.theme.mintgray80
import com.soldelor.celebchamp.ui.compose.ui.theme.mintgray85
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable
import com.soldelor.celebchamp.ui.compose.util.rememberSystemNotificationsEnabled
import com.soldelor.celebchamp.util.EnvironmentUtil
import kotlinx.coroutines.launch

/**
 * Entry point that connects LimitedDetailViewModel and the host LimitedDetailActivity to the
 * stateless LimitedDetailScreen. Most arguments passed down are read from the collected state, so
 * the screen recomposes whenever the view model emits a new state. notificationsEnabled comes from
 * the system check and showDebug from a local flag.
 */
@Composable
fun LimitedDetailRoute(
    activity: LimitedDetailActivity,
    viewModel: LimitedDetailViewModel,
    onError: (Throwable) -> Unit,
    onNavigationUp: () -> Unit,
) {
    // This scope is tied to the composition, so coroutines launched from it for notification
    // updates and dialog dismissals are cancelled when the route leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val systemNotiEnabled = rememberSystemNotificationsEnabled()

    // The State holder is kept alongside the delegated value. The dialog dismissal objects get the
    // holder rather than a snapshot, so they can read the state as it is when they run.
    val uiStateHolder = viewModel.state.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val effectFlow = rememberFlowWithLifecycle(viewModel.effect)

    // Debug toolbox visibility starts true and can only be turned off, through DebugAction.HIDE.
    // Because the flag is remembered here, it returns to true when the route is composed again.
    val showDebug = remember { mutableStateOf(true) }

    // Keyed on the flow instance, so collection restarts only if a different flow object is
    // returned. Only Error effects are handled; every other effect type is ignored here.
    LaunchedEffect(key1 = effectFlow) {
        effectFlow.collect { effect ->
            if (effect is LimitedDetailScreenReducer.LimitedDetailEffect.Error) {
                // An Error with a null throwable is dropped without calling onError.
                effect.throwable?.let(onError)
            }
        }
    }

    // Both bonus-rose callbacks log an analytics event before calling the view model, with one
    // event name for pressing receive and another for closing the result dialog. The notification
    // switch and both dialog dismissals run inside coroutines launched from the composition scope
    // rather than being called directly.
    LimitedDetailScreen(
        loading = uiState.isLoading,
        inAppGoods = uiState.inAppGoods,
        userGoods = uiState.userGoods,
        detail = uiState.userGoodsDetail,
        notificationsEnabled = systemNotiEnabled,
        receiveBonusRoseNotification = uiState.isReceiveBonusRoseNotification,
        rose = uiState.receivedBonusRose,
        showRefundDialog = uiState.isShowRefundDialog,
        showExpireDialog = uiState.isShowExpireDialog,
        showDebug = showDebug.value,
        onClickReceiveBonusRose = {
            AnalyticsMgr.limitedRetentionTypeEventLog(
                uiState.inAppGoods,
                "limit_done_detail_view_get"
            )
            viewModel.receiveBonusRose(it)
        },
        onCloseReceivedBonusRoseDialog = {
            AnalyticsMgr.limitedRetentionTypeEventLog(
                uiState.inAppGoods,
                "limit_done_detail_view_get_bonus"
            )
            viewModel.closeReceivedBonusRoseDialog()
        },
        onCheckedChangeReceiveBonusRoseNotification = {
            coroutineScope.launch {
                // The switch passes the requested value. What it displays changes only after the
                // view model publishes a new isReceiveBonusRoseNotification, because the switch's
                // checked value is read from state.
                viewModel.updateReceiveBonusRoseNotification(it)
            }
        },
        onClickGoSystemSetting = {
            val intent =
                Intent().apply { action = Settings.ACTION_APP_NOTIFICATION_SETTINGS }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 (O) onward, the package name goes in the EXTRA_APP_PACKAGE extra
                // that Settings defines for the app notification settings action.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            } else {
                // Below API 26, the package and uid are supplied under plain string keys instead
                // of Settings constants.
                intent.putExtra("app_package", activity.packageName)
                // applicationInfo is accessed with a safe call, so the uid extra can be null
                // instead of throwing.
                intent.putExtra("app_uid", activity.applicationInfo?.uid)
            }
            activity.startActivity(intent)
        },
        onCloseExpireDialog = {
            coroutineScope.launch {
                // The dismissal object is built with the view model, activity and State holder and
                // then invoked at once. Because it holds the holder, it sees the state current at
                // its own execution, not the state at the click.
                LimitedDetailExpireDialogDismissal(
                    viewModel,
                    activity,
                    uiStateHolder
                )()
            }
        },
        onCloseRefundDialog = {
            coroutineScope.launch {
                // Same pattern as the expiry dialog, with a separate dismissal type for the refund
                // case.
                LimitedDetailRefundDialogDismissal(
                    viewModel,
                    activity,
                    uiStateHolder
                )()
            }
        },
        onNavigationUp = onNavigationUp,
        onDebugAction = {
            when (it) {
                // HIDE is handled locally and never reaches the view model; every other
                // DebugAction goes to changeUserGoods.
                DebugAction.HIDE -> {
                    showDebug.value = false
                }

                else -> viewModel.changeUserGoods(it)
            }
        },
    )
}

/**
 * Stateless layout of the detail screen. The body is drawn only once detail is non-null, while the
 * loading overlay, back button and dialogs are drawn whether or not detail exists. The defaults
 * keep both dialogs and the debug toolbox off, so previews and other callers only have to supply
 * data and callbacks.
 */
@Composable
fun LimitedDetailScreen(
    loading: Boolean,
    inAppGoods: InappGoods,
    userGoods: UserGoods,
    detail: UserGoodsDetail?,
    notificationsEnabled: Boolean,
    receiveBonusRoseNotification: Boolean?,
    rose: MyGoods.ReceivedBonusRose?,
    showRefundDialog: Boolean = false,
    showExpireDialog: Boolean = false,
    showDebug: Boolean = false,
    onClickReceiveBonusRose: (MyGoods) -> Unit,
    onCloseReceivedBonusRoseDialog: () -> Unit,
    onCheckedChangeReceiveBonusRoseNotification: (Boolean) -> Unit,
    onClickGoSystemSetting: () -> Unit,
    onCloseExpireDialog: () -> Unit,
    onCloseRefundDialog: () -> Unit,
    onNavigationUp: () -> Unit,
    onDebugAction: ((DebugAction) -> Unit)? = null,
) {
    // A white box fills the whole window behind the Scaffold, including the system bar areas. The
    // Scaffold's systemBarsPadding keeps its own content out of those areas.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(white)
                .systemBarsPadding(),
            containerColor = white,
            content = { paddingValues ->
                detail?.let {
                    var isExpanded by remember { mutableStateOf(true) }

                    // The daily amount is the free currency divided by 14 using integer division,
                    // with missing currency treated as 0. For example, 1000 gives 71 and the
                    // remainder of 6 is dropped. It is recomputed only when inAppGoods changes.
                    val dailyAmount = remember(inAppGoods) {
                        derivedStateOf { (inAppGoods.getCurrencyFree() ?: 0) / 14 }
                    }.value

                    // Each of these tallies is keyed on rewardCountLog and counts the entries
                    // equal to one marker string. For a log of [c, c, p, x, x], rewardable is 2,
                    // remaining is 1 and already rewarded is 2.
                    val rewardableDayCount = remember(detail.rewardCountLog) {
                        derivedStateOf { detail.rewardCountLog.count { it == "x" } }
                    }.value
                    val remainingRewardCount = remember(detail.rewardCountLog) {
                        derivedStateOf { detail.rewardCountLog.count { it == "p" } }
                    }.value
                    val alreadyRewardedDayCount = remember(detail.rewardCountLog) {
                        derivedStateOf { detail.rewardCountLog.count { it == "c" } }
                    }.value
                    // all() returns true for an empty log. So an empty log with a zero available
                    // amount is classed as ALL_RECEIVED below, unless the status check on myGoods
                    // matches first.
                    val isAllRewarded = remember(detail.rewardCountLog) {
                        derivedStateOf { detail.rewardCountLog.all { it == "c" } }
                    }.value

                    // MyGoods is rebuilt on every recomposition. It is both a key of the status
                    // memo and the value handed to onClickReceiveBonusRose.
                    val myGoods = MyGoods(inAppGoods, userGoods)
                    // Status is recomputed when the goods, detail or any count changes.
                    // isAllRewarded is not a key, but it depends only on detail.rewardCountLog,
                    // and detail is a key.
                    val status = remember(
                        myGoods,
                        detail,
                        rewardableDayCount,
                        remainingRewardCount,
                        alreadyRewardedDayCount
                    ) {
                        derivedStateOf {
                            // Branches are tried in order, so a myGoods status of 1 gives
                            // PURCHASED_TODAY whatever the log contains.
                            when {
                                myGoods.status == 1 -> RoseBonusStatus.PURCHASED_TODAY
                                // Needs both a positive available amount and at least one p entry.
                                // For example, amount 100 with log [c, p, x] gives
                                // AVAILABLE_TODAY.
                                detail.availableRewardAmount > 0 && remainingRewardCount > 0 ->
                                    RoseBonusStatus.AVAILABLE_TODAY

                                // Needs a zero amount, at least one x entry, no p entry and at
                                // least one c entry. For example, log [c, c, x] gives
                                // RECEIVED_TODAY. A log of only c entries fails the x check and
                                // reaches the next branch.
                                detail.availableRewardAmount == 0 && rewardableDayCount > 0 &&
                                        remainingRewardCount == 0 && alreadyRewardedDayCount > 0 ->
                                    RoseBonusStatus.RECEIVED_TODAY

                                // Amount 0 with every entry c gives ALL_RECEIVED. Anything not
                                // matched above, such as a positive amount with no p entry,
                                // becomes UNKNOWN. UNKNOWN shows the notyet animation, an empty
                                // bottom message and a disabled receive button.
                                detail.availableRewardAmount == 0 && isAllRewarded ->
                                    RoseBonusStatus.ALL_RECEIVED

                                else -> RoseBonusStatus.UNKNOWN
                            }
                        }.value
                    }

                    // The outer column splits the space into a weighted scrolling body and the
                    // bottom card, so the card stays fixed below the scrollable content.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(white)
                            .padding(paddingValues),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // weight(1f) gives this column all the height left after the bottom card
                        // is measured, and verticalScroll lets its content grow past that height.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(white)
                                .padding(horizontal = 20.dp, vertical = 0.dp)
                                .weight(1f)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CelebChampSpacer(height = 48.dp)
                            //titles
                            Text(
                                text = stringResource(id = R.string.limit_done_detail_title),
                                modifier = Modifier,
                                style = TextStyle(
                                    color = gray070,
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Center,
                                )
                            )
                            // The description with the daily amount and expiry date is hidden once
                            // the status is ALL_RECEIVED.
                            if (status != RoseBonusStatus.ALL_RECEIVED) {
                                CelebChampSpacer(height = 8.dp)
                                // Formatting with %s only yields dailyAmount's decimal text.
                                // expireAt is converted to milliseconds and then to display text
                                // by the ext helpers before it is inserted.
                                Text(
                                    text = stringResource(
                                        id = R.string.limit_done_detail_desc,
                                        String.format("%s", dailyAmount.toString()),
                                        detail.expireAt.exCelebTimeToMilli().exMilliToDateStr4()
                                    ),
                                    modifier = Modifier,
                                    style = TextStyle(
                                        color = gray060,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 24.sp
                                    )
                                )
                            }
                            CelebChampSpacer(height = 14.dp)
                            // The chip shows the full free-currency total (0 when missing),
                            // coloured by isRose8400 with the same colour pairs the grid cells
                            // use.
                            Box(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .defaultMinSize(minHeight = 32.dp)
                                    .background(
                                        color = if (inAppGoods.isRose8400()) indigo20 else mintgray20,
                                        shape = RoundedCornerShape(10.dp)
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = stringResource(
                                        id = R.string.limit_detail_desc_2_2,
                                        (inAppGoods.getCurrencyFree() ?: 0).toString()
                                    ),
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .padding(horizontal = 10.dp, vertical = 4.dp),
                                    style = TextStyle(
                                        color = if (inAppGoods.isRose8400()) indigo50 else mintgray85,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 24.sp
                                    )
                                )
                            }
                            CelebChampSpacer(height = 42.dp)
                            //rose
                            CelebChampLottieView(
                                Modifier.size(112.dp),
                                if (inAppGoods.isRose8400()) {
                                    // The animation is chosen by goods type first and then by
                                    // status. RECEIVED_TODAY and ALL_RECEIVED share one resource,
                                    // and both PURCHASED_TODAY and UNKNOWN fall through to the
                                    // notyet resource.
                                    when (status) {
                                        RoseBonusStatus.AVAILABLE_TODAY -> R.raw.bonus_rose_8400_ready //뱃지 활성
                                        RoseBonusStatus.RECEIVED_TODAY -> R.raw.bonus_rose_8400_received_bg1 //뱃지 비활성
                                        RoseBonusStatus.ALL_RECEIVED -> R.raw.bonus_rose_8400_received_bg1 //전체 수령
                                        else -> R.raw.bonus_rose_8400_notyet
                                    }
                                } else {
                                    // Same status mapping as the branch above, using the other
                                    // goods type's animation resources.
                                    when (status) {
                                        RoseBonusStatus.AVAILABLE_TODAY -> R.raw.bonus_rose_1540_ready //뱃지 활성
                                        RoseBonusStatus.RECEIVED_TODAY -> R.raw.bonus_rose_1540_received_bg1 //뱃지 비활성
                                        RoseBonusStatus.ALL_RECEIVED -> R.raw.bonus_rose_1540_received_bg1 //전체 수령
                                        else -> R.raw.bonus_rose_1540_notyet
                                    }
                                },
                                true
                            )
                            // Reward grid: the log is split into rows of 5 and each row is
                            // centred, so a last row with fewer entries sits in the middle.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 20.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // An empty log produces no rows, leaving only this column's
                                // vertical padding.
                                detail.rewardCountLog.chunked(5).forEachIndexed { lineIndex, ll ->
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Center
                                    ) {
                                        // times is the entry's 1-based position in the whole log.
                                        // For example, the second entry of the second row gets 5 ×
                                        // 1 + 1 + 1 = 7. Every cell shows the same dailyAmount.
                                        ll.forEachIndexed { colIndex, s ->
                                            DailyRoseBonusItem(
                                                inAppGoods = inAppGoods,
                                                count = dailyAmount,
                                                times = 5.times(lineIndex).plus(colIndex).plus(1),
                                                countLog = s
                                            )
                                        }
                                    }
                                }
                            }
                            // The notification row appears only when the preference is known. A
                            // null value hides both the row and its trailing spacer.
                            if (receiveBonusRoseNotification != null) {
                                // While system notifications are off, the row gets a separate
                                // background, and the clickable modifier below makes the whole row
                                // a tap target for the settings screen. When notifications are on,
                                // the row adds no click handler and only the switch reacts.
                                val backgroundColor =
                                    if (!notificationsEnabled) blueGray015 else gray010
                                val clickableModifier = if (!notificationsEnabled) {
                                    Modifier.debouncedClickable {
                                        onClickGoSystemSetting()
                                    }
                                } else {
                                    Modifier
                                }
                                // The background is drawn with the rounded shape, then clip keeps
                                // the click indication inside the same corners. Padding comes
                                // after the click modifier, so the padded area is tappable too.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .defaultMinSize(minHeight = 86.dp)
                                        .background(
                                            color = backgroundColor,
                                            shape = RoundedCornerShape(15.dp)
                                        )
                                        .clip(RoundedCornerShape(15.dp))
                                        .then(clickableModifier)
                                        .padding(
                                            start = 20.dp,
                                            top = 18.dp,
                                            end = 20.dp,
                                            bottom = 20.dp
                                        ),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    // weight(1f) lets the texts take the width left after the
                                    // trailing arrow or switch is measured.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .weight(1f),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Text(
                                            text = stringResource(
                                                id = R.string.limit_done_detail_alarm_title
                                            ),
                                            modifier = Modifier.fillMaxWidth(),
                                            style = TextStyle(
                                                color = gray070,
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = spoqa_han_sans_neo_font,
                                                textAlign = TextAlign.Start,
                                                lineHeight = 24.sp
                                            )
                                        )

                                        CelebChampSpacer(height = 4.dp)
                                        // The description text switches with the system setting,
                                        // in step with the arrow and switch swap at the end of the
                                        // row.
                                        Text(
                                            text = if (!notificationsEnabled) {
                                                stringResource(id = R.string.limit_done_detail_alarm_desc_system_off)
                                            } else {
                                                stringResource(id = R.string.limit_done_detail_alarm_desc)
                                            },
                                            modifier = Modifier.fillMaxWidth(),
                                            style = TextStyle(
                                                color = gray060,
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.Normal,
                                                fontFamily = spoqa_han_sans_neo_font,
                                                textAlign = TextAlign.Start,
                                                lineHeight = 20.sp
                                            )
                                        )
                                    }

                                    CelebChampSpacer(height = 4.dp)
                                    // With system notifications off, the arrow replaces the
                                    // switch, so the in-app preference cannot be toggled until
                                    // notifications are enabled.
                                    if (!notificationsEnabled) {
                                        Icon(
                                            imageVector = ImageVector.vectorResource(
                                                id = R.drawable.ic_limited_right_arrow
                                            ),
                                            contentDescription = "",
                                            tint = Color.Unspecified
                                        )
                                    } else {
                                        // checked reads receiveBonusRoseNotification, which the
                                        // null check above smart-casts to Boolean.
                                        CelebChampSwitch(
                                            checked = receiveBonusRoseNotification,
                                            onCheckedChange = onCheckedChangeReceiveBonusRoseNotification
                                        )
                                    }
                                }
                                CelebChampSpacer(height = 20.dp)
                            }
                            // Two gates apply: showDebug from the route, and the dev-mode check
                            // inside DebugToolBox.
                            if (showDebug) {
                                DebugToolBox(onDebugAction)
                            }
                        }
                        // bottoms
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(white),
                            shape = RoundedCornerShape(
                                topStart = 20.dp,
                                topEnd = 20.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            ),
                            border = BorderStroke(1.dp, gray030)
                        ) {
                            // Bottom card content: a status message above the back and receive
                            // buttons.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(white)
                                    .padding(horizontal = 20.dp, vertical = 20.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The message is chosen by status. Only AVAILABLE_TODAY adds a
                                // styled span: the available amount, appended after the lead text
                                // and a space, in a darker, larger medium-weight style.
                                val annotatedString = buildAnnotatedString {
                                    when (status) {
                                        RoseBonusStatus.AVAILABLE_TODAY -> {
                                            append(stringResource(id = R.string.limit_done_detail_able_desc_1_1))
                                            append(" ")
                                            withStyle(
                                                style = SpanStyle(
                                                    color = gray080,
                                                    fontSize = 15.sp,
                                                    fontWeight = FontWeight.Medium,
                                                )
                                            ) {
                                                append(
                                                    detail.availableRewardAmount.toString()
                                                )
                                            }
                                        }
                                        RoseBonusStatus.PURCHASED_TODAY -> {
                                            append(stringResource(id = R.string.limit_done_detail_dday_desc))
                                        }
                                        RoseBonusStatus.RECEIVED_TODAY -> {
                                            append(stringResource(id = R.string.limit_done_detail_desc_2))
                                        }
                                        RoseBonusStatus.ALL_RECEIVED -> {
                                            append(stringResource(id = R.string.limit_done_list_detail_desc_3))
                                        }
                                        else -> {
                                            // UNKNOWN appends empty text, so the Text stays in the
                                            // layout with no content.
                                            append("")
                                        }
                                    }
                                }
                                Text(
                                    text = annotatedString,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 20.dp),
                                    style = TextStyle(
                                        color = gray065,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center,
                                    )
                                )
                                CelebChampSpacer(height = 12.dp)
                                // IntrinsicSize.Min makes the row as tall as its tallest child,
                                // and fillMaxHeight on both buttons then gives them the same
                                // height.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(IntrinsicSize.Min),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // The outlined button only calls onNavigationUp, the same
                                    // action as the back icon at the top.
                                    CelebChampOutlineTextButton(
                                        modifier = Modifier
                                            .wrapContentWidth()
                                            .fillMaxHeight(),
                                        onClick = onNavigationUp,
                                        border = BorderStroke(
                                            1.dp,
                                            primary060
                                        ),
                                        shape = RoundedCornerShape(16.dp),
                                        colors = ButtonDefaults.textButtonColors().copy(
                                            containerColor = white,
                                            contentColor = primary060
                                        ),
                                        contentPadding = PaddingValues(
                                            horizontal = 26.dp,
                                            vertical = 16.dp
                                        ),
                                        content = {
                                            Text(
                                                text = stringResource(
                                                    id = R.string.limit_done_detail_buy_button_1_1
                                                ),
                                                modifier = Modifier
                                                    .wrapContentSize(),
                                                textAlign = TextAlign.Center,
                                                style = TextStyle(
                                                    color = primary060,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    fontWeight = FontWeight.Medium,
                                                    fontSize = 17.sp,
                                                    textAlign = TextAlign.Center,
                                                    lineHeight = 24.sp
                                                )
                                            )
                                        }
                                    )
                                    CelebChampSpacer(height = 10.dp)
                                    // Receive is enabled only for AVAILABLE_TODAY. The click
                                    // passes this composition's myGoods to the route, which logs
                                    // the analytics event and calls receiveBonusRose.
                                    CelebChampTextButton(
                                        enabled = status == RoseBonusStatus.AVAILABLE_TODAY,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .fillMaxHeight()
                                            .weight(1f),
                                        onClick = { onClickReceiveBonusRose(myGoods) },
                                        shape = RoundedCornerShape(16.dp),
                                        colors = ButtonDefaults.textButtonColors().copy(
                                            containerColor = primary060,
                                            contentColor = white,
                                            disabledContainerColor = gray040,
                                            disabledContentColor = white
                                        ),
                                        content = {
                                            Text(
                                                text = stringResource(
                                                    id = R.string.limited_bonus_get_rose
                                                ),
                                                modifier = Modifier
                                                    .wrapContentSize(),
                                                textAlign = TextAlign.Center,
                                                style = TextStyle(
                                                    color = white,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    fontWeight = FontWeight.Medium,
                                                    fontSize = 17.sp,
                                                    textAlign = TextAlign.Center,
                                                    lineHeight = 24.sp
                                                )
                                            )
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
                if (loading) {
                    // The loading overlay is emitted after the body, so it draws over it. The
                    // empty clickable with no indication takes every tap, so the controls
                    // underneath cannot be pressed while loading.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .then(
                                Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {}
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = primary060
                        )
                    }
                }

                IconButton(
                    onClick = onNavigationUp,
                ) {
                    // The back button is emitted after the loading overlay, so it sits above it
                    // and stays usable while loading.
                    Icon(
                        ImageVector.vectorResource(id = R.drawable.ic_titlebar_back),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = gray070,
                    )
                }
                rose?.run {
                    // The dialog is shown whenever rose is non-null. Closing it goes through
                    // onCloseReceivedBonusRoseDialog, and its positive button has no action of its
                    // own.
                    CelebChampReceivedBonusRoseDialog(
                        receivedBonusRose = this,
                        onDismissRequest = onCloseReceivedBonusRoseDialog,
                        onClickPositiveButton = {}
                    )
                }
                if (showRefundDialog) {
                    // onDismissRequest is empty, so only the confirm button runs
                    // onCloseRefundDialog. The dialog keeps showing until showRefundDialog becomes
                    // false.
                    CChampDialog(
                        annotatedString = buildAnnotatedString {
                            append(stringResource(R.string.limited_bonus_refund))
                        },
                        positiveButtonText = stringResource(id = R.string.alert_confirm),
                        onDismissRequest = {},
                        onClickPositiveButton = onCloseRefundDialog
                    )
                }
                if (showExpireDialog) {
                    // Same pattern as the refund dialog: it closes only through
                    // onCloseExpireDialog.
                    CChampDialog(
                        annotatedString = buildAnnotatedString {
                            append(stringResource(R.string.limited_bonus_expired))
                        },
                        positiveButtonText = stringResource(id = R.string.alert_confirm),
                        onDismissRequest = {},
                        onClickPositiveButton = onCloseExpireDialog
                    )
                }
            }
        )
    }
}

/**
 * Device preview of the detail screen, using the first preset from
 * LimitedDetailComposableSingletons.
 */
@DevicePreviews
@Composable
fun LimitedPurchaseScreenPreview3() {
    Surface {
        LimitedDetailComposableSingletons.limitedDetailScreenType1Preview()
    }
}

/**
 * Device preview using the second preset from LimitedDetailComposableSingletons.
 */
@DevicePreviews
@Composable
fun LimitedPurchaseScreenPreview3_1() {
    Surface {
        LimitedDetailComposableSingletons.limitedDetailScreenType2Preview()
    }
}

/**
 * Draws one grid cell for a single rewardCountLog entry. x greys the circle and number, c swaps
 * the number for a check icon, and p lays a dash icon over the circle. Any other value shows the
 * number in the goods-type colours. The fixed 58 × 78 dp size keeps cells aligned across rows.
 */
@Composable
fun DailyRoseBonusItem(
    inAppGoods: InappGoods,
    count: Int,
    times: Int,
    countLog: String
) {
    Column(
        modifier = Modifier
            .size(width = 58.dp, height = 78.dp)
            .padding(horizontal = 6.dp)
            .padding(bottom = 11.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 46 dp outer box holds both the 40 dp circle and the dash icon that is drawn after
        // it, so the icon is layered on top of the circle.
        Box(
            modifier = Modifier.size(46.dp),
            contentAlignment = Alignment.Center
        ) {
            // The background checks x before the goods type, so x cells are grey for both goods
            // types.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(50))
                    .background(
                        when {
                            countLog == "x" -> gray020
                            inAppGoods.isRose8400() -> indigo20
                            else -> mintgray20
                        }, shape = RoundedCornerShape(50)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A c entry shows only the check icon, without the amount.
                if (countLog == "c") {
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = if (inAppGoods.isRose8400()) R.drawable.ic_limited_bonus_rose_check_9800 else R.drawable.ic_limited_bonus_rose_check_1750
                        ),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                } else {
                    Text(
                        modifier = Modifier,
                        text = count.toString(),
                        style = TextStyle(
                            color = when {
                                // The text colour uses the same order as the background: x first,
                                // then goods type.
                                countLog == "x" -> gray040
                                inAppGoods.isRose8400() -> indigo50
                                else -> mintgray80
                            },
                            fontSize = 16.textDp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.textDp
                        )
                    )
                }
            }
            // The dash icon is a sibling drawn over the circle; it does not replace the amount
            // text underneath.
            if (countLog == "p") {
                Icon(
                    imageVector = ImageVector.vectorResource(
                        id = if (inAppGoods.isRose8400()) R.drawable.ic_limited_bonus_rose_dash_9800 else R.drawable.ic_limited_bonus_rose_dash_1750
                    ),
                    contentDescription = "",
                    tint = Color.Unspecified
                )
            }
        }
        CelebChampSpacer(height = 6.dp)
        // The label under each cell shows the 1-based position passed in as times.
        Text(
            text = stringResource(id = R.string.limit_done_detail_desc_times, times),
            modifier = Modifier,
            style = TextStyle(
                color = gray055,
                fontSize = 12.textDp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 18.textDp
            )
        )
    }
}

/**
 * Lays out one button per DebugAction entry in a FlowRow, so the buttons wrap onto new lines when
 * the width runs out.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DebugToolBox(onDebugAction: ((DebugAction) -> Unit)?) {
    // Outside dev mode nothing is emitted, even when the caller passes showDebug as true.
    if (EnvironmentUtil.isDevMode()) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Each button sends its own action and shows its label. A null onDebugAction leaves
            // every button without effect.
            DebugAction.entries.forEach { action ->
                CelebChampTextButton(
                    onClick = { onDebugAction?.invoke(action) },
                    modifier = Modifier,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.textButtonColors().copy(
                        containerColor = primary060,
                        contentColor = white
                    ),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
                    content = {
                        Text(
                            text = action.label,
                            modifier = Modifier,
                            style = TextStyle(
                                color = white,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Center,
                                lineHeight = 24.sp
                            )
                        )
                    }
                )
            }
        }
    }
}
