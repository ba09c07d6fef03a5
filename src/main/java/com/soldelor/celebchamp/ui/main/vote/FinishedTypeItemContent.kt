/*
 * Renders one chip in a lazy list of finished-vote filters. A lazy list calls the class as its
 * item content lambda; it looks up the filter at the given index and highlights it when it equals
 * currentFilterType. A tap only hands that filter to onClickFinishedFilter and changes no state
 * here, so the caller must rebuild the items with a new current filter for the highlight to move.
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

/**
 * Implements the composable item lambda type directly, so a lazy list can call it with its item
 * scope and index; the scope argument is never read.
 */
public class FinishedTypeItemContent(
    private val items: List<VotesFilter>,
    private val currentFilterType: VotesFilter,
    private val onClickFinishedFilter: (VotesFilter) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException when index is outside items, so the list's item count
        // must match items.size.
        val finishedTypeState = items[index]

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start
        ) {
            // Selection is decided by equality with currentFilterType; if two entries in items are
            // equal, both render as selected.
            val bgColor =
                if (currentFilterType == finishedTypeState) {
                    blueGray060
                } else {
                    blueGray015
                }
            // The clip comes before the click modifier, so whatever that modifier draws stays
            // inside the 15dp rounded shape; padding comes last, so the whole padded chip is
            // clickable.
            Text(
                modifier = Modifier
                    .background(bgColor, RoundedCornerShape(15.dp))
                    .clip(RoundedCornerShape(15.dp))
                    .debouncedClickable { onClickFinishedFilter(finishedTypeState) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                text = finishedTypeState.name,
                maxLines = 1,
                style = TextStyle(
                    fontFamily = spoqa_han_sans_neo_font,
                    fontWeight = if (currentFilterType == finishedTypeState) {
                        FontWeight.Bold
                    } else {
                        FontWeight.Normal
                    },
                    fontSize = 15.sp,
                    lineHeight = 22.sp,
                    color = if (currentFilterType == finishedTypeState) {
                        white
                    } else {
                        blueGray070
                    },
                    textAlign = TextAlign.Center
                )
            )

            // Adds a 10dp gap after every chip, the last one included.
            CelebChampSpacer(
                width = 10.dp
            )
        }
    }
}
