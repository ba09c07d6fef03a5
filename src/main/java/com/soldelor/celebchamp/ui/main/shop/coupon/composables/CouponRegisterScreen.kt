/*
 * Builds the Compose screen where a user types a coupon code and submits it, reading its UI state
 * from CouponRegisterViewModel and reacting to the view model's side-effect stream. On every
 * resume the screen asks the view model to fetch its data. The collected side effects go to
 * handleCouponRegisterSideEffect, which receives the screen's local state holders: the text field,
 * focus, snackbar host, banner flag and pending coupon value. The banner flag and the pending
 * coupon are reset from several places: a tap on the background, focus on the field, a tap on the
 * banner and the snackbar action. The submit button and the progress indicator sit above the
 * scrolling content in one root Box.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.theme.gray055
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.allCaps
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.then
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampAmountView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampBulletList
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampOutlinedTextField
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSnackBar
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.theme.alertRed
import com.soldelor.celebchamp.ui.compose.ui.theme.gray010
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.primary070
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.compose.util.throttleFirst
import com.soldelor.celebchamp.ui.main.shop.coupon.CouponRegisterActivity
import com.soldelor.celebchamp.ui.main.shop.coupon.CouponRegisterSideEffect
import com.soldelor.celebchamp.ui.main.shop.coupon.CouponRegisterViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import tech.thdev.compose.extensions.keyboard.state.foundation.keyboardHide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Placeholder text styled to match the field's 17 sp input text, but in the lighter gray055
 * colour.
 */
@Composable
private fun placeholderTextContent() =
    Text(
        text = stringResource(id = R.string.coupon_input_default),
        modifier =
            Modifier
                .wrapContentWidth(),
        style =
            TextStyle(
                color = gray055,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
    )

/**
 * Clear icon drawn from a vector resource; Color.Unspecified keeps the drawable's own colours
 * instead of applying a tint.
 */
@Composable
private fun clearIconContent() =
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_delete_24),
        contentDescription = "clear text",
        tint = Color.Unspecified,
    )

/**
 * Label for the submit button, declared on RowScope so it can only be called inside a Row-based
 * content slot such as a button's.
 */
@Composable
private fun RowScope.buttonLabelContent() =
    Text(
        modifier = Modifier,
        text = stringResource(id = R.string.coupon_input_btn),
        style =
            TextStyle(
                fontSize = 17.sp,
                lineHeight = 24.sp,
                fontFamily = spoqa_han_sans_neo_font,
                fontWeight = FontWeight.Normal,
                color = white,
                textAlign = TextAlign.Center,
            ),
    )

/**
 * Shared limit used both by the field's maxLength transformation and by the submit button's
 * enabled check, so the two always agree.
 */
const val COUPON_CODE_LENGTH = 12

/**
 * Formats a millisecond count as hours, minutes and seconds of the day. For example, 3,723,000 ms
 * gives "01:03:43". Any value of 86,400,000 ms or more wraps past midnight, so 86,400,000 gives
 * "00:00:00".
 */
private fun milliToTimeStr(millis: Long): String {
    val sdf = SimpleDateFormat("HH:mm:ss", java.util.Locale.getDefault())
    // GMT stops the device's time-zone offset from shifting the result, so 0 ms always formats as
    // "00:00:00".
    sdf.timeZone = TimeZone.getTimeZone("GMT")
    return sdf.format(Date(millis))
}

@DevicePreviews
@Composable
private fun CouponBannerPreview1() {
    // Builds the view model directly with no arguments, so the preview renders whatever initial
    // state that constructor gives.
    CouponRegisterScreen(couponRegisterViewModel = CouponRegisterViewModel())
}

@Composable
fun CouponRegisterScreen(
    couponRegisterViewModel: CouponRegisterViewModel
) {

    // Unwraps ContextWrapper layers until it reaches a CouponRegisterActivity. If none is found,
    // as in a preview, activity is null, and calls such as activity?.finish() do nothing.
    val activity = LocalContext.current.let {
        var context = it
        while (context !is CouponRegisterActivity && context is ContextWrapper) {
            context = context.baseContext
        }
        context as? CouponRegisterActivity
    }
    val coroutineScope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    val localFocusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // The State holder itself is kept so it can be passed to the side-effect handler, which can
    // then read the current value when an effect arrives rather than a value captured at launch.
    val couponRegisterUiStateHolder = couponRegisterViewModel.couponRegisterUiState.collectAsStateWithLifecycle()
    val couponRegisterUiState by couponRegisterUiStateHolder
    val textFieldState = rememberTextFieldState("")
    // rememberSaveable keeps the banner flag, the pending coupon and the first-fetch flag across
    // configuration changes. The text field state is remembered separately by
    // rememberTextFieldState.
    val showRouletteBanner = rememberSaveable { mutableStateOf(false) }
    val registerCoupon = rememberSaveable { mutableStateOf<String?>(null) }
    val isFirstFetch = rememberSaveable { mutableStateOf(false) }

    // Runs on every ON_RESUME, including the first one, so the screen data is fetched again each
    // time the user returns to it.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        couponRegisterViewModel.fetchCouponRegisterScreen()
    }

    // The constant key makes this effect start once while the screen stays in composition.
    // collectLatest cancels the handler still running for an earlier effect when a newer one
    // arrives.
    LaunchedEffect(true) {
        couponRegisterViewModel.couponRegisterSideEffect.throttleFirst().collectLatest {
            handleCouponRegisterSideEffect(
                coroutineScope,
                localFocusManager,
                textFieldState,
                activity,
                isFirstFetch,
                focusRequester,
                snackBarHostState,
                showRouletteBanner,
                registerCoupon,
                couponRegisterUiStateHolder,
                it
            )
        }
    }

    // The root Box layers the scrolling content, the bottom-anchored button, the loading indicator
    // and the snackbar. In a Box, later children are drawn on top of earlier ones.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .systemBarsPadding()
            .keyboardHide()
            .pointerInput(Unit) {
                // A tap on the background hides the roulette banner and clears the pending coupon
                // value.
                detectTapGestures(
                    onTap = {
                        coroutineScope.launch {
                            showRouletteBanner.value = false
                            registerCoupon.value = null
                        }
                    }
                )
            },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopCenter)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //TopAppBar
            CelebChampTopAppbar(
                title = stringResource(R.string.coupon_gnb_title),
                showBack = true,
                onBackClick = { activity?.finish() },
            )
            //RoseAmounts
            CelebChampAmountView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 20.dp,
                    ),
                roseAmount = couponRegisterUiState.roseAmount ?: RoseAmount(0L, 0L),
            )
            // Gap between the balance view and the coupon code title.
            Spacer(modifier = Modifier.size(24.dp))
            //Coupon Number Field
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 20.dp,
                    ),
                text = stringResource(R.string.coupon_code_title),
                style = TextStyle(
                    color = gray070,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = spoqa_han_sans_neo_font,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )
            )
            // Gap between the title and the code input field.
            Spacer(modifier = Modifier.size(16.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 20.dp,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Input is first limited to COUPON_CODE_LENGTH characters and then upper-cased.
                // For example, typing "abc" shows "ABC", and a 13th character is not accepted. The
                // field is disabled while loading or while the error code is "C-CODE-0014".
                CelebChampOutlinedTextField(
                    state = textFieldState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 48.dp)
                        .focusRequester(focusRequester)
                        .onFocusChanged { focusState ->
                            if (focusState.hasFocus) {
                                // Focusing the field hides the banner and clears the pending
                                // coupon, the same reset that a background tap performs.
                                coroutineScope.launch {
                                    showRouletteBanner.value = false
                                    registerCoupon.value = null
                                }
                            }
                        },
                    enabled = !couponRegisterUiState.isLoading && couponRegisterUiState.couponRegisterErrorCode != "C-CODE-0014",
                    textStyle = TextStyle(
                        color = gray080,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp,
                    ),
                    placeholderText = {
                        Text(
                            text = stringResource(R.string.coupon_input_hint)
                        )
                    },
                    trailingIcon = {
                        Crossfade(
                            targetState = textFieldState.text.isNotEmpty() && couponRegisterUiState.couponRegisterErrorCode != "C-CODE-0014",
                            label = "",
                        ) { isVisible ->
                            if (isVisible) {
                                // Shown only when the field has text and the error code is not
                                // "C-CODE-0014". Tapping it empties the field, which also disables
                                // the submit button again.
                                IconButton(
                                    onClick = {
                                        coroutineScope.launch {
                                            textFieldState.clearText()
                                        }
                                    }
                                ) {
                                    // This icon uses the material Clear icon, not
                                    // clearIconContent, and has no content description.
                                    Icon(
                                        imageVector = Icons.Filled.Clear,
                                        contentDescription = null,
                                    )
                                }
                            }
                        }
                    },
                    assistiveText = {
                        Text(
                            text = when (couponRegisterUiState.couponRegisterErrorCode) {
                                "C-CODE-0012" -> stringResource(R.string.coupon_info_none)
                                "C-CODE-0013" -> stringResource(R.string.coupon_info_used)
                                "C-CODE-0014" -> stringResource(R.string.coupon_info_pause)
                                else -> ""
                            },
                            modifier = Modifier.wrapContentWidth(),
                            style = TextStyle(
                                color = alertRed,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Start,
                            )
                        )
                    },
                    isError = couponRegisterUiState.couponRegisterErrorCode.isNullOrEmpty().not(),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = OutlinedTextFieldDefaults.colors().copy(
                        focusedTextColor = gray080,
                        focusedContainerColor = gray010,
                        unfocusedContainerColor = gray010,
                        errorContainerColor = gray010,
                        disabledContainerColor = gray010,
                        disabledTextColor = gray080,
                        unfocusedTextColor = gray080,
                        cursorColor = primary070,
                        focusedIndicatorColor = primary070,
                        unfocusedIndicatorColor = gray030,
                        disabledIndicatorColor = gray030,
                        errorIndicatorColor = alertRed,
                    ),
                    cursorBrush = SolidColor(primary070),
                    inputTransformation = InputTransformation
                        .maxLength(COUPON_CODE_LENGTH)
                        .then(InputTransformation.allCaps(Locale.current)),
                )
            }


            //Banner
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The full-width lambda { it } makes the banner enter from the right edge and
                // leave to the right, each over 200 ms.
                AnimatedVisibility(
                    modifier = Modifier.fillMaxWidth(),
                    visible = showRouletteBanner.value,
                    enter = slideInHorizontally(animationSpec = tween(200)) { it },
                    exit = slideOutHorizontally(animationSpec = tween(200)) { it },
                ) {
                    // Clicking the banner shows no ripple, because indication is null. It passes
                    // the view model and the pending-coupon holder to checkAdRewardForCoupon, and
                    // only after that call returns does it hide the banner.
                    Image(
                        painter = painterResource(id = R.drawable.img_roulette_coupon_banner),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    coroutineScope.launch {
                                        // registerCoupon is passed as the holder itself, not its
                                        // value, so the callee can read or change the shared
                                        // state.
                                        checkAdRewardForCoupon(
                                            couponRegisterViewModel,
                                            registerCoupon
                                        )
                                        // Runs after checkAdRewardForCoupon inside the same
                                        // coroutine, so the banner stays visible until that call
                                        // finishes.
                                        showRouletteBanner.value = false
                                    }
                                }
                            )
                    )
                }
            }
            // Weighted filler placed between the banner and the notice section.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
            )
            //Notice
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(gray010)
                    .padding(
                        top = 32.dp,
                        bottom = 6.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The notice section shows three fixed string resources as a bulleted list in 13
                // sp gray text.
                CelebChampBulletList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 20.dp,
                        ),
                    bulletIndent = 2.dp,
                    textStyle = TextStyle(
                        color = gray060,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp,
                    ),
                    items = listOf(
                        buildAnnotatedString {
                            // Each item is built as an AnnotatedString because
                            // CelebChampBulletList takes AnnotatedString items, even though no
                            // styling is added here.
                            append(stringResource(R.string.coupon_info_notice_1))
                        },
                        buildAnnotatedString {
                            append(stringResource(R.string.coupon_info_notice_2))
                        },
                        buildAnnotatedString {
                            append(stringResource(R.string.coupon_info_notice_3))
                        },
                    ),
                )
            }
            // The 96 dp equals the button's 56 dp minimum height plus 20 dp of padding above and
            // below it. This lets the last notice scroll clear of the button that overlays the
            // bottom of the screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .background(gray010),
            )
        }
        // Anchored to the bottom of the root Box with imePadding, so the submit button rises above
        // the on-screen keyboard.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    20.dp
                )
                .align(Alignment.BottomCenter)
                .imePadding(),
            contentAlignment = Alignment.Center,
        ) {
            // Enabled only when the text is exactly COUPON_CODE_LENGTH characters long. For
            // example, 11 characters leave it disabled and 12 enable it; maxLength stops the text
            // from ever going beyond 12.
            CelebChampTextButton(
                onClick = {
                    coroutineScope.launch {
                        // Gives logAndRegisterCoupon the text field state itself, so the callee
                        // reads whatever text is present when it runs.
                        logAndRegisterCoupon(
                            couponRegisterViewModel,
                            textFieldState
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 56.dp),
                enabled = textFieldState.text.length == COUPON_CODE_LENGTH,
                shape = RoundedCornerShape(15.dp),
                colors = ButtonDefaults.textButtonColors().copy(
                    containerColor = primary060,
                    contentColor = white,
                    disabledContainerColor = gray030,
                    disabledContentColor = white,
                ),
            ) {
                // This label is a literal string, not the buttonLabelContent resource, so it will
                // not change with the app's locale.
                Text(
                    text = "응모하기",
                )
            }
        }

        // Declared after the content and the button, so the spinner is drawn on top of them while
        // isLoading is true.
        if (couponRegisterUiState.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = primary060,
            )
        }

        // The snackbar is declared last, so it is drawn above every other child. Its imePadding
        // keeps it above the keyboard, just like the button.
        CelebChampSnackBar(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 20.dp,
                )
                .imePadding(),
            snackBarHostState = snackBarHostState,
            onActionClick = {
                coroutineScope.launch {
                    // The snackbar action passes the possibly null activity and both banner state
                    // holders to openHistoryAndReset.
                    openHistoryAndReset(activity, showRouletteBanner, registerCoupon)
                }
            }
        )
    }


}
