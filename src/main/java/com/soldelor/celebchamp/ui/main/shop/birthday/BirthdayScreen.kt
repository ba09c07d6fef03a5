/*
 * Asks the user for a birthday on a wheel picker and hands the picked date to the view model,
 * which is told whether the user is over fourteen. BirthdayRoute collects the view model's state
 * and one-shot effects and passes them into BirthdayScreen. BirthdayScreen holds no state except
 * the current wheel date and reports every action through callbacks. The back arrow and the system
 * back button do not leave directly: they ask the view model to show a cancel dialog. The dialog's
 * answer then either navigates up or hides the dialog again. The Material3 date picker dialogs and
 * convertMillisToDate further down are separate helpers that the birthday flow here does not call.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.picker.WheelDatePicker
import com.soldelor.celebchamp.ui.compose.ui.component.picker.model.WheelPickerDate
import com.soldelor.celebchamp.ui.compose.ui.component.picker.model.isOverFourteen
import com.soldelor.celebchamp.ui.compose.ui.component.picker.util.WheelDateUtils
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampUpDownButtonDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.*
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.main.shop.birthday.BirthdayScreenReducer.BirthdayEffect

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Binds BirthdayViewModel to the stateless screen. State changes cause recomposition, effects
 * become navigation or error callbacks, and screen callbacks are turned into view model calls or
 * coroutine launches.
 */
@Composable
fun BirthdayRoute(
    activity: BirthdayActivity,
    viewModel: BirthdayViewModel,
    onNavigationUp: () -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Scope owned by this composition. The cancel-dialog helpers are launched in it from plain
    // click callbacks, which are not coroutines themselves, and it is cancelled when the route
    // leaves composition.
    val scope = rememberCoroutineScope()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val effectFlow = rememberFlowWithLifecycle(viewModel.effect)
    // Keyed on the effect flow, so collection starts once and restarts only if a different flow
    // instance is returned. Each effect is handled a single time as it arrives.
    LaunchedEffect(effectFlow) {
        effectFlow.collect {
            // An Error effect whose throwable is null is dropped without calling onError.
            when (it) {
                is BirthdayEffect.Error -> it.throwable?.let(onError)
                is BirthdayEffect.NavigationUp -> onNavigationUp()
            }
        }
    }

    // startDate is rebuilt on every recomposition, but BirthdayScreen reads it only in a remember
    // initializer and as the picker's initial date. A later value therefore does not reset the
    // wheel.
    BirthdayScreen(
        loading = state.isLoading,
        startDate = WheelPickerDate(WheelDateUtils.getBeforeYearTime(30)),
        showCancelDialog = state.isShowCancelDialog,
        onCloseCancelDialog = {
            scope.launch {
                // true comes from the dialog's negative button (childyn_back_popup_yes) and leaves
                // the screen. false comes from the positive button (childyn_no), which keeps the
                // user here and asks the view model to hide the dialog.
                if(it) {
                    onNavigationUp()
                } else {
                    updateCancelDialog(viewModel, false, onNavigationUp)
                }
            }
        },
        onClickBirthday = { viewModel.setIsOverFourteen(activity, it.isOverFourteen()) },
        onNavigationUp = {
            scope.launch {
                // Navigating up only requests the cancel dialog. Leaving actually happens through
                // onCloseCancelDialog(true).
                showCancelDialog(viewModel)
            }
        },
    )
}

/**
 * Stateless apart from the selected date. The caller owns loading and dialog visibility and
 * decides what each callback does.
 */
@Composable
fun BirthdayScreen(
    loading: Boolean,
    startDate: WheelPickerDate,
    showCancelDialog: Boolean,
    onCloseCancelDialog: (Boolean) -> Unit,
    onClickBirthday: (WheelPickerDate) -> Unit,
    onNavigationUp: () -> Unit,
) {
    // Tracks the wheel's latest value, starting from startDate. It is remembered without a key, so
    // only the first startDate seen is used. This is the value sent on confirm.
    var date by remember { mutableStateOf(startDate) }

    // 백버튼 막기
    BackHandler {
        // Sends system back presses to the same callback as the top back arrow, so both paths go
        // through the cancel dialog.
        onNavigationUp()
    }

    // Layers from bottom to top: the scrolling content, the bottom button panel aligned over it,
    // the cancel dialog, and the loading spinner.
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(white)
                .systemBarsPadding()
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.page_title_height)),
            ) {
                IconButton(onClick = onNavigationUp) {
                    backArrowIcon()
                }
            }
            // weight(1f) gives this scrolling column whatever height is left under the title bar,
            // so only the body scrolls while the back arrow stays fixed.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .background(white)
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Spacer(modifier = Modifier.size(40.dp))

                Text(
                    text = stringResource(R.string.childyn_title),
                    modifier = Modifier,
                    style = TextStyle(
                        color = blueGray095,
                        fontSize = 22.textDp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Center,
                    ),
                )

                Spacer(modifier = Modifier.size(12.dp))

                Text(
                    text = stringResource(R.string.childyn_desc1),
                    modifier = Modifier,
                    style = TextStyle(
                        color = blueGray060,
                        fontSize = 16.textDp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.textDp,
                    ),
                )

                Spacer(modifier = Modifier.size(12.dp))

                // The first part is drawn in primary080 as a highlight. The rest keeps the style's
                // blueGray060 color.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = primary080)) {
                            append(stringResource(R.string.childyn_desc2))
                        }
                        append(stringResource(R.string.childyn_desc3))
                    },
                    modifier = Modifier,
                    style = TextStyle(
                        color = blueGray060,
                        fontSize = 16.textDp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.textDp,
                    ),
                )

                Spacer(modifier = Modifier.size(56.dp))

                // Years run from 1900 to the current year, and referenceDate stops selection at the
                // current time, so a future birthday cannot be picked.
                WheelDatePicker(
                    index = 2,
                    yearRange = IntRange(1900, WheelDateUtils.getYear(WheelDateUtils.getCurrentTime())),
                    initialDate = startDate,
                    referenceDate = WheelPickerDate(WheelDateUtils.getCurrentTime()),

                    selectedFontSize = 22.textDp,
                    unselectedFontSize = 20.textDp,
                    selectedColor = primary070,
                    unselectedColor = black,
                    selectorColor = primary010,

                    infinite = true,
                    onDateChanged = { date = it },
                )

                // Matches the 128dp height of the bottom panel. Without it, the end of the picker
                // could not scroll out from under the overlaid button area.
                Spacer(modifier = Modifier.size(128.dp))
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .align(Alignment.BottomCenter),
        ) {
            // The gradient goes from the start color at the top edge to the end color at 12% of
            // the height and stays solid below that. Content scrolling under the panel fades out
            // instead of being cut off sharply.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(128.dp)
                    .background(
                        Brush.verticalGradient(
                            0.00f to rouletteBottomButtonBoxStartColor,
                            0.12f to rouletteBottomButtonBoxEndColor,
                            1.00f to rouletteBottomButtonBoxEndColor,
                        ),
                        RectangleShape
                    )
                    .padding(top = 12.dp, bottom = 20.dp)
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.childyn_desc4),
                    modifier = Modifier,
                    style = TextStyle(
                        color = gray065,
                        fontSize = 16.textDp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.textDp,
                    ),
                )

                Spacer(modifier = Modifier.size(16.dp))

                // While loading, taps are ignored rather than the button being disabled. This
                // stops a second submission while the first is in flight.
                CelebChampTextButton(
                    onClick = {
                        if(!loading) {
                            onClickBirthday(date)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 56.dp),
                    shape = RoundedCornerShape(15.dp),
                    colors = ButtonDefaults.textButtonColors().copy(
                        containerColor = primary060,
                        contentColor = white,
                        disabledContainerColor = gray030,
                        disabledContentColor = white,
                    ),
                ) {
                    pickerOkButton()
                }
            }
        }

        // onDismissRequest does nothing, so tapping outside or pressing back cannot close the
        // dialog. Only its two buttons end it.
        if(showCancelDialog) {
            CChampUpDownButtonDialog(
                title = stringResource(R.string.childyn_back_title),
                annotatedString =  buildAnnotatedString {
                    // Spaces are appended between the parts. The one after desc2 sits inside the
                    // highlighted span, while the one after desc3 is plain.
                    append(stringResource(R.string.childyn_back_desc1))
                    append(" ")
                    withStyle(SpanStyle(color = primary080)) {
                        append(stringResource(R.string.childyn_back_desc2))
                        append(" ")
                    }
                    append(stringResource(R.string.childyn_back_desc3))
                    append(" ")
                    withStyle(SpanStyle(color = primary080)) {
                        append(stringResource(R.string.childyn_back_desc4))
                    }
                    append(stringResource(R.string.childyn_back_desc5))
                },
                onDismissRequest = {},
                positiveButtonText = stringResource(R.string.childyn_no),
                onClickPositiveButton = { onCloseCancelDialog(false) },
                negativeButtonText = stringResource(R.string.childyn_back_popup_yes),
                onClickNegativeButton = { onCloseCancelDialog(true) },
            )
        }

        // Drawn last in the Box, so the spinner sits centered above the content and the bottom
        // panel.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = primary060,
            )
        }
    }
}

/**
 * Shows the screen with the dialog hidden, a default WheelPickerDate and no-op callbacks.
 */
@DevicePreviews
@Composable
private fun BirthdayScreenPreview() {
    BirthdayScreen(
        loading = false,
        startDate = WheelPickerDate(),
        showCancelDialog = false,
        onCloseCancelDialog = {},
        onClickBirthday = {},
        onNavigationUp = {},
    )
}

/**
 * Same as the previous preview but with showCancelDialog true, so the cancel dialog is rendered
 * over the screen.
 */
@DevicePreviews
@Composable
private fun BirthdayScreenShowCancelDialogPreview() {
    BirthdayScreen(
        loading = false,
        startDate = WheelPickerDate(),
        showCancelDialog = true,
        onCloseCancelDialog = {},
        onClickBirthday = {},
        onNavigationUp = {},
    )
}


/**** 날짜 Picker ****/
@Composable
fun DatePickerFieldToModal(modifier: Modifier = Modifier) {
    // Holds the picker's selection across dialog openings. Because the state outlives the dialog,
    // reopening shows the last selection.
    val datePickerState = rememberDatePickerState(
        initialDisplayMode = DisplayMode.Picker,
    )
    // Formatted text shown under the button. It stays empty until OK is pressed with a date
    // selected.
    var selectedDate by remember {
        mutableStateOf("")
    }

    var showDatePicker by remember {
        mutableStateOf(false)
    }
    // One color shared by the dialog buttons and the picker's selected and today markers, so they
    // match.
    val themeColor = Color(0xFF722276)
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(
            onClick = {showDatePicker = !showDatePicker},
        ) {
            Text("Show Date Picker")
        }
        Text("Selected Date: $selectedDate")
    }
    if (showDatePicker){
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDatePicker = false
                        selectedDate = datePickerState.selectedDateMillis?.let {
                            // No selected date gives null, and orEmpty turns that into an empty
                            // label instead of the text "null".
                            convertMillisToDate(it)
                        }.orEmpty()
                    }
                ) {
                    Text(text = "OK", color = themeColor)
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {showDatePicker = false}
                ) {
                    Text(text = "CANCEL", color = themeColor)
                }
            },
            colors = DatePickerDefaults.colors(
                containerColor = Color(0xFFF5F0FF)
            )
        ) {
            DatePicker(
                state = datePickerState,
                colors = DatePickerDefaults.colors(
                    selectedYearContentColor = Color.White,
                    selectedYearContainerColor = themeColor,
                    selectedDayContentColor = Color.White,
                    selectedDayContainerColor = themeColor,
                    todayContentColor = themeColor,
                    todayDateBorderColor = themeColor
                )
            )
        }
    }
}

/**
 * Calendar-mode dialog. OK reports the selection, which may be null if no day was picked, and then
 * calls onDismiss. The caller therefore receives the value before being told to close.
 */
@Composable
fun DatePickerModal(
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit,
) {
    val datePickerState = rememberDatePickerState()
    DatePickerDialog(
        onDismissRequest = onDismiss ,
        confirmButton = {
            TextButton(
                onClick = {
                    onDateSelected(datePickerState.selectedDateMillis)
                    onDismiss()
                }
            ) {
                Text(text = "OK")
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss
            ) {
                Text(text = "Cancel")
            }
        }
    ) {
        DatePicker(state = datePickerState)
    }
}

/**
 * Identical to DatePickerModal except the picker opens in text-input mode. OK likewise reports a
 * possibly null selection and then dismisses.
 */
@Composable
fun DatePickerModalInput(
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit
) {
    val datePickerState = rememberDatePickerState(
        initialDisplayMode = DisplayMode.Input
    )
    DatePickerDialog(
        onDismissRequest = onDismiss ,
        confirmButton = {
            TextButton(
                onClick = {
                    onDateSelected(datePickerState.selectedDateMillis)
                    onDismiss()
                }
            ) {
                Text(text = "OK")
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss
            ) {
                Text(text = "Cancel")
            }
        }
    ) {
        DatePicker(state = datePickerState)
    }
}

/**
 * Compose DatePicker reports the chosen day as midnight UTC. Reading that instant in the local
 * zone can land on the previous day in zones west of UTC, so the local offset is subtracted first.
 */
fun convertMillisToDate(millis: Long) : String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = millis
    val zoneOffset = calendar.get(Calendar.ZONE_OFFSET)
    // Example: with a zone offset of +9h (32,400,000 ms) and no DST, UTC midnight reads as 09:00
    // local. Subtracting the offset gives local 00:00 on the same calendar day. At -5h, the
    // instant reads as 19:00 on the previous day, and subtracting -5h moves it forward to 00:00 on
    // the intended day.
    calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.DST_OFFSET) + zoneOffset))
    // Abbreviated English month, two-digit day and four-digit year, whatever the device locale.
    // The formatter uses the default zone, the same one the calendar was adjusted for.
    val df = SimpleDateFormat("MMM dd, yyyy", Locale.US)
    return df.format(calendar.time)
}
