/*
 * Draws a three-column wheel date picker for year, month and day, with a selector band behind the
 * wheels and a translucent white gradient over them. WheelDatePicker keeps the chosen date in a
 * single remembered state. Each wheel's onIndexChanged replaces that date through withYear,
 * withMonth or withDay, always passing referenceDate. Every recomposition then rebuilds the month
 * and day lists from the new date with monthsOfDate and daysOfDate. A LaunchedEffect reports each
 * distinct date to onDateChanged, and ContentText styles each wheel row by whether it matches the
 * current selection.
 */
package com.soldelor.celebchamp.ui.compose.ui.component.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.component.picker.component.SelectorView
import com.soldelor.celebchamp.ui.compose.ui.component.picker.model.WheelPickerDate
import com.soldelor.celebchamp.ui.compose.ui.component.picker.model.daysOfDate
import com.soldelor.celebchamp.ui.compose.ui.component.picker.model.monthsOfDate
import com.soldelor.celebchamp.ui.compose.ui.component.picker.model.withDay
import com.soldelor.celebchamp.ui.compose.ui.component.picker.model.withMonth
import com.soldelor.celebchamp.ui.compose.ui.component.picker.model.withYear
import com.soldelor.celebchamp.ui.compose.ui.component.picker.util.WheelDateUtils
import com.soldelor.celebchamp.ui.compose.ui.component.picker.wheel.SelectorOptions
import com.soldelor.celebchamp.ui.compose.ui.component.picker.wheel.WheelView
import com.soldelor.celebchamp.ui.compose.ui.theme.black
import com.soldelor.celebchamp.ui.compose.ui.theme.primary010
import com.soldelor.celebchamp.ui.compose.ui.theme.primary070
import com.soldelor.celebchamp.ui.compose.ui.theme.white

/**
 * Renders one wheel row at a fixed width with centred text, so rows in a column line up. Color,
 * size and weight all switch together on selected.
 */
@Composable
fun ContentText(
    width: Dp,
    text: String,
    selected: Boolean,
    selectedFontSize: TextUnit = 22.sp,
    unselectedFontSize: TextUnit = 20.sp,
    selectedColor: Color = primary070,
    unselectedColor: Color = black,
) {
    Text(
        text = text,
        modifier = Modifier.width(width = width),
        color = if (selected) selectedColor else unselectedColor,
        fontSize = if (selected) selectedFontSize else unselectedFontSize,
        fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}


@Preview
@Composable
fun DatePickerPreview() {
    // Uses every default: the current date as both initial and reference date, and years from 1900
    // to the current year.
    WheelDatePicker(onDateChanged = { _ -> })
}

/**
 * Sixteen symmetric gradient stops, least transparent at the top and bottom edges and fully
 * transparent across the middle four. Drawn over the wheels, it fades rows away from the centre
 * and leaves the centre rows clear.
 */
val lightPallet = listOf(Color(0xE6FFFFFF), Color(0xE6FFFFFF), Color(0xB3FFFFFF), Color(0xB3FFFFFF), Color(0x80FFFFFF), Color(0x80FFFFFF), Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent, Color(0x80FFFFFF), Color(0x80FFFFFF), Color(0xB3FFFFFF), Color(0xB3FFFFFF), Color(0xE6FFFFFF), Color(0xE6FFFFFF))

/**
 * The index parameter does two jobs: it is the weight given to SelectorView and the visibleCount
 * of all three wheels. Inside the wheel lambdas, index is shadowed by the wheel position.
 */
@Composable
fun WheelDatePicker(
    index: Int = 2,
    yearRange: IntRange = 1900..WheelDateUtils.getYear(WheelDateUtils.getCurrentTime()),
    initialDate: WheelPickerDate = WheelPickerDate(WheelDateUtils.getCurrentTime()),
    referenceDate: WheelPickerDate = WheelPickerDate(WheelDateUtils.getCurrentTime()),
    selectedFontSize: TextUnit = 22.sp,
    unselectedFontSize: TextUnit = 20.sp,
    selectedColor: Color = primary070,
    unselectedColor: Color = black,
    selectorColor: Color = primary010,
    infinite: Boolean = true,
    onDateChanged: (WheelPickerDate) -> Unit = { _ -> },
) {
    // The state is remembered without keys, so a new initialDate passed after the first
    // composition is ignored.
    val selectedDate = remember { mutableStateOf(initialDate) }
    // The months and days lists are recomputed on every recomposition from the current selection
    // and referenceDate. This lets the month and day wheels follow a change of year or month.
    val months = monthsOfDate(baseDate = selectedDate.value, referenceDate = referenceDate)
    val days = daysOfDate(baseDate = selectedDate.value, referenceDate = referenceDate)
    val years = yearRange.toList()

    // Runs once on first composition, so initialDate is reported too. It runs again whenever the
    // selected date value changes.
    LaunchedEffect(selectedDate.value) { onDateChanged(selectedDate.value) }

    // A single options object is shared by all three wheels: tapping an item does not auto-scroll,
    // and infinite controls endless scrolling.
    val dateSelectorOptions = SelectorOptions().copy(
        autoScrollOnClick = false,
        infiniteScroll = infinite
    )
    // All columns use the same row height, so the year, month and day rows stay aligned with each
    // other and with the selector band.
    val itemHeight = 40.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(white),
        contentAlignment = Alignment.Center
    ) {
        // The selector band is drawn first, so it sits beneath the wheels and marks the selected
        // row.
        SelectorView(color = selectorColor, weight = index)
        Row(
            modifier = Modifier.fillMaxSize().padding(start = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The year wheel maps positions straight onto yearRange. With the default range,
            // position 0 is 1900 and position 120 is 2020. The chosen year is written back through
            // withYear.
            WheelView(
                modifier = Modifier.width(88.dp),
                itemSize = DpSize(width = 88.dp, height = itemHeight),
                selectedIndex = years.indexOf(selectedDate.value.year),
                itemCount = years.size,
                visibleCount = index,
                wrap = false,
                onIndexChanged = { index ->
                    selectedDate.value = selectedDate.value.withYear(year = years[index], baseDate = referenceDate)
                },
                options = dateSelectorOptions,
                content = { index ->
                    ContentText(
                        width = 88.dp,
                        text = stringResource(R.string.childyn_birthdate_y, years[index]),
                        selected = selectedDate.value.year == years[index],
                        selectedFontSize = selectedFontSize,
                        unselectedFontSize = unselectedFontSize,
                        selectedColor = selectedColor,
                        unselectedColor = unselectedColor
                    )
                }
            )
            // Month values are zero-based, because the label adds 1: a stored 0 is shown as month
            // 1. If the current month is missing from months, the wheel falls back to the first
            // entry.
            WheelView(
                modifier = Modifier.width(72.dp),
                itemSize = DpSize(width = 72.dp, height = itemHeight),
                selectedIndex = maxOf(months.indexOf(selectedDate.value.month), 0),
                itemCount = months.size,
                visibleCount = index,
                wrap = false,
                onIndexChanged = { index ->
                    selectedDate.value = selectedDate.value.withMonth(month = months[index], baseDate = referenceDate)
                },
                options = dateSelectorOptions,
                content = { index ->
                    ContentText(
                        width = 72.dp,
                        text = stringResource(R.string.childyn_birthdate_m, months[index]+1),
                        selected = selectedDate.value.month == months[index],
                        selectedFontSize = selectedFontSize,
                        unselectedFontSize = unselectedFontSize,
                        selectedColor = selectedColor,
                        unselectedColor = unselectedColor
                    )
                }
            )
            // Rebuild the day wheel whenever the number of days in the month changes
            key(days.size) {
                // The day wheel uses the same fallback: if the selected day is not in days,
                // selectedIndex becomes 0 rather than -1.
                WheelView(
                    modifier = Modifier.width(72.dp),
                    itemSize = DpSize(width = 72.dp, height = itemHeight),
                    selectedIndex = maxOf(days.indexOf(selectedDate.value.day), 0),
                    itemCount = days.size,
                    visibleCount = index,
                    wrap = false,
                    onIndexChanged = { index ->
                        selectedDate.value = selectedDate.value.withDay(day = days[index], baseDate = referenceDate)
                    },
                    options = dateSelectorOptions,
                    content = { index ->
                        ContentText(
                            width = 72.dp,
                            text = stringResource(R.string.childyn_birthdate_d, days[index]),
                            selected = selectedDate.value.day == days[index],
                            selectedFontSize = selectedFontSize,
                            unselectedFontSize = unselectedFontSize,
                            selectedColor = selectedColor,
                            unselectedColor = unselectedColor
                        )
                    }
                )
            }
        }
        // The overlay is drawn last, so it covers the whole picker, wheels included, with the
        // lightPallet vertical gradient. The Box itself has no content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        lightPallet
                    )
                ),
            contentAlignment = Alignment.TopStart
        ){}
    }
}
