/*
 * Renders the push notification settings screen and connects it to its view model.
 * PushSettingRoute collects the view model's UI state and its one-shot effects, reads whether the
 * OS allows notifications for the app, and turns each user action into a view model call. Most of
 * those calls run in a coroutine scope tied to the composition. PushSettingScreen is stateless: it
 * draws the service and marketing switches from PushSetting and UserMe, and stacks on top of them
 * a retry view, a snackbar, a touch-blocking loading overlay and the dialogs. Turning marketing
 * off goes through a confirmation dialog first; turning it on is sent straight away.
 */
package com.soldelor.celebchamp.ui.side.push

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.soldelor.celebchamp.ext.exCelebTimeToDateStr
import com.soldelor.celebchamp.ext.exMilliToGMTString
import com.soldelor.celebchamp.model.misc.PushSetting
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSnackBar
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSwitch
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampDialog
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray015
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.primary070
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable
import com.soldelor.celebchamp.ui.compose.util.rememberSystemNotificationsEnabled
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import kotlinx.coroutines.launch

/**
 * Holds the stateful side of the screen. It owns the coroutine scope, the snackbar host and the
 * effect collection, and passes plain values and lambdas down so that PushSettingScreen can be
 * previewed without a view model.
 */
@Composable
fun PushSettingRoute(
    activity: PushSettingActivity,
    viewModel: PushSettingViewModel,
) {
    // Tied to this composition, so coroutines launched from the switch callbacks below are
    // cancelled when the route leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered so the same host survives recomposition. The effect collector and the snackbar
    // composable must share this one instance for messages to appear.
    val snackBarHostState = remember { SnackbarHostState() }
    // A plain Boolean that gates every switch on the screen. When it is false, all switches render
    // unchecked and disabled, whatever the stored settings say.
    val systemNotificationsEnabled = rememberSystemNotificationsEnabled()

    // Lifecycle-aware collection, so state is only gathered while the activity is at least
    // started. Each new state value recomposes the whole screen.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // The effect flow is wrapped for the lifecycle and remembered, so the LaunchedEffect below
    // keys on a stable flow object.
    val effect = rememberFlowWithLifecycle(viewModel.effect)

    // Keyed on the flow, so collection starts once and restarts only if a different flow instance
    // is returned. The collector is built from the same flow, the scope, the snackbar host and the
    // activity, so it can react with UI or activity actions.
    LaunchedEffect(effect) {
        effect.collect(
            PushSettingEffectCollector(effect, scope, snackBarHostState, activity)
        )
    }

    // isFirstLoaded is read straight off the view model rather than from uiState. Every other
    // screen value comes from the collected state.
    PushSettingScreen(
        isFirstLoaded = viewModel.isFirstLoaded,
        loading = uiState.isLoading,
        throwable = uiState.throwable,
        snackBarHostState = snackBarHostState,
        setting = uiState.pushSetting,
        userMe = uiState.userMe,
        isShowMarketingDialog = uiState.isShowMarketingDialog,
        isShowMarketingDoneDialog = uiState.isShowMarketingDoneDialog,
        systemNotificationsEnabled = systemNotificationsEnabled,
        onRetry = { viewModel.state.restart() },
        onNavigationUp = activity::finish,
        onClickGoSystemSetting = {
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and above the platform constants open the per-app notification
                // settings page, with the package name identifying this app.
                Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                }
            } else {
                // Below API 26 there is no public constant, so the raw action string is used with
                // the extras "app_package" and "app_uid". The uid comes from applicationInfo
                // through a safe call.
                Intent().apply {
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    putExtra("app_package", activity.packageName)
                    putExtra("app_uid", activity.applicationInfo?.uid)
                }
            }
            activity.startActivity(intent)
        },
        onCheckedChangeAllNotification = viewModel::updateAllNotification,
        onCheckedChangeExpireFreeRoseNotification = {
            scope.launch { applyExpireFreeRoseExpireNotification(viewModel, it) }
        },
        onCheckedChangeReceiveBonusRoseNotification = {
            scope.launch {
                // Every switch callback except the master one launches its suspend call in the
                // composition scope. The master switch is bound directly to updateAllNotification
                // and runs synchronously.
                applyReceiveBonusRoseNotification(
                    viewModel,
                    it
                )
            }
        },
        onCheckedChangeCelebNotification = {
            scope.launch { viewModel.setCelebNotification(it) }
        },
        onCheckedChangeAdminNotification = {
            scope.launch { viewModel.setAdminNotification(it) }
        },
        onCheckedChangeNightNotification = {
            scope.launch { applyNightNotification(viewModel, it) }
        },
        onCheckedChangeMarketing = {
            scope.launch {
                // Reached with true straight from the marketing switch, and with false only from
                // the confirm button of the marketing-off dialog.
                applyMarketingNotification(viewModel, it)
            }
        },
        onShowMarketingDialog = {
            scope.launch { showMarketingDialog(viewModel, it) }
        },
        closeMarketingDialog = {
            scope.launch { hideMarketingDialog(viewModel) }
        },
        closeMarketingDoneDialog = {
            scope.launch { hideMarketingDoneDialog(viewModel) }
        },
        onCloseErrorPopUp = {
            scope.launch { reportPushSettingError(viewModel) }
        },
    )
}

/**
 * Stateless body of the screen: everything it shows arrives as parameters and every change is
 * reported through the callbacks. The Box inside draws its children in order, so later ones sit on
 * top: content, retry view, snackbar, loading overlay, then the dialogs.
 */
@Composable
fun PushSettingScreen(
    isFirstLoaded: Boolean,
    loading: Boolean,
    throwable: Throwable?,
    snackBarHostState: SnackbarHostState,
    setting: PushSetting?,
    userMe: UserMe?,
    isShowMarketingDialog: Boolean,
    isShowMarketingDoneDialog: Boolean,
    systemNotificationsEnabled: Boolean,
    onRetry: () -> Unit,
    onNavigationUp: () -> Unit,
    onClickGoSystemSetting: () -> Unit,
    onCheckedChangeAllNotification: (Boolean) -> Unit,
    onCheckedChangeExpireFreeRoseNotification: (Boolean) -> Unit,
    onCheckedChangeReceiveBonusRoseNotification: (Boolean) -> Unit,
    onCheckedChangeCelebNotification: (Boolean) -> Unit,
    onCheckedChangeAdminNotification: (Boolean) -> Unit,
    onCheckedChangeNightNotification: (Boolean) -> Unit,
    onCheckedChangeMarketing: (Boolean) -> Unit,
    onShowMarketingDialog: (Boolean) -> Unit,
    closeMarketingDialog: () -> Unit,
    closeMarketingDoneDialog: () -> Unit,
    onCloseErrorPopUp: () -> Unit,
) {
    // systemBarsPadding keeps the whole scaffold clear of the status and navigation bars. The
    // scaffold's own content padding is applied to the inner Box through padding(it).
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .systemBarsPadding(),
        topBar = {
            CelebChampTopAppbar(
                title = stringResource(R.string.alarm_gnb_title),
                showBack = true,
                onBackClick = onNavigationUp,
            )
        },
        content = {
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(it)
                    .background(white),
                contentAlignment = Alignment.TopStart
            ) {
                // The settings list fades in only once both the push settings and the user are
                // loaded. Until then the area stays empty, or shows the retry view below.
                AnimatedVisibility(
                    visible = (setting != null && userMe != null),
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Repeated inside because AnimatedVisibility keeps its content composed during
                    // the exit animation, when either value may already be null. The check also
                    // smart-casts both values for the reads below.
                    if (setting != null && userMe != null) {
                        Column(
                            Modifier
                                .fillMaxSize()
                                .background(white)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // 알림 살정 off시 영역
                            if (!systemNotificationsEnabled) {
                                // The whole banner is one debounced tap target that opens the
                                // system settings through onClickGoSystemSetting. It only appears
                                // while system notifications are off.
                                Column(
                                    modifier = Modifier
                                        .debouncedClickable { onClickGoSystemSetting() }
                                        .fillMaxWidth()
                                        .background(blueGray015)
                                        .padding(20.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // The text column takes weight 1f, so it fills whatever width
                                    // the arrow icon and its spacer leave. This keeps the arrow
                                    // pinned to the end edge.
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.Top,
                                        horizontalArrangement = Arrangement.Center
                                    ) {
                                        Column(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .weight(1f),
                                            verticalArrangement = Arrangement.Center,
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            // Title line of the banner, drawn bold in the darker
                                            // gray.
                                            Text(
                                                modifier = Modifier.fillMaxWidth(),
                                                text = stringResource(R.string.alarm_system_off_title),
                                                style = TextStyle(
                                                    fontSize = 16.sp,
                                                    lineHeight = 24.sp,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    fontWeight = FontWeight.Bold,
                                                    color = gray080,
                                                    textAlign = TextAlign.Start
                                                ),
                                            )
                                            // Small 4 dp gap between the banner title and its
                                            // description.
                                            CelebChampSpacer(modifier = Modifier, 4.dp)
                                            // Description line of the banner, drawn in the lighter
                                            // gray at a smaller size.
                                            Text(
                                                modifier = Modifier.fillMaxWidth(),
                                                text = stringResource(R.string.alarm_system_off_desc),
                                                style = TextStyle(
                                                    fontSize = 14.sp,
                                                    lineHeight = 20.sp,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    fontWeight = FontWeight.Normal,
                                                    color = gray065,
                                                    textAlign = TextAlign.Start
                                                ),
                                            )
                                        }
                                        // 8 dp gap between the text column and the arrow.
                                        CelebChampSpacer(modifier = Modifier, 8.dp)
                                        // Right-pointing arrow at the end of the banner row.
                                        Icon(
                                            imageVector = ImageVector.vectorResource(R.drawable.all_ic_arrow_right_24),
                                            contentDescription = "",
                                            tint = gray080,
                                        )
                                    }
                                }
                            }

                            // 서비스 알림
                            PushSettingTitle(
                                title = stringResource(R.string.alarm_service_title),
                                showSwitch = true,
                                checked = systemNotificationsEnabled && setting.run {
                                    notificationOfExpireFreeCurrency && notificationOfReceiveFreeCurrencyByGoods && notificationOfCeleb
                                },
                                enabled = systemNotificationsEnabled,
                                onCheckedChange = onCheckedChangeAllNotification,
                            )
                            // Free-currency expiry switch. The if expression forces the shown
                            // state to false while system notifications are off, but does not
                            // change the stored value.
                            PushSettingItem(
                                title = stringResource(R.string.alarm_service_free_title),
                                subTitle = stringResource(R.string.alarm_service_free_desc),
                                checked = if (!systemNotificationsEnabled) false else setting.notificationOfExpireFreeCurrency,
                                enabled = systemNotificationsEnabled,
                                onCheckedChange = onCheckedChangeExpireFreeRoseNotification,
                            )
                            // Bonus switch. It is the only item that passes subTitle2, which adds
                            // a second, highlighted description line.
                            PushSettingItem(
                                title = stringResource(R.string.alarm_service_bonus_title),
                                subTitle = stringResource(R.string.alarm_service_bonus_desc_1),
                                subTitle2 = stringResource(R.string.alarm_service_bonus_desc_2),
                                checked = if (!systemNotificationsEnabled) false else setting.notificationOfReceiveFreeCurrencyByGoods,
                                enabled = systemNotificationsEnabled,
                                onCheckedChange = onCheckedChangeReceiveBonusRoseNotification,
                            )
                            // Celeb news switch. Its toggle goes to setCelebNotification inside a
                            // launched coroutine.
                            PushSettingItem(
                                title = stringResource(R.string.alarm_celeb_news_title),
                                subTitle = stringResource(R.string.alarm_celeb_news_body),
                                checked = if (!systemNotificationsEnabled) false else setting.notificationOfCeleb,
                                enabled = systemNotificationsEnabled,
                                onCheckedChange = onCheckedChangeCelebNotification,
                            )

                            // Section header with no switch, so no callback is given and its
                            // checked and enabled defaults are unused.
                            PushSettingTitle(
                                title = stringResource(R.string.alarm_marketing_title),
                                showSwitch = false,
                            )
                            // 켤 때는 바로 동의, 끌 때는 확인 팝업을 띄운다.
                            PushSettingItem(
                                title = stringResource(R.string.alarm_marketing_subtitle),
                                subTitle = stringResource(R.string.alarm_marketing_subtitle_desc),
                                checked = if (!systemNotificationsEnabled) false else userMe.isAgreedToReceiveAd,
                                enabled = systemNotificationsEnabled,
                                onCheckedChange = { checked ->
                                    if (checked) {
                                        // Turning marketing on sends true at once, with no
                                        // confirmation.
                                        onCheckedChangeMarketing(true)
                                    } else {
                                        // Turning marketing off only asks for the dialog. The
                                        // switch keeps showing isAgreedToReceiveAd until the user
                                        // confirms and the user data changes.
                                        onShowMarketingDialog(true)
                                    }
                                },
                            )

                            // Event and notice switch, bound to setAdminNotification. Unlike the
                            // three service flags above, it does not feed the master switch state.
                            PushSettingItem(
                                title = stringResource(R.string.alarm_event_title),
                                subTitle = stringResource(R.string.alarm_event_body),
                                checked = if (!systemNotificationsEnabled) false else setting.notificationOfAdmin,
                                enabled = systemNotificationsEnabled,
                                onCheckedChange = onCheckedChangeAdminNotification,
                            )
                            // Night-time switch. It is the last row, so it turns its divider off.
                            PushSettingItem(
                                title = stringResource(R.string.alarm_night_title),
                                subTitle = stringResource(R.string.alarm_night_body),
                                checked = if (!systemNotificationsEnabled) false else setting.notificationOfNightTime,
                                enabled = systemNotificationsEnabled,
                                onCheckedChange = onCheckedChangeNightNotification,
                                showDivider = false
                            )
                        }
                    }
                }

                // The retry view needs all three conditions: the first load has happened, and both
                // values are still null. If only one of them is null, neither this view nor the
                // settings list is shown.
                if (isFirstLoaded && setting == null && userMe == null) {
                    // Full-size Box that centres the failure message and retry button.
                    Box(
                        Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Column with 40 dp side padding that centres the message above the
                        // button.
                        Column(
                            Modifier
                                .fillMaxSize()
                                .padding(horizontal = 40.dp)
                                .align(Alignment.Center),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Failure message, centred in the lighter gray.
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                text = stringResource(R.string.alarm_fail),
                                style = TextStyle(
                                    fontSize = 15.sp,
                                    lineHeight = 22.sp,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    fontWeight = FontWeight.Normal,
                                    color = gray065,
                                    textAlign = TextAlign.Center
                                ),
                            )
                            // 19 dp gap between the message and the retry button.
                            CelebChampSpacer(modifier = Modifier, 19.dp)
                            // The retry button has a minimum size of 151 by 56 dp. It calls
                            // onRetry, which restarts the view model's state.
                            CelebChampTextButton(
                                modifier = Modifier.defaultMinSize(
                                    minWidth = 151.dp,
                                    minHeight = 56.dp
                                ),
                                onClick = onRetry,
                                shape = RoundedCornerShape(16.dp),
                                colors = ButtonDefaults.textButtonColors().copy(
                                    containerColor = primary060,
                                    contentColor = white
                                ),
                                contentPadding = PaddingValues(
                                    horizontal = 30.dp,
                                    vertical = 16.dp
                                )

                            ) {
                                // Retry button label.
                                Text(text = stringResource(R.string.home_error_retry))
                            }
                        }
                    }
                }

                // Placed after the content so snackbars draw above the list, anchored to the
                // bottom centre with side and bottom insets.
                CelebChampSnackBar(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                    snackBarHostState = snackBarHostState
                )

                // A full-size clickable with no indication and an empty handler takes every tap.
                // Because it is drawn after the content and the snackbar, nothing beneath it
                // reacts until loading is false.
                if (loading) {
                    // 로딩 중에는 아래 화면의 터치를 막는다.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .then(
                                Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { }
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Spinner centred over the blocking layer.
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = primary060
                        )
                    }
                }

                // 마케팅 수신 동의 open alert view
                if (isShowMarketingDialog) {
                    // The dismiss callback does nothing, so the dialog flag is cleared only
                    // through its two buttons. Confirm first hides the dialog, then sends the
                    // opt-out. Cancel goes through closeMarketingDialog.
                    CChampDialog(
                        annotatedString = buildAnnotatedString {
                            // The annotated string holds a single plain resource string with no
                            // styling.
                            append(stringResource(R.string.marketing_popup_off))
                        },
                        onDismissRequest = {},
                        positiveButtonText = stringResource(R.string.alert_confirm),
                        positiveButtonWeight = 1.7f,
                        onClickPositiveButton = {
                            onShowMarketingDialog(false)
                            onCheckedChangeMarketing(false)
                        },
                        negativeButtonText = stringResource(R.string.alert_cancel),
                        negativeButtonWeight = 1.0f,
                        onClickNegativeButton = closeMarketingDialog,
                    )
                }

                // 마케팅 수신 동의 completed alert view
                if ((userMe != null) && isShowMarketingDoneDialog) {
                    // Shown only when the user is loaded, because the text reads the consent flag
                    // and its update time from userMe.
                    CChampDialog(
                        annotatedString = buildAnnotatedString {
                            // Message layout: a title line, a newline, the bold agree or disagree
                            // word, then a space and the dated description.
                            append(stringResource(R.string.marketing_popup_title_1))
                            // Line break between the title and the consent result.
                            append("\n")
                            // Bold style applies only to the agree or disagree word.
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                // The word is chosen from the current isAgreedToReceiveAd, so it
                                // shows the state after the change was applied.
                                append(
                                    if (userMe.isAgreedToReceiveAd) {
                                        stringResource(R.string.marketing_popup_agree)
                                    } else {
                                        stringResource(R.string.marketing_popup_disagree)
                                    }
                                )
                            }
                            // If receiveAdUpdatedAt is null, the current time is turned into a GMT
                            // string with exMilliToGMTString. Either value then goes through
                            // exCelebTimeToDateStr before being formatted into the description.
                            append(
                                " " + stringResource(
                                    R.string.marketing_popup_desc,
                                    (userMe.receiveAdUpdatedAt
                                        ?: System.currentTimeMillis().exMilliToGMTString()).exCelebTimeToDateStr()
                                )
                            )
                        },
                        onDismissRequest = {},
                        positiveButtonText = stringResource(R.string.alert_confirm),
                        onClickPositiveButton = closeMarketingDoneDialog,
                    )
                }

                // Shown for any non-null throwable, on top of everything else. Only the positive
                // button reports back, through onCloseErrorPopUp.
                if (throwable != null) {
                    // The dismiss callback is empty, so this dialog is only closed through its
                    // positive button.
                    CChampErrorDialog(
                        error = throwable,
                        onDismissRequest = { },
                        onClickPositiveButton = onCloseErrorPopUp
                    )
                }
            }
        }
    )
}

/**
 * With both models null and isFirstLoaded false, neither the settings list nor the retry view
 * renders. The preview shows only the top bar over an empty white body.
 */
@DevicePreviews
@Composable
fun PushSettingScreenPreview() {
    // Surface supplies the Material background and content colour around the preview.
    Surface {
        // All callbacks are no-ops, so taps in the preview do nothing.
        PushSettingScreen(
            isFirstLoaded = false,
            loading = false,
            throwable = null,
            snackBarHostState = remember { SnackbarHostState() },
            setting = null,
            userMe = null,
            isShowMarketingDialog = false,
            isShowMarketingDoneDialog = false,
            systemNotificationsEnabled = true,
            onRetry = {},
            onNavigationUp = {},
            onClickGoSystemSetting = {},
            onCheckedChangeAllNotification = {},
            onCheckedChangeExpireFreeRoseNotification = {},
            onCheckedChangeReceiveBonusRoseNotification = {},
            onCheckedChangeCelebNotification = {},
            onCheckedChangeAdminNotification = {},
            onCheckedChangeNightNotification = {},
            onCheckedChangeMarketing = {},
            onShowMarketingDialog = {},
            closeMarketingDialog = {},
            closeMarketingDoneDialog = {},
            onCloseErrorPopUp = {},
        )
    }
}

/**
 * Section header row with an optional switch. The callback is nullable, so a header without one
 * ignores toggles.
 */
@Composable
fun PushSettingTitle(
    modifier: Modifier = Modifier,
    title: String,
    showSwitch: Boolean,
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Side padding of 20 dp plus 24 dp on top separates each section from the rows above it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // weight(1f) lets the title take all width the switch does not use.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(vertical = 7.dp),
            text = title,
            style = TextStyle(
                fontSize = 18.sp,
                lineHeight = 26.sp,
                fontFamily = spoqa_han_sans_neo_font,
                fontWeight = FontWeight.Medium,
                color = gray080,
                textAlign = TextAlign.Start
            )
        )
        // The switch is only composed when showSwitch is true, so checked, enabled and
        // onCheckedChange only matter in that case.
        if (showSwitch) CelebChampSwitch(
            checked = checked,
            enabled = enabled,
            onCheckedChange = { onCheckedChange?.invoke(it) }
        )
    }
}

/**
 * One setting row: a title with a switch, one or two description lines, and an optional divider.
 * The switch is fully controlled by the caller, which must pass back the new checked value to see
 * a change.
 */
@Composable
fun PushSettingItem(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    subTitle2: String? = null,
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
    showDivider: Boolean = true,
) {
    // The outer column lets the divider sit below the padded content instead of inside its
    // padding.
    Column {
        // Uneven padding of 30 dp at the start and 20 dp elsewhere indents rows past the section
        // headers.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 30.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
        ) {
            // Title and switch share one row, centred vertically against each other.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // weight(1f) gives the title all the width the switch leaves.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .weight(1f),
                    text = title,
                    style = TextStyle(
                        fontSize = 17.sp,
                        lineHeight = 24.sp,
                        fontFamily = spoqa_han_sans_neo_font,
                        fontWeight = FontWeight.Normal,
                        color = gray080,
                        textAlign = TextAlign.Start
                    )
                )
                // Forwards the new checked value unchanged. The row never holds its own state.
                CelebChampSwitch(
                    checked = checked,
                    enabled = enabled,
                    onCheckedChange = { onCheckedChange(it) }
                )
            }
            // Description column, with 6 dp vertical padding and an extra 30 dp inset at the end.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .padding(end = 30.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // First description line, drawn in the lighter gray.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = subTitle,
                    style = TextStyle(
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        fontFamily = spoqa_han_sans_neo_font,
                        fontWeight = FontWeight.Normal,
                        color = gray065,
                        textAlign = TextAlign.Start
                    )
                )
                // The second line and its 8 dp spacer appear only when subTitle2 is given. It is
                // smaller and drawn in the primary colour.
                if (subTitle2 != null) {
                    // 8 dp gap between the two description lines.
                    CelebChampSpacer(modifier = Modifier, 8.dp)
                    // Second description line in the primary colour.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = subTitle2,
                        style = TextStyle(
                            fontSize = 13.sp,
                            lineHeight = 20.sp,
                            fontFamily = spoqa_han_sans_neo_font,
                            fontWeight = FontWeight.Normal,
                            color = primary070,
                            textAlign = TextAlign.Start
                        )
                    )
                }
            }
        }
        // The divider uses the same 30 dp start and 20 dp end inset as the row content, so it
        // lines up with the text.
        if (showDivider) {
            // Thin gray divider between rows.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 20.dp),
                color = gray030
            )
        }
    }
}
