/*
 * Draws one chip in a horizontal row of vote filter chips, for a lazy list that calls this object
 * with each item index. The filter at that index is compared with the filter passed in as current,
 * and that match alone picks the chip's colors and font weight. A tap reports the chip's filter
 * through the callback, and the caller decides whether the current filter changes.
 */
package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray015
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray060
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable

class OngoingTypeFilterItemContent(
    private val items: List<VotesFilter>,
    private val currentFilterType: VotesFilter,
    private val onClickOngoingFilter: (VotesFilter) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Throws if the index is outside the list, so the list's item count must equal the size of
        // this list.
        val filterType = items[i]
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The selected chip gets a blueGray060 background with white bold text, and every
            // other chip gets blueGray015 with blueGray070 normal text.
            val bgColor = if (currentFilterType == filterType) blueGray060 else blueGray015

            Text(
                text = filterType.name,
                modifier = Modifier
                    .background(bgColor, shape = RoundedCornerShape(15.dp))
                    .clip(RoundedCornerShape(15.dp))
                    .debouncedClickable {
                        onClickOngoingFilter(filterType)
                    }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                maxLines = 1,
                style = TextStyle(
                    color = if (currentFilterType == filterType) white else blueGray070,
                    fontSize = 15.sp,
                    fontWeight = if (currentFilterType == filterType) FontWeight.Bold else FontWeight.Normal,
                    fontFamily = spoqa_han_sans_neo_font,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            )
            // Each chip, including the last one, is followed by a 10dp gap.
            CelebChampSpacer(width = 10.dp)
        }
    }
}
