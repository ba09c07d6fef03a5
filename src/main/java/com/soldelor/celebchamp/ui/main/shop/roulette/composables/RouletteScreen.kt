/*
 * Runs a reward roulette screen. RouletteRoute collects RouletteViewModel state and one-shot
 * effects, builds the spin-wheel items and wheel state, and passes effects to
 * RouletteEffectCollector along with the activity, an activity-result launcher and a shared
 * spin-lock flag. RouletteScreen is driven only by its parameters, except for a local ad-cooldown
 * countdown and the measured height of its bottom card. It stacks the rotating wheel, per-ad-unit
 * quota text and a bottom button that asks the view model to start the ad flow, with loading,
 * reward and ban overlays on top. The capacity helpers build one bullet line per ad unit,
 * highlighting whichever unit matches the current ad data.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampLottieView
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.model.rv.AdRvData
import com.soldelor.celebchamp.model.rv.getRemain
import com.soldelor.celebchamp.model.rv.isRemain
import com.soldelor.celebchamp.model.rv.isUnLimitRvCap
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampBulletList
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampLottieLoading
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampBannedUserDialog
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampRouletteDialog
import com.soldelor.celebchamp.ui.compose.ui.component.spinwheel.SpinWheel
import com.soldelor.celebchamp.ui.compose.ui.component.spinwheel.SpinWheelItem
import com.soldelor.celebchamp.ui.compose.ui.component.spinwheel.SpinWheelState
import com.soldelor.celebchamp.ui.compose.ui.component.spinwheel.rememberSpinWheelState
import com.soldelor.celebchamp.ui.compose.ui.component.spinwheel.util.toColor
import com.soldelor.celebchamp.ui.compose.ui.theme.gray010
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.primary015
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.primary070
import com.soldelor.celebchamp.ui.compose.ui.theme.RouletteGradationEndColor
import com.soldelor.celebchamp.ui.compose.ui.theme.RouletteGradationStartColor
import com.soldelor.celebchamp.ui.compose.ui.theme.RouletteTextButtonEndColor
import com.soldelor.celebchamp.ui.compose.ui.theme.RouletteTextButtonStartColor
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteActivity
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteScreenReducer
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteViewModel
import com.soldelor.celebchamp.util.EnvironmentUtil
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * As a BoxScope extension this can only be called inside a Box; it centres the roulette_prize
 * animation and lifts it 140 dp above the centre.
 */
@Composable
private fun BoxScope.roulettePrizeLottie() {
    CelebChampLottieView(
        modifier = Modifier
            .align(Alignment.Center)
            .offset(y = -140.dp),
        rawRes = R.raw.roulette_prize
    )
}

/**
 * Unspecified tint keeps the vector drawable's own colours instead of the default content colour.
 */
@Composable
private fun backArrowIcon() {
    Icon(
        modifier = Modifier.size(24.dp),
        imageVector = ImageVector.vectorResource(R.drawable.all_ic_back_arrow_24),
        contentDescription = "",
        tint = Color.Unspecified
    )
}

/**
 * fillMaxSize makes the icon take whatever size its container gives it, such as the 16 sp
 * inline-text placeholder in the reward dialog.
 */
@Composable
private fun roseIcon() {
    Icon(
        modifier = Modifier.fillMaxSize(),
        imageVector = ImageVector.vectorResource(R.drawable.all_ic_rose_16),
        contentDescription = "",
        tint = Color.Unspecified
    )
}

/**
 * Stateful entry point: it reads view-model state, wires effects to the wheel and the ad launcher,
 * and maps user actions back to view-model calls before delegating drawing to RouletteScreen.
 */
@Composable
fun RouletteRoute(
    viewModel: RouletteViewModel,
    onError: (Throwable) -> Unit
) {

    // Walk up the ContextWrapper chain to the hosting RouletteActivity
    val activity = LocalContext.current.let { context ->
        var current: Context = context
        while (current !is RouletteActivity) {
            // A Context that is not a ContextWrapper cannot be unwrapped further, so the search
            // ends with null; activity is nullable and the back callback uses a safe call.
            if (current !is ContextWrapper) return@let null
            current = current.baseContext
        }
        // The loop exits only when current is a RouletteActivity, so this cast cannot fail.
        current as RouletteActivity
    }

    // Coroutines launched from this scope are cancelled when RouletteRoute leaves the composition.
    val scope = rememberCoroutineScope()

    // The State object itself is passed to the effect collector, so it can read the latest state
    // when an effect arrives rather than the value captured when LaunchedEffect started.
    val stateHolder = viewModel.state.collectAsStateWithLifecycle()
    val state by stateHolder
    // One-shot events from the view model, collected once in the LaunchedEffect below.
    val effect = rememberFlowWithLifecycle(viewModel.effect)

    // The helper remembers its result without a key, so the wheel keeps the items built from the
    // first list it received.
    val items = createRememberSpinWheelItems(rouletteItemList = state.rouletteItemList)

    // Shared with RouletteEffectCollector, which receives the MutableState and so can change it;
    // RouletteScreen gets its value as isSpinLocked, and true disables the spin button.
    val isEnableButtonFlag = remember {
        mutableStateOf(false)
    }

    var isAdShowing by remember {
        mutableStateOf(false)
    }

    // Debug mode
    val isDebugMode = remember {
        // Starts true, and the MutableState is handed to the view model on each debug action so it
        // can switch the toolbox off; DebugToolBox also renders only in dev mode.
        mutableStateOf(true)
    }

    // The second argument is passed positionally as null; the preview builds the same wheel with a
    // 3-second duration instead of 2.
    val spinWheelState = rememberSpinWheelState(
        items = items,
        null,
        duration = 2.seconds,
        ratio = 2f,
        friction = 0.5f
    )

    // The collector receives this launcher so it can start an activity; only a RESULT_OK result
    // continues the reward flow, and every other result code is ignored.
    val startForResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The result callback is not a coroutine, so the view-model call runs in the
            // composition-bound scope.
            scope.launch {
                viewModel.showRvAfterResult()
            }
        }
    }

    // Keyed on the flow instance, so collection starts once and restarts only if a different
    // effect flow is supplied.
    LaunchedEffect(effect) {
        effect.collect(
            RouletteEffectCollector<RouletteScreenReducer.RouletteEffect>(
                onError = onError,
                scope = scope,
                activity = activity,
                spinWheelState = spinWheelState,
                viewModel = viewModel,
                startForResult = startForResult,
                state = stateHolder,
                isEnableButtonFlag = isEnableButtonFlag,
            )
        )
    }

    // The spin button does not start an ad itself; onClickShowAds calls checkAbuseUser and the
    // view model decides what follows, reporting back through state and effects.
    RouletteScreen(
        homeAdRvData = state.homeAdRvData,
        freeChargeAdRvData = state.freeChargeAdRvData,
        attendAdRvData = state.attendAdRvData,
        isSpinLocked = isEnableButtonFlag.value,
        isAdShowing = isAdShowing,
        isLoading = state.isLoading,
        isRoseLoading = state.isRoseLoading,
        isShowSuccessDialog = state.isShowSuccessRouletteDialog,
        spinWheelState = spinWheelState,
        selectedRewardAmount = state.selectedRewardAmount,
        adRvData = state.adRvData,
        isDebugMode = isDebugMode.value,
        onClickBackButton = { activity?.finish() },
        onClickShowAds = { viewModel.checkAbuseUser() },
        onCloseRouletteDialog = {
            viewModel.showSuccessRouletteDialog(false)
        },
        isBannedUser = state.isBannedUser,
        onCloseBannedUserDialog = { viewModel.closeBannedUserDialog() },
        onDebugClick = { debugAction ->
            scope.launch {
                // Runs inside scope.launch, and passes the debug-mode MutableState so the view
                // model can hide the toolbox.
                viewModel.changeAdRvDataForDebugAction(
                    action = debugAction,
                    isShowDebugToolBox = isDebugMode,
                )
            }
        }
    )
}

/**
 * Renders nothing unless EnvironmentUtil.isDevMode() is true, so a caller passing isDebugMode =
 * true still shows no toolbox outside dev mode.
 */
@Composable
fun DebugToolBox(onDebugClick: ((DebugAction) -> Unit)?) {
    if (EnvironmentUtil.isDevMode()) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = gray010)
                .padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // One button per DebugAction entry, in declaration order; a null callback leaves the
            // buttons clickable but doing nothing.
            DebugAction.entries.forEach { action ->
                CelebChampTextButton(
                    onClick = { onDebugClick?.invoke(action) },
                    modifier = Modifier,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.textButtonColors().copy(
                        containerColor = primary060,
                        contentColor = white
                    ),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp)
                ) {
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
            }
        }
    }
}

/**
 * Draws the whole screen from its parameters and owns only two pieces of local state: the ad
 * cooldown countdown and the measured height of the bottom card. The three unit-specific AdRvData
 * values default to null, which makes the total-remaining line show "-".
 */
@Composable
fun RouletteScreen(
    homeAdRvData: AdRvData? = null,
    freeChargeAdRvData: AdRvData? = null,
    attendAdRvData: AdRvData? = null,
    isSpinLocked: Boolean,
    isAdShowing: Boolean,
    isLoading: Boolean,
    isRoseLoading: Boolean,
    isShowSuccessDialog: Boolean,
    spinWheelState: SpinWheelState,
    selectedRewardAmount: Int?,
    adRvData: AdRvData,
    isDebugMode: Boolean,
    onClickBackButton: () -> Unit,
    onClickShowAds: () -> Unit,
    onCloseRouletteDialog: () -> Unit,
    isBannedUser: Boolean,
    onCloseBannedUserDialog: () -> Unit,
    onDebugClick: (DebugAction) -> Unit
) {
    // True while the current ad unit is still in its cooldown after the last consumed ad; it
    // disables the button and switches its text to the countdown.
    var isShowTime by remember { mutableStateOf(false) }
    // Whole seconds left in the cooldown, shown in the button text.
    var remainingSec by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // A starting guess, replaced by the card's measured height after its first layout so the
    // spacer at the end of the scroll content matches the card.
    var bottomCardHeight by remember { mutableStateOf(128.dp) }
    val rouletteAdBackgroundColor = gray010

    // 광고 쿨타임 계산. 쿨타임이면 남은 시간을 표시함
    LaunchedEffect(key1 = adRvData.userQuota.lastConsumedAt) {
        // The effect reruns only when lastConsumedAt changes; a change to the interval alone does
        // not restart the countdown.
        val currentTime = System.currentTimeMillis()
        // A missing consumption time becomes 0 and a missing interval becomes 0 seconds, so cdTime
        // + intervalTime is the end of the cooldown in epoch milliseconds.
        val cdTime = (adRvData.userQuota.lastConsumedAt?.exCelebTimeToMilli() ?: 0L)
        val intervalTime = ((adRvData.adRvConfig.intervalInSeconds ?: 0) * 1000L)

        // No countdown without remaining quota or without a recorded consumption; an early return
        // leaves isShowTime as it was.
        if (!adRvData.isRemain() || adRvData.userQuota.lastConsumedAt == null) return@LaunchedEffect
        // Example: last consumption at 10:00:00 with a 300-second interval ends the cooldown at
        // 10:05:00; checked at 10:02:30, the loop below shows 150 and counts down about once a
        // second.
        if (currentTime >= cdTime + intervalTime) isShowTime = false
        else {
            isShowTime = true
            // The loop suspends in delay, so it is cancelled when the key changes or the screen
            // leaves the composition.
            while (isShowTime) {
                // millSec to sec
                remainingSec = ((cdTime + intervalTime - System.currentTimeMillis()) / 1000).toInt()
                delay(1000)
                // Checked after the delay, so the button can read 0 for up to a second before it
                // re-enables; integer division truncates, so 150.9 seconds left shows 150.
                if (System.currentTimeMillis() >= cdTime + intervalTime) {
                    isShowTime = false
                }
            }
        }
    }

    // The root Box lets the bottom card and the loading, dialog and ad overlays stack over the
    // scrolling content.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(RouletteGradationStartColor)
                .navigationBarsPadding()
        ) {
            // System-bar padding keeps the close button clear of the status bar; the outer column
            // already pads for the navigation bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(RouletteGradationStartColor)
                    .systemBarsPadding()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.TopCenter),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Title bar of fixed dimension height holding only the close button.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(RouletteGradationStartColor)
                            .height(
                                height = dimensionResource(id = R.dimen.page_title_height)
                            )
                    ) {
                        IconButton(onClick = onClickBackButton) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close_24),
                                contentDescription = null
                            )
                        }
                    }

                    // Everything below the title bar scrolls: header, wheel, quota text, guide,
                    // optional debug tools and the trailing spacer under the card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    brush = Brush.verticalGradient(
                                        listOf(
                                            RouletteGradationStartColor,
                                            RouletteGradationEndColor
                                        )
                                    ),
                                    shape = RectangleShape
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(modifier = Modifier.size(0.dp))
                            Text(
                                text = stringResource(id = R.string.r_detail_sub1),
                                modifier = Modifier
                                    .defaultMinSize(
                                        minWidth = 126.dp,
                                        minHeight = 32.dp
                                    )
                                    .background(
                                        brush = Brush.horizontalGradient(
                                            listOf(
                                                RouletteTextButtonStartColor,
                                                RouletteTextButtonEndColor
                                            )
                                        ),
                                        shape = RoundedCornerShape(16.dp),
                                    )
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 8.dp
                                    ),
                                style = TextStyle(
                                    color = white,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Center
                                )
                            )
                            Spacer(modifier = Modifier.size(8.dp))
                            Text(
                                text = stringResource(id = R.string.r_detail_title),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                style = TextStyle(
                                    color = gray080,
                                    fontSize = 28.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Center
                                )
                            )
                            Spacer(modifier = Modifier.size(16.dp))
                            // Wheel area: square, at most 360 dp wide, with the needle and rose
                            // decoration laid over the inset wheel.
                            Box(
                                modifier = Modifier
                                    .widthIn(max = 360.dp)
                                    .aspectRatio(ratio = 1f)
                            ) {
                                // The 14 dp top and 35 dp side insets shrink the wheel inside the
                                // square, so the needle at the outer box's top centre overlaps its
                                // rim.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 14.dp)
                                        .padding(horizontal = 35.dp)
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .aspectRatio(ratio = 1f)
                                            .align(Alignment.TopCenter)
                                    ) {
                                        // 1. 원판 백그라운드
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_roulette_background),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .align(Alignment.Center)
                                        )
                                        // 2. 룰렛 배경 광원
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_roulette_light),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .align(Alignment.Center)
                                        )
                                        // 3. 룰렛
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .aspectRatio(ratio = 1f)
                                                .padding(17.dp)
                                                .align(Alignment.Center)
                                        ) {
                                            // rotationZ is read inside the graphicsLayer block, so
                                            // each animation frame updates only the layer instead
                                            // of recomposing the wheel.
                                            SpinWheel(
                                                modifier = Modifier
                                                    .fillMaxSize()
                                                    .align(Alignment.Center)
                                                    .graphicsLayer { rotationZ = spinWheelState.rotation.value },
                                                items = spinWheelState.items
                                            )
                                            // Drawn in the same box but without the rotation
                                            // layer, so the centre cap stays still while the wheel
                                            // turns.
                                            Image(
                                                painter = painterResource(id = R.drawable.ic_roulette_center_40),
                                                contentDescription = null,
                                                modifier = Modifier.align(Alignment.Center)
                                            )
                                        }
                                    }
                                }
                                // 4. 룰렛 바늘
                                Image(
                                    painter = painterResource(id = R.drawable.ic_roulette_needle_40),
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.TopCenter)
                                )
                                // 5. 로즈 장식
                                Image(
                                    painter = painterResource(id = R.drawable.img_roulette_rosedeco),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 21.dp)
                                        .align(Alignment.BottomCenter)
                                )
                            }
                            Spacer(modifier = Modifier.size(16.dp))
                        }
                        // Information section on the flat ad background colour, also used by the
                        // bottom spacer and card.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = rouletteAdBackgroundColor)
                                .padding(top = 40.dp, bottom = 30.dp)
                                .padding(horizontal = 16.dp)
                        ) {
                            // First line: total remaining ad views across units, followed by an
                            // optional unlimited note and a fixed trailing phrase.
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = buildAnnotatedString {
                                    append(stringResource(id = R.string.r_detail_instructions_title_2) + " ")
                                    withStyle(
                                        SpanStyle(
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = spoqa_han_sans_neo_font
                                        )
                                    ) {
                                        // With none of the three unit data sets loaded, the count
                                        // is shown as "-" instead of 0.
                                        if (homeAdRvData == null && freeChargeAdRvData == null && attendAdRvData == null) {
                                            append(stringResource(id = R.string.r_detail_instructions_title_2_1, "-"))
                                        } else {
                                            // The unlimited note is added if any unit is
                                            // unlimited, or if the current ad data is the coupon
                                            // unit and is unlimited.
                                            val unlimitedText = if (
                                                homeAdRvData?.isUnLimitRvCap() == true ||
                                                freeChargeAdRvData?.isUnLimitRvCap() == true ||
                                                attendAdRvData?.isUnLimitRvCap() == true ||
                                                (adRvData.rvUnitId == EnvironmentUtil.getRvCouponUnitId() && adRvData.isUnLimitRvCap())
                                            ) {
                                                " " + stringResource(id = R.string.r_detail_instructions_title_2_3)
                                            } else {
                                                ""
                                            }
                                            // A null unit or a null remaining count both count as
                                            // 0 in the sum.
                                            val homeRemain = homeAdRvData?.getRemain() ?: 0
                                            val freeChargeRemain = freeChargeAdRvData?.getRemain() ?: 0
                                            val attendRemain = attendAdRvData?.getRemain() ?: 0
                                            // The coupon unit has no separate parameter, so it
                                            // counts only when the current ad data is the coupon
                                            // unit. Example: home 3, free charge 2, attend not
                                            // loaded, current unit not coupon gives 3 + 2 + 0 + 0
                                            // = 5.
                                            val couponRemain = if (adRvData.rvUnitId == EnvironmentUtil.getRvCouponUnitId()) {
                                                adRvData.getRemain() ?: 0
                                            } else {
                                                0
                                            }
                                            append(
                                                stringResource(
                                                    id = R.string.r_detail_instructions_title_2_1,
                                                    (homeRemain + freeChargeRemain + attendRemain + couponRemain).toString()
                                                )
                                            )
                                            // Appended after the count inside the bold span, so
                                            // the unlimited note is bold as well.
                                            append(unlimitedText)
                                        }
                                    }
                                    withStyle(
                                        SpanStyle(
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = spoqa_han_sans_neo_font
                                        )
                                    ) {
                                        append(" " + stringResource(id = R.string.r_detail_instructions_title_2_2) + " ")
                                    }
                                },
                                style = TextStyle(
                                    color = gray070,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 24.sp
                                )
                            )
                            Spacer(modifier = Modifier.size(10.dp))
                            // Three unit lines are always produced; a coupon line follows only
                            // when the current unit is the coupon unit.
                            val capacityStrings = createCapacityAnnotatedStrings(
                                adRvData = adRvData,
                                homeUnitRvData = homeAdRvData,
                                freeChargeUnitRvData = freeChargeAdRvData,
                                attendUnitRvData = attendAdRvData,
                            )
                            CelebChampBulletList(
                                modifier = Modifier.fillMaxWidth(),
                                items = capacityStrings.toPersistentList(),
                                bulletSpacing = 16.dp,
                                textStyle = TextStyle(
                                    color = gray065,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 22.sp
                                ),
                                itemSpacing = 10.dp,
                            )
                            Spacer(modifier = Modifier.size(24.dp))
                            Text(
                                text = stringResource(id = R.string.r_detail_instructions_title),
                                modifier = Modifier.fillMaxWidth(),
                                style = TextStyle(
                                    color = gray070,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 22.sp
                                )
                            )
                            Spacer(modifier = Modifier.size(10.dp))
                            // Fixed guide texts, each wrapped as an AnnotatedString because
                            // CelebChampBulletList takes a persistent list of them.
                            val guideStrings = listOf(
                                R.string.r_detail_guide_2,
                                R.string.r_detail_guide_3,
                                R.string.r_detail_guide_4
                            ).map { guideResId ->
                                buildAnnotatedString {
                                    append(stringResource(id = guideResId))
                                }
                            }
                            CelebChampBulletList(
                                modifier = Modifier.fillMaxWidth(),
                                items = guideStrings.toPersistentList(),
                                bulletSpacing = 16.dp,
                                textStyle = TextStyle(
                                    color = gray065,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 22.sp
                                ),
                                itemSpacing = 10.dp,
                            )
                        }

                        // Both this flag and dev mode are required for the toolbox to appear.
                        if (isDebugMode) {
                            DebugToolBox(onDebugClick = onDebugClick)
                        }

                        // Leaves room for the bottom card
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = rouletteAdBackgroundColor)
                                .height(bottomCardHeight)
                        ) {
                        }
                    }
                }
            }
        }

        // The card floats over the bottom of the scroll content. Its measured pixel height is
        // converted to dp and stored in bottomCardHeight, which resizes the spacer column so the
        // last content can scroll above the card; at density 2.0 a 256 px card gives 128 dp.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(color = rouletteAdBackgroundColor)
                .navigationBarsPadding()
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { coordinates ->
                    bottomCardHeight = with(density) { coordinates.size.height.toDp() }
                },
            shape = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            border = BorderStroke(1.dp, gray030)
        ) {
            // IntrinsicSize.Min on the card sizes it to the minimum intrinsic height of this
            // column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(white)
                    .padding(top = 12.dp, bottom = 20.dp)
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Unlimited units show no quota line at all, only the button.
                if (!adRvData.isUnLimitRvCap()) {
                    Text(
                        text = buildAnnotatedString {
                            // With quota left, the remaining count is highlighted, and "-" is
                            // shown if getRemain returns null; otherwise a fixed exhausted message
                            // appears.
                            if (adRvData.isRemain()) {
                                append(stringResource(id = R.string.r_detail_guide_cap_able_1) + " ")
                                withStyle(
                                    SpanStyle(
                                        color = primary070,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = spoqa_han_sans_neo_font
                                    )
                                ) {
                                    append(
                                        stringResource(
                                            id = R.string.r_detail_guide_cap_able_2,
                                            adRvData.getRemain()?.toString() ?: "-"
                                        )
                                    )
                                }
                            } else {
                                append(stringResource(id = R.string.r_detail_guide_cap_disable))
                            }
                        },
                        modifier = Modifier,
                        style = TextStyle(
                            color = gray065,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        )
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                }
                // Two checks guard the action: enabled needs no spin lock, a stopped wheel,
                // remaining quota and no cooldown, and onClick also refuses while loading, rose
                // loading or while the reward dialog is open.
                CelebChampTextButton(
                    onClick = {
                        if (!spinWheelState.getIsRunning() && !isLoading && !isRoseLoading && !isShowSuccessDialog) {
                            onClickShowAds()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 56.dp),
                    enabled = !isSpinLocked && !spinWheelState.getIsRunning() && adRvData.isRemain() && !isShowTime,
                    shape = RoundedCornerShape(15.dp),
                    colors = ButtonDefaults.textButtonColors().copy(
                        containerColor = primary060,
                        contentColor = white,
                        disabledContainerColor = gray030,
                        disabledContentColor = white
                    )
                ) {
                    // Exhausted quota takes priority over the cooldown text, which is only shown
                    // while isShowTime is true.
                    val buttonText = if (!adRvData.isRemain()) {
                        stringResource(id = R.string.r_detail_button_disable)
                    } else if (isShowTime) {
                        stringResource(id = R.string.r_detail_button_term_disable, remainingSec)
                    } else {
                        stringResource(id = R.string.r_detail_button_able)
                    }
                    Text(
                        text = buttonText,
                        modifier = Modifier,
                        style = TextStyle(
                            color = white,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                    )
                }
            }
        }

        // 로딩 스피너
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = primary060
            )
        }

        // Full-screen rose loading animation with a waiting message; its trailing lambda does
        // nothing.
        if (isRoseLoading) {
            CelebChampLottieLoading(
                Modifier.align(Alignment.Center),
                R.raw.roulette_rose_loading,
                stringResource(id = R.string.rv_load_waiting)
            ) {}
        }

        // 로즈 획득 성공 다이얼로그
        if (isShowSuccessDialog) {
            // The "rose_id" key must match the id passed to appendInlineContent below; the 16 sp
            // square placeholder reserves space for roseIcon, and "[icon]" is the alternate text.
            val inlineContent = mapOf(
                Pair(
                    "rose_id",
                    InlineTextContent(
                        Placeholder(
                            width = 16.sp,
                            height = 16.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                        )
                    ) {
                        roseIcon()
                    }
                )
            )
            // An amount of exactly 100 gets the first-prize title, an extra line and the rose
            // decoration; this compares with the literal 100, not with the largest wheel value.
            val title = if (selectedRewardAmount == 100) {
                stringResource(id = R.string.r_earned_title_1st)
            } else {
                stringResource(id = R.string.r_earned_title)
            }
            val message = buildAnnotatedString {
                append(stringResource(id = R.string.r_earned_sub))
                append("\n")
                if (selectedRewardAmount == 100) {
                    append(stringResource(id = R.string.r_earned_sub_winner_1st))
                    append("\n")
                }
                // Places the rose icon before the bold amount, giving: sub text, optional winner
                // line, icon, amount, earned text.
                appendInlineContent("rose_id", "[icon]")
                withStyle(
                    SpanStyle(
                        color = gray065,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(" ")
                    append("$selectedRewardAmount ")
                }
                append(stringResource(id = R.string.charge_free_rv_success_earned))
            }
            // The last argument is a decoration composable only for an amount of 100 and null
            // otherwise.
            CChampRouletteDialog(
                title,
                message,
                inlineContent,
                {},
                stringResource(id = R.string.alert_confirm),
                onCloseRouletteDialog,
                if (selectedRewardAmount == 100) {
                    {
                        Image(
                            painter = painterResource(id = R.drawable.img_roulette_rosedeco),
                            contentDescription = null
                        )
                    }
                } else {
                    null
                }
            )
        }

        // The dialog's close action calls onCloseBannedUserDialog; its first argument is an empty
        // lambda.
        if (isBannedUser) {
            CChampBannedUserDialog({}, onCloseBannedUserDialog)
        }

        // Overlay shown while an ad is being displayed
        if (isAdShowing) {
            // Declared last in the Box, so it draws above the card, spinner and loading animation.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Magenta.copy(alpha = 0.5f))
            ) {
                Text(
                    text = "광고!!!!!!",
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = white,
                        fontSize = 48.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Preview: renders RouletteScreen for each provider state with locks, debug tools and ban off; the
 * unit-specific ad data is left at its null defaults, so the total line shows "-".
 */
@DevicePreviews
@Composable
private fun RouletteScreenPreview1(
    @PreviewParameter(RouletteStatePreviewParameterProvider::class) state: RouletteScreenReducer.RouletteState
) {
    val items = createRememberSpinWheelItems(rouletteItemList = state.rouletteItemList)
    val spinWheelState = rememberSpinWheelState(
        items = items,
        null,
        duration = 3.seconds,
        ratio = 2f,
        friction = 0.5f
    )

    with(state) {

        RouletteScreen(
            isSpinLocked = false,
            isAdShowing = false,
            isLoading = isLoading,
            isRoseLoading = isRoseLoading,
            isShowSuccessDialog = isShowSuccessRouletteDialog,
            spinWheelState = spinWheelState,
            selectedRewardAmount = selectedRewardAmount,
            adRvData = adRvData,
            isDebugMode = false,
            onClickBackButton = {},
            onClickShowAds = {},
            onCloseRouletteDialog = {},
            isBannedUser = false,
            onCloseBannedUserDialog = {},
            onDebugClick = {}
        )
    }
}

/**
 * Appends one formatted capacity line. A null capacity means unlimited; otherwise a null remain
 * counts as nothing used. Example: capacity 5 and remain 2 fill the status text with 2, 3 and 5
 * (remaining, used, total).
 */
@Composable
fun AnnotatedString.Builder.appendCapacityInfo(
    capacity: Int?,
    remain: Int?,
    @StringRes formatResId: Int,
) {
    if (capacity == null) {
        append(
            stringResource(
                id = formatResId,
                stringResource(id = R.string.r_detail_cap_info_unlimited)
            )
        )
    } else {
        val remainCount = remain ?: capacity
        append(
            stringResource(
                id = formatResId,
                stringResource(id = R.string.r_detail_cap_info_status, remainCount, capacity - remainCount, capacity)
            )
        )
    }
}

/**
 * Used when the unit's data or config is missing, so the line shows "-".
 */
@Composable
fun AnnotatedString.Builder.appendDefaultCapacityInfo(@StringRes formatResId: Int) {
    append(
        stringResource(id = formatResId, "-")
    )
}

/**
 * The line whose unit id equals the current ad unit is drawn bold in primary070, and the others
 * use gray065. A missing unit or config prints "-" in the format.
 */
@Composable
fun buildCapacityAnnotatedString(
    baseAdRvData: AdRvData,
    targetUnitId: String,
    unitRvData: AdRvData?,
    @StringRes formatResId: Int,
): AnnotatedString {
    return buildAnnotatedString {
        // Only the unit matching the current ad data is highlighted; the other lines keep the
        // normal style.
        val isTarget = baseAdRvData.rvUnitId == targetUnitId
        withStyle(
            SpanStyle(
                fontWeight = if (isTarget) FontWeight.Bold else FontWeight.Normal,
                color = if (isTarget) primary070 else gray065,
            )
        ) {
            // Checking adRvConfig through the safe call also proves unitRvData is non-null, so the
            // branch can read it directly.
            if (unitRvData?.adRvConfig != null) {
                appendCapacityInfo(
                    capacity = unitRvData.adRvConfig.participationCapacity,
                    remain = unitRvData.getRemain(),
                    formatResId = formatResId,
                )
            } else {
                appendDefaultCapacityInfo(formatResId)
            }
        }
    }
}

@Composable
fun createCapacityAnnotatedStrings(
    adRvData: AdRvData,
    homeUnitRvData: AdRvData?,
    freeChargeUnitRvData: AdRvData?,
    attendUnitRvData: AdRvData?,
): List<AnnotatedString> {
    // Bullet order is fixed: home, free charge, attend, then coupon when present.
    val result = mutableListOf<AnnotatedString>()
    listOf(
        Pair(EnvironmentUtil.getRvHomeUnitId(), homeUnitRvData) to R.string.r_detail_cap_info_home,
        Pair(EnvironmentUtil.getRvFreePurchaseUnitId(), freeChargeUnitRvData) to R.string.r_detail_cap_info_charge,
        Pair(EnvironmentUtil.getRvAttendUnitId(), attendUnitRvData) to R.string.r_detail_cap_info_attend,
    ).forEach { (pair, formatResId) ->
        val (unitId, unitRvData) = pair
        buildCapacityAnnotatedString(
            baseAdRvData = adRvData,
            targetUnitId = unitId,
            unitRvData = unitRvData,
            formatResId = formatResId,
        ).let(result::add)
    }
    // The coupon line uses the current ad data as its own unit data, so when present it is always
    // the highlighted line.
    if (adRvData.rvUnitId == EnvironmentUtil.getRvCouponUnitId()) {
        buildCapacityAnnotatedString(
            baseAdRvData = adRvData,
            targetUnitId = EnvironmentUtil.getRvCouponUnitId(),
            unitRvData = adRvData,
            formatResId = R.string.r_detail_cap_info_coupon,
        ).let(result::add)
    }

    return result
}

/**
 * Builds one wheel segment per amount. Segments for the largest amount use the accent colour with
 * white text, and the rest alternate primary015 at even indices and white at odd ones.
 */
@Composable
private fun createRememberSpinWheelItems(rouletteItemList: List<Int>): PersistentList<SpinWheelItem> {
    val whiteColor = white
    val primary015Color = primary015
    // Each segment takes a five-entry colour list; all five entries here repeat one colour.
    val typeA = remember { listOf(whiteColor, whiteColor, whiteColor, whiteColor, whiteColor) }
    val typeB = remember { listOf(primary015Color, primary015Color, primary015Color, primary015Color, primary015Color) }
    val typeC = remember {
        listOf("AF7EFF", "AF7EFF", "AF7EFF", "AF7EFF", "AF7EFF").map { it.toColor() }
    }

    // remember has no key, so the list, theme colours and texts are fixed at the first composition
    // and later changes to rouletteItemList are ignored.
    return remember {
        List(rouletteItemList.size) { index ->
            val item = rouletteItemList[index]
            // Every item equal to the maximum is highlighted. With the default list, 100 gets the
            // accent colour, then 50 white, 30 primary015, 10 white, 8 primary015, 6 white, 4
            // primary015 and 2 white.
            val isMax = (item == rouletteItemList.max())

            val spinWheelItemColor = if (isMax) {
                typeC
            } else if (index % 2 == 0) {
                typeB
            } else {
                typeA
            }

            SpinWheelItem(
                color = spinWheelItemColor.toPersistentList(),
                content = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Amount on top, white on the accent segment and primary060 elsewhere.
                        Text(
                            text = item.toString(),
                            style = TextStyle(
                                color = if (isMax) white else primary060,
                                fontSize = 24.textDp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Center
                            )
                        )
                        // The rose_infinite label sits below the amount, white on the accent
                        // segment and gray elsewhere.
                        Text(
                            text = stringResource(id = R.string.rose_infinite),
                            style = TextStyle(
                                color = if (isMax) white else "737373".toColor(),
                                fontSize = 16.textDp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Center,
                                lineHeight = 22.textDp
                            )
                        )
                    }
                }
            )
        }.toPersistentList()
    }
}
