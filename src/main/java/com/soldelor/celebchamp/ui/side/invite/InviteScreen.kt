/*
 * Builds the friend-invite screen from view-model state and turns user actions back into
 * view-model calls. InviteRoute collects the state flow and the one-shot effect flow from
 * InviteViewModel, wraps each action in a remembered lambda that launches a coroutine, and passes
 * plain values and callbacks to InviteScreen. InviteScreen is stateless apart from UI-local
 * values: the dev menu toggle and the measured height of the bottom share card. The main content
 * appears only after the view model reports its first load and both the invite code and reward
 * state are non-null. The reward dialog, error dialog and loading overlay are layered over that
 * content.
 */
package com.soldelor.celebchamp.ui.side.invite

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalDensity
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.model.invite.InviteCode
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampBulletList
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampLottieView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampNumberBox
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSnackBar
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampDialog
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray010
import com.soldelor.celebchamp.ui.compose.ui.theme.gray020
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.gray035
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.primary020
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.primary070
import com.soldelor.celebchamp.ui.compose.ui.theme.purple50
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable
import com.soldelor.celebchamp.util.EnvironmentUtil
import kotlinx.coroutines.launch

/**
 * 친구 초대 화면
 */
@Composable
fun InviteRoute(
    activity: InviteActivity,
    viewModel: InviteViewModel,
) {
    // This scope is tied to the composition, so every action launched through it is cancelled when
    // InviteRoute leaves the composition. It is also handed to the effect collector so effects can
    // launch their own work.
    val scope = rememberCoroutineScope()
    // One host state is shared by the effect collector, which shows snackbars, and by
    // InviteScreen, which reads it to switch the copy label and hosts the snackbar UI. A second
    // instance would break that link.
    val snackBarHostState = remember { SnackbarHostState() }
    // The clipboard is read here, inside composition, because composition locals cannot be read
    // from the click lambdas or from coroutines.
    val clipboard = LocalClipboard.current

    // Collection stops below the lifecycle's started state, so the screen does not recompose from
    // state updates while it is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The effect flow is wrapped with the lifecycle before it is collected below. The
    // LaunchedEffect keys on this wrapped instance.
    val effectFlow = rememberFlowWithLifecycle(viewModel.effect)

    // The effect restarts only when the wrapped flow instance changes, so recompositions do not
    // create duplicate collectors. A new InviteEffectCollector is built each time it starts,
    // capturing the current scope, snackbar host and activity.
    LaunchedEffect(effectFlow) {
        effectFlow.collect(
            InviteEffectCollector(scope = scope, snackBarHostState = snackBarHostState, activity = activity)
        )
    }

    // The value comes straight from the view model, not from the collected state. Despite the
    // parameter name it is passed to, it means the first load has finished, not that anything was
    // copied.
    val copied = viewModel.isFirstLoaded
    val loading = state.isLoading
    val throwable = state.throwable
    val inviteCode = state.inviteCode
    val inviteRewardState = state.inviteRewardState
    val reward = state.reward

    // Each callback is remembered with the objects it captures as keys. InviteScreen then gets the
    // same lambda instance across recompositions and only sees a new one when a key changes. The
    // code is taken as an argument, not captured from the inviteCode value above. A captured value
    // would go stale, because inviteCode is not a remember key.
    val onClickCopy = remember(scope, clipboard, viewModel) {
        { code: String ->
            scope.launch {
                copyInviteCode(inviteCode = code, clipboardManager = clipboard, viewModel = viewModel)
            }
            // scope.launch returns a Job. This trailing Unit makes the lambda's type match the
            // (String) -> Unit and () -> Unit parameters of InviteScreen; the other callbacks
            // below end the same way.
            Unit
        }
    }

    // The activity is needed here, presumably for starting a share flow. Like the copy handler,
    // the code arrives as an argument at click time.
    val onClickShare = remember(scope, activity) {
        { code: String ->
            scope.launch {
                shareInviteCode(activity = activity, inviteCode = code)
            }
            Unit
        }
    }

    // This handler is wired to the reward button. It runs even when InviteScreen shows that button
    // disabled, because disabling happens in the button itself.
    val onClickReceiveReward = remember(scope, viewModel) {
        {
            scope.launch {
                triggerRewardRose(viewModel = viewModel)
            }
            Unit
        }
    }

    // This handler is called from the reward dialog's confirm button. That button is the only way
    // the screen closes that dialog, because the dialog's dismiss handler is empty.
    val onCloseReceivedRoseDialog = remember(scope, viewModel) {
        {
            scope.launch {
                clearInviteReward(viewModel = viewModel)
            }
            Unit
        }
    }

    // Back navigation ends the activity directly instead of going through the view model.
    val onBackButtonClicked = remember(activity) {
        {
            activity.finish()
            Unit
        }
    }

    // The error dialog's confirm button runs this handler. The dialog stays visible until the
    // state's throwable becomes null again.
    val onCloseError = remember(scope, viewModel) {
        {
            scope.launch {
                reportInviteError(viewModel = viewModel)
            }
            Unit
        }
    }

    // The dev-only menu in InviteScreen sends one of four fixed action strings. The strings are
    // forwarded unchanged to applyDebugRewardState, so those literals and that function must stay
    // in agreement.
    val onDebug = remember(scope, viewModel) {
        { action: String ->
            scope.launch {
                applyDebugRewardState(debug = action, viewModel = viewModel)
            }
            Unit
        }
    }

    // Only plain values and the remembered callbacks are passed down, so InviteScreen can be
    // previewed or tested without a view model or activity.
    InviteScreen(
        copied = copied,
        loading = loading,
        throwable = throwable,
        inviteCode = inviteCode,
        inviteRewardState = inviteRewardState,
        reward = reward,
        snackBarHostState = snackBarHostState,
        onClickCopy = onClickCopy,
        onClickShare = onClickShare,
        onClickReceiveInviteReward = onClickReceiveReward,
        onCloseReceivedRoseDialog = onCloseReceivedRoseDialog,
        onNavigationUp = onBackButtonClicked,
        onCloseErrorPopUp = onCloseError,
        onChangeDebugAction = onDebug,
    )
}

/**
 * Renders the invite page from plain parameters. The main content depends on copied and on
 * inviteCode and inviteRewardState both being non-null. The reward dialog, error dialog and
 * loading overlay are drawn from reward, throwable and loading independently of that content. The
 * only state owned here is the dev menu's open flag and the measured height of the bottom card.
 */
@Composable
fun InviteScreen(
    copied: Boolean, // 초기 로드 여부 (복사를 눌렀는지의 여부가 아님)
    loading: Boolean,
    throwable: Throwable?,
    inviteCode: InviteCode?,
    inviteRewardState: InviteRewardState?,
    reward: InappGoods.Reward?,
    snackBarHostState: SnackbarHostState,
    onClickCopy: (String) -> Unit,
    onClickShare: (String) -> Unit,
    onClickReceiveInviteReward: () -> Unit,
    onCloseReceivedRoseDialog: () -> Unit,
    onNavigationUp: () -> Unit,
    onCloseErrorPopUp: () -> Unit,
    onChangeDebugAction: (String) -> Unit,
) {
    // Density converts the bottom card's measured pixel height into Dp inside
    // onGloballyPositioned, where LocalDensity cannot be read.
    val density = LocalDensity.current
    // Holds a Dp value, seeded with 86.dp for the first frame before the card has been measured.
    // It is overwritten with the card's real height after layout. For example, a card 258 px tall
    // at density 3.0 stores 86.dp.
    var bottomPaddingInPx by remember { mutableStateOf(86.dp) }
    // 스낵바가 떠 있는 동안 복사 완료 상태로 표시
    val hasSnackbar = snackBarHostState.currentSnackbarData != null

    // The open state stays local to the screen because it only drives the dev dropdown and never
    // reaches the view model.
    var showMenu by remember { mutableStateOf(false) }

    // systemBarsPadding on the Scaffold keeps the top bar and content clear of the status and
    // navigation bars. The white background fills the area behind them.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .systemBarsPadding(),
        topBar = {
            CelebChampTopAppbar(
                title = "",
                showBack = true,
                onBackClick = onNavigationUp,
                actions = if (EnvironmentUtil.isDevMode()) {
                    {
                        // This label and its dropdown exist only when EnvironmentUtil.isDevMode()
                        // is true at composition; otherwise the top bar gets an empty actions
                        // slot. Tapping the label opens the menu by setting showMenu.
                        Text(
                            text = "테스트",
                            modifier = Modifier
                                .clickable { showMenu = true }
                                .padding(horizontal = 20.dp),
                            style = TextStyle(
                                color = gray060,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Center,
                            )
                        )

                        // The menu is declared next to its label inside the same actions slot, so
                        // it anchors to that area of the app bar. Dismissing by tapping outside
                        // only closes it and sends no action.
                        DropdownMenu(
                            expanded = showMenu,
                            onDismissRequest = { showMenu = false },
                            modifier = Modifier
                        ) {
                            // Each item closes the menu before forwarding its action. The menu is
                            // hidden even if the forwarded handler triggers a long state change.
                            DropdownMenuItem(
                                text = { Text(text = "HIDDEN") },
                                onClick = {
                                    showMenu = false
                                    onChangeDebugAction("HIDDEN")
                                }
                            )
                            DropdownMenuItem(
                                text = { Text(text = "DISABLE") },
                                onClick = {
                                    showMenu = false
                                    onChangeDebugAction("DISABLE")
                                }
                            )
                            DropdownMenuItem(
                                text = { Text(text = "ENABLE") },
                                onClick = {
                                    showMenu = false
                                    onChangeDebugAction("ENABLE")
                                }
                            )
                            // This action is the last of the four fixed debug strings. It is
                            // forwarded like the others and is the only one whose name refers to
                            // the reward rather than the button.
                            DropdownMenuItem(
                                text = { Text(text = "REWARD") },
                                onClick = {
                                    showMenu = false
                                    onChangeDebugAction("REWARD")
                                }
                            )
                        }
                    }
                } else {
                    {}
                }
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(white),
            contentAlignment = Alignment.TopStart
        ) {
            // Nothing of the main page shows until the first load has completed. When copied turns
            // true, the content animates in with AnimatedVisibility's default enter transition.
            AnimatedVisibility(
                visible = copied, // 로드를 했었다면
                modifier = Modifier.fillMaxSize()
            ) {
                // Both values are required for the page; if either is null the page is left blank.
                // The dialogs and overlay outside this block can still appear. Because both are
                // parameters, Kotlin smart-casts them to non-null inside this block and in the
                // click lambdas within it.
                if (inviteCode != null && inviteRewardState != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(white)
                    ) {
                        // The scrolling column fills the whole Box. The share card is placed over
                        // its bottom edge rather than below it, which is why the column ends with
                        // a spacer sized to the card.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(white)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = stringResource(id = R.string.invi_title),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp),
                                style = TextStyle(
                                    color = gray070,
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Center,
                                )
                            )

                            CelebChampSpacer(size = 8.dp)

                            Text(
                                text = stringResource(id = R.string.invi_desc),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp),
                                style = TextStyle(
                                    color = gray060,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 22.sp
                                )
                            )

                            CelebChampSpacer(size = 12.dp)

                            // An empty content description marks the illustration as decorative.
                            // Color.Unspecified keeps the vector's own colors instead of tinting
                            // it.
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.img_invite),
                                contentDescription = "",
                                tint = Color.Unspecified
                            )

                            CelebChampSpacer(size = 20.dp)

                            // 초대 코드 부분
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                                    .background(primary020, RoundedCornerShape(16.dp))
                                    .padding(16.dp)
                            ) {
                                // The whole row, label and code together, is the copy target.
                                // debouncedClickable is used so rapid repeated taps are collapsed
                                // before reaching onClickCopy.
                                Row(
                                    modifier = Modifier
                                        .debouncedClickable {
                                            // The code string is read from the current parameter
                                            // at click time and passed into the remembered
                                            // handler. This is the reason the handler takes it as
                                            // an argument.
                                            onClickCopy(inviteCode.inviteCode)
                                        }
                                        .fillMaxWidth()
                                        .padding(horizontal = 20.dp, vertical = 12.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // weight(1f) gives this column all width left after the copy
                                    // indicator on the right. A long code therefore wraps here
                                    // instead of pushing the indicator off screen.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(1f),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        Text(
                                            text = stringResource(id = R.string.invi_code_title),
                                            modifier = Modifier,
                                            style = TextStyle(
                                                color = blueGray060,
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.Normal,
                                                fontFamily = spoqa_han_sans_neo_font,
                                                textAlign = TextAlign.Start,
                                            )
                                        )

                                        CelebChampSpacer(size = 2.dp)

                                        // The raw code from InviteCode is shown unformatted, so
                                        // the user sees exactly the string that copy and share
                                        // receive.
                                        Text(
                                            text = inviteCode.inviteCode,
                                            modifier = Modifier,
                                            style = TextStyle(
                                                color = blueGray060,
                                                fontSize = 18.sp,
                                                fontWeight = FontWeight.Normal,
                                                fontFamily = spoqa_han_sans_neo_font,
                                                textAlign = TextAlign.Start,
                                                lineHeight = 26.sp
                                            )
                                        )
                                    }

                                    // The copy indicator follows the snackbar, not the click. It
                                    // shows the done state only while a snackbar is on screen,
                                    // which the snackbar host exposes as non-null
                                    // currentSnackbarData.
                                    Row(
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The animation plays once each time hasSnackbar turns
                                        // true. It is not driven by taps, so a copy that shows no
                                        // snackbar leaves it idle.
                                        CelebChampLottieView(
                                            rawRes = R.raw.invite_copy_done,
                                            isPlaying = hasSnackbar,
                                            iterations = 1
                                        )

                                        CelebChampSpacer(size = 4.dp)

                                        // The label switches between the copy and copy-done
                                        // strings on the same snackbar condition. Reading
                                        // currentSnackbarData during composition is what makes
                                        // this recompose when the snackbar appears and disappears.
                                        Text(
                                            text = stringResource(id = if (hasSnackbar) R.string.invi_code_copy_done else R.string.invi_code_copy),
                                            modifier = Modifier,
                                            style = TextStyle(
                                                color = primary060,
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = spoqa_han_sans_neo_font,
                                                textAlign = TextAlign.Center,
                                                lineHeight = 24.sp
                                            )
                                        )
                                    }
                                }
                            }

                            // The friend-count row and its spacer are skipped entirely when the
                            // count is zero, so a user with no invites sees no empty row.
                            if (inviteCode.totalInvitedFriends > 0) {
                                CelebChampSpacer(size = 16.dp)

                                // 친구초대자 수
                                Row(
                                    modifier = Modifier
                                        .padding(horizontal = 20.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        imageVector = ImageVector.vectorResource(R.drawable.ic_invite_friend_small_24),
                                        contentDescription = "",
                                        tint = Color.Unspecified
                                    )

                                    CelebChampSpacer(size = 4.dp)

                                    Text(
                                        text = stringResource(R.string.invi_friends_title),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(1f),
                                        style = TextStyle(
                                            color = gray080,
                                            fontSize = 15.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = spoqa_han_sans_neo_font,
                                            textAlign = TextAlign.Start,
                                            lineHeight = 22.sp
                                        )
                                    )

                                    // The count passes through exToCommaText before being inserted
                                    // as the format argument of invi_friends_numbers.
                                    Text(
                                        text = stringResource(
                                            R.string.invi_friends_numbers,
                                            inviteCode.totalInvitedFriends.exToCommaText()
                                        ),
                                        style = TextStyle(
                                            color = gray080,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = spoqa_han_sans_neo_font,
                                            textAlign = TextAlign.Center,
                                            lineHeight = 24.sp
                                        )
                                    )
                                }
                            }

                            // 조건에 따라서 버튼을 노출
                            AnimatedVisibility(
                                visible = inviteRewardState.showButton,
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                // This block shows only while inviteRewardState.showButton is true
                                // and animates in and out when that flag changes. The separator
                                // above the button lives inside the block, so it disappears with
                                // it.
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The scale animates between 0.95 and 1 over 500 ms and back,
                                    // one full pulse per second, using FastOutSlowInEasing. The
                                    // transition keeps running whenever this block is composed,
                                    // even while the button is disabled and the value is unused.
                                    val buttonScale by rememberInfiniteTransition().animateFloat(
                                        initialValue = 0.95f,
                                        targetValue = 1f,
                                        animationSpec = infiniteRepeatable(
                                            animation = tween(durationMillis = 500, easing = FastOutSlowInEasing),
                                            repeatMode = RepeatMode.Reverse
                                        )
                                    )

                                    CelebChampSpacer(size = 30.dp)

                                    // This full-width 10 dp gray bar separates sections. It is not
                                    // padded, so it runs edge to edge while the button below is
                                    // inset 20 dp.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(10.dp)
                                            .background(gray010)
                                    )

                                    CelebChampSpacer(size = 30.dp)

                                    // The pulse applies only when the button is enabled; a
                                    // disabled button is fixed at scale 1. Scale is applied before
                                    // the horizontal padding, so the padded area shrinks and grows
                                    // along with the button.
                                    CelebChampTextButton(
                                        onClick = onClickReceiveInviteReward,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .defaultMinSize(minHeight = 74.dp)
                                            .scale(if (inviteRewardState.buttonEnabled) buttonScale else 1f)
                                            .padding(horizontal = 20.dp),
                                        enabled = inviteRewardState.buttonEnabled,
                                        shape = RoundedCornerShape(16.dp),
                                        colors = ButtonDefaults.textButtonColors().copy(
                                            containerColor = purple50,
                                            contentColor = white,
                                            disabledContainerColor = gray035,
                                            disabledContentColor = white
                                        ),
                                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 24.dp)
                                    ) {
                                        Text(text = stringResource(id = R.string.invi_get_reward))
                                    }

                                    // The explanatory line appears only while the button is
                                    // visible but disabled. An enabled button shows no extra text.
                                    if (!inviteRewardState.buttonEnabled) {
                                        CelebChampSpacer(size = 8.dp)

                                        Text(
                                            text = stringResource(R.string.invi_get_reward_desc),
                                            modifier = Modifier,
                                            style = TextStyle(
                                                color = gray070,
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.Normal,
                                                fontFamily = spoqa_han_sans_neo_font,
                                                textAlign = TextAlign.Center
                                            )
                                        )
                                    }
                                }
                            }

                            // This spacer and the separator after it sit outside the reward block,
                            // so the section divider stays when the button is hidden.
                            CelebChampSpacer(size = 30.dp)

                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(10.dp)
                                    .background(gray010)
                            )

                            // This three-step guide follows one pattern per step: a numbered box,
                            // a 10 dp gap, then a title line and a smaller detail line.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(white)
                                    .padding(horizontal = 20.dp, vertical = 30.dp)
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                    ) {
                                        // In this first step only, the text column is given
                                        // weight(1f), so long text wraps within the remaining
                                        // width. Steps two and three use a plain Column with no
                                        // weight.
                                        CelebChampNumberBox(
                                            number = 1,
                                        )

                                        CelebChampSpacer(size = 10.dp)

                                        Column(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .weight(1f)
                                        ) {
                                            Text(
                                                text = stringResource(R.string.invi_code_desc_1),
                                                modifier = Modifier,
                                                style = TextStyle(
                                                    color = gray080,
                                                    fontSize = 16.sp,
                                                    fontWeight = FontWeight.Normal,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    textAlign = TextAlign.Start,
                                                    lineHeight = 24.sp,
                                                )
                                            )

                                            CelebChampSpacer(size = 2.dp)

                                            Text(
                                                text = stringResource(R.string.invi_code_desc_1_1),
                                                modifier = Modifier,
                                                style = TextStyle(
                                                    color = gray065,
                                                    fontSize = 14.sp,
                                                    fontWeight = FontWeight.Normal,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    textAlign = TextAlign.Start,
                                                    lineHeight = 20.sp,
                                                )
                                            )
                                        }
                                    }

                                    CelebChampSpacer(size = 12.dp)

                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                    ) {
                                        CelebChampNumberBox(
                                            number = 2,
                                        )

                                        CelebChampSpacer(size = 10.dp)

                                        // This column has no width constraint of its own. Long
                                        // text relies on the Row's remaining width instead of an
                                        // explicit weight.
                                        Column(
                                            modifier = Modifier
                                        ) {
                                            Text(
                                                text = stringResource(R.string.invi_code_desc_2),
                                                modifier = Modifier,
                                                style = TextStyle(
                                                    color = gray080,
                                                    fontSize = 16.sp,
                                                    fontWeight = FontWeight.Normal,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    textAlign = TextAlign.Start,
                                                    lineHeight = 24.sp,
                                                )
                                            )

                                            CelebChampSpacer(size = 2.dp)

                                            // The detail line fills two format arguments in order:
                                            // the number of recent days, then the usage amount
                                            // after exToCommaText. The string resource must expect
                                            // them in that order.
                                            Text(
                                                text = stringResource(
                                                    R.string.invi_code_desc_2_1,
                                                    inviteRewardState.inviterTargetRoseUsageRecentNDays,
                                                    inviteRewardState.inviterTargetRoseUsage.exToCommaText()
                                                ),
                                                modifier = Modifier,
                                                style = TextStyle(
                                                    color = primary070,
                                                    fontSize = 14.sp,
                                                    fontWeight = FontWeight.Normal,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    textAlign = TextAlign.Start,
                                                    lineHeight = 20.sp,
                                                )
                                            )
                                        }
                                    }

                                    CelebChampSpacer(size = 12.dp)

                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                    ) {
                                        CelebChampNumberBox(
                                            number = 3,
                                        )

                                        CelebChampSpacer(size = 10.dp)

                                        Column(
                                            modifier = Modifier
                                        ) {
                                            // The inviter reward from InviteCode passes through
                                            // exToCommaText before filling the title's single
                                            // format argument.
                                            Text(
                                                text = stringResource(
                                                    R.string.invi_code_desc_3,
                                                    inviteCode.inviterReward.exToCommaText()
                                                ),
                                                modifier = Modifier,
                                                style = TextStyle(
                                                    color = gray080,
                                                    fontSize = 16.sp,
                                                    fontWeight = FontWeight.Normal,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    textAlign = TextAlign.Start,
                                                    lineHeight = 24.sp,
                                                )
                                            )

                                            CelebChampSpacer(size = 2.dp)

                                            Text(
                                                text = stringResource(R.string.invi_code_desc_3_1),
                                                modifier = Modifier,
                                                style = TextStyle(
                                                    color = primary070,
                                                    fontSize = 14.sp,
                                                    fontWeight = FontWeight.Normal,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    textAlign = TextAlign.Start,
                                                    lineHeight = 20.sp,
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            // The notice section uses a gray background and continues to the end
                            // of the scroll content, including the bottom spacer. The area hidden
                            // behind the card therefore keeps this gray rather than white.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(gray020)
                                    .padding(top = 30.dp, bottom = 24.dp)
                                    .padding(horizontal = 20.dp)
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    horizontalAlignment = Alignment.CenterHorizontally

                                ) {
                                    Text(
                                        text = stringResource(R.string.invi_noti_title),
                                        modifier = Modifier.fillMaxWidth(),
                                        style = TextStyle(
                                            color = gray070,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = spoqa_han_sans_neo_font,
                                            textAlign = TextAlign.Start,
                                            lineHeight = 24.sp
                                        )
                                    )

                                    CelebChampSpacer(size = 12.dp)

                                    // Each bullet is an AnnotatedString so parts can be bold.
                                    // buildAnnotatedString is an inline function, which lets
                                    // stringResource be called inside its builder during
                                    // composition.
                                    CelebChampBulletList(
                                        modifier = Modifier.fillMaxWidth(),
                                        items = listOf(
                                            buildAnnotatedString {
                                                append(stringResource(R.string.invi_noti_desc_1))
                                            },
                                            buildAnnotatedString {
                                                // The second notice is assembled as alternating
                                                // plain and bold pieces with explicit spaces between
                                                // them. The bold pieces carry the recent-day count
                                                // and the usage amount from inviteRewardState.
                                                append(stringResource(R.string.invi_noti_desc_2_1))
                                                append(" ")
                                                // withStyle applies bold only to text appended
                                                // inside its block. The space before it stays
                                                // regular weight, and the styling ends when the
                                                // block returns.
                                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                                    append(
                                                        stringResource(
                                                            R.string.invi_noti_desc_2_2,
                                                            inviteRewardState.inviterTargetRoseUsageRecentNDays
                                                        )
                                                    )
                                                }
                                                append(stringResource(R.string.invi_noti_desc_2_3))
                                                append(" ")
                                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                                    append(
                                                        stringResource(
                                                            R.string.invi_noti_desc_2_4,
                                                            inviteRewardState.inviterTargetRoseUsage.exToCommaText()
                                                        )
                                                    )
                                                }

                                                append(" ")
                                                append(stringResource(R.string.invi_noti_desc_2_5))
                                            },
                                            buildAnnotatedString {
                                                append(stringResource(R.string.invi_noti_desc_3))
                                            },
                                            buildAnnotatedString {
                                                // The fourth notice follows the same pattern with
                                                // four bold pieces. The first piece takes two
                                                // arguments, the sign-up start day and end day, in
                                                // that order.
                                                append(stringResource(R.string.invi_noti_desc_4_1))

                                                append(" ")
                                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                                    append(
                                                        stringResource(
                                                            R.string.invi_noti_desc_4_2,
                                                            inviteRewardState.inviteeSignedUpFromNDays,
                                                            inviteRewardState.inviteeSignedUpTilNDays
                                                        )
                                                    )

                                                }
                                                append(stringResource(R.string.invi_noti_desc_4_3))
                                                append(" ")
                                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                                    append(stringResource(R.string.invi_noti_desc_4_4))
                                                }
                                                append(stringResource(R.string.invi_noti_desc_4_5))
                                                append(" ")
                                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                                    append(
                                                        stringResource(
                                                            R.string.invi_noti_desc_4_6,
                                                            inviteRewardState.inviteeTargetRoseUsageRecentNDays
                                                        )
                                                    )
                                                }
                                                append(" ")
                                                // The connector string from the second notice is
                                                // reused here between the invitee's day count and
                                                // usage amount. Changing invi_noti_desc_2_3 changes
                                                // both sentences.
                                                append(stringResource(R.string.invi_noti_desc_2_3))
                                                append(" ")
                                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                                    append(
                                                        stringResource(
                                                            R.string.invi_noti_desc_4_7,
                                                            inviteRewardState.inviteeTargetRoseUsage.exToCommaText()
                                                        )
                                                    )
                                                }
                                                append(" ")
                                                append(stringResource(R.string.invi_noti_desc_4_8))
                                            },
                                            buildAnnotatedString {
                                                append(stringResource(R.string.invi_noti_desc_5))
                                            },
                                            buildAnnotatedString {
                                                append(stringResource(R.string.invi_noti_desc_6))
                                            },
                                            buildAnnotatedString {
                                                append(stringResource(R.string.invi_noti_desc_7))
                                            },
                                        ),
                                        textStyle = TextStyle(
                                            color = gray065,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = spoqa_han_sans_neo_font,
                                            textAlign = TextAlign.Start,
                                            lineHeight = 20.sp
                                        ),
                                        itemSpacing = 16.dp,
                                        verticalPadding = 8.dp
                                    )


                                    // The empty column's height follows the bottom card's measured
                                    // height, so the last notice can scroll clear of the card on
                                    // top of it. Before the first measurement it uses the 86.dp
                                    // seed.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(bottomPaddingInPx) // 하단 padding 추가로 마지막 아이템이 잘리지 않도록
                                    ) {}
                                }
                            }
                        }

                        // The card is pinned to the bottom of the Box over the scroll content.
                        // Each time it is laid out, its size is reported, converted from pixels to
                        // Dp, and stored in bottomPaddingInPx. IntrinsicSize.Min height makes the
                        // card as tall as its content needs. navigationBarsPadding adds the bottom
                        // inset to that height, and the bottom spacer picks up the inset too.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Min)
                                .background(gray020)
                                .navigationBarsPadding()
                                .align(Alignment.BottomCenter)
                                .onGloballyPositioned { coordinates ->
                                    bottomPaddingInPx = with(density) { coordinates.size.height.toDp() }
                                },
                            shape = RoundedCornerShape(
                                topStart = 20.dp,
                                topEnd = 20.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            ),
                            border = BorderStroke(1.dp, gray030)
                        ) {
                            // The inner column paints the card's content white. The card's gray
                            // background and 1 dp gray border show mainly around the rounded top
                            // corners.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .background(white)
                                    .padding(top = 10.dp, bottom = 20.dp)
                                    .padding(horizontal = 20.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Share passes the current code to the handler at click time, just
                                // as copy does. The button has no enabled flag, so it is always
                                // active while the page is shown.
                                CelebChampTextButton(
                                    onClick = { onClickShare(inviteCode.inviteCode) },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .defaultMinSize(minHeight = 56.dp),
                                    shape = RoundedCornerShape(15.dp),
                                    colors = ButtonDefaults.textButtonColors().copy(
                                        containerColor = primary060,
                                        contentColor = white,
                                        disabledContainerColor = gray030,
                                        disabledContentColor = white
                                    ),
                                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp)
                                ) {
                                    Text(text = stringResource(id = R.string.invi_share))
                                }
                            }
                        }

                        // The snackbar is declared after the card in the same Box, so it draws
                        // over the card. Both are bottom-aligned, and the snackbar is lifted 20
                        // dp.
                        CelebChampSnackBar(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                            snackBarHostState = snackBarHostState
                        )
                    }
                }
            }

            // The reward dialog depends only on reward being non-null, independent of the page
            // content and of copied. It stays up until the state's reward is cleared.
            if (reward != null) {
                // The message starts with an inline placeholder whose id, rose_id, must match the
                // key of the inlineContent map below; otherwise the alternate text is shown
                // instead of the icon.
                val rewardTextValue = buildAnnotatedString {
                    appendInlineContent(
                        id = "rose_id",
                        alternateText = "[icon]"
                    )

                    // Only the leading space and the formatted reward amount plus its trailing
                    // space are bold and gray. The closing sentence after them uses the dialog's
                    // default style.
                    withStyle(
                        style = SpanStyle(
                            color = gray070,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    ) {
                        append(" ")
                        append(reward.value.exToCommaText() + " ")
                    }

                    // The closing text comes from a charge-related success string shared with
                    // another screen, not from the invite string set.
                    append(stringResource(R.string.charge_free_rv_success_earned))
                }

                // The dismiss handler is empty, so this screen closes the dialog only through the
                // positive button. That button calls onCloseReceivedRoseDialog.
                CChampDialog(
                    annotatedString = rewardTextValue,
                    inlineContent = mapOf(
                        "rose_id" to InlineTextContent(
                            Placeholder(
                                width = 16.sp,
                                height = 16.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                            )
                        ) {
                            // The placeholder reserves 16 sp by 16 sp, scaling with the user's
                            // font size, and vertically centers the icon on the text line. No tint
                            // is given, so Icon's default tint applies.
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.img_invite),
                                contentDescription = ""
                            )
                        }
                    ),
                    onDismissRequest = {},
                    positiveButtonText = stringResource(R.string.alert_confirm),
                    onClickPositiveButton = onCloseReceivedRoseDialog,
                )
            }

            // 에러 처리
            if (throwable != null) {
                // Like the reward dialog, the error dialog's dismiss handler is empty. It closes
                // only when the positive button triggers onCloseErrorPopUp and the state's
                // throwable becomes null.
                CChampErrorDialog(
                    error = throwable,
                    onDismissRequest = {},
                    onClickPositiveButton = onCloseErrorPopUp
                )
            }

            // 로딩 처리
            if (loading) {
                // The overlay is the last child of the Box, so it draws over the page and catches
                // touches first. The empty clickable with no indication swallows taps silently; a
                // remembered interaction source is supplied because that overload requires one.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        // 로딩 중에는 아래 화면의 터치를 막음
                        .then(
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {}
                            )
                        )
                ) {
                    // The spinner is centered in the full-screen overlay and only shows while
                    // loading is true. The page stays visible underneath because the overlay has
                    // no background.
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = primary060
                    )
                }
            }
        }
    }
}

/**
 * This preview renders an empty Surface with an empty Text; it does not call InviteScreen.
 */
@DevicePreviews
@Composable
fun InviteScreenPreview1() {
    Surface {
        Text("")
    }
}
