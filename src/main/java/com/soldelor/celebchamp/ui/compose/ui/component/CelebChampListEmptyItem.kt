/*
 * Shows an empty-list placeholder: a face icon, a centered message and one text button for each
 * CelebChampListEmptyItemAction, stacked top-down in a full-width column. The message is accepted
 * as any CharSequence but drawn as plain text. Each button runs its action directly on click.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray050
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font

/**
 * A text button under an empty list's message and what it does.
 */
data class CelebChampListEmptyItemAction(val text: String, val action: () -> Unit)

/**
 * The row an empty list shows: the empty face, the message and one text button per action.
 */
@Composable
fun CelebChampListEmptyItem(
    modifier: Modifier = Modifier,
    message: CharSequence,
    action: List<CelebChampListEmptyItemAction> = emptyList(),
) {
    /**
     * fillMaxWidth with CenterHorizontally centers every child across the parent's width, and the
     * 60.dp vertical padding sets the gap above the icon and below the last child.
     */
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 60.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified draws the drawable in its own colors instead of tinting it with the
        // content color.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_empty_face_50),
            contentDescription = "",
            tint = Color.Unspecified,
        )
        // 20.dp separates icon and message; no spacer comes between the message and the buttons.
        CelebChampSpacer(height = 20.dp)
        // toString drops any spans a Spanned or AnnotatedString message carried, so only its
        // characters show, all in this one style.
        Text(
            text = message.toString(),
            style = TextStyle(
                color = blueGray050,
                fontSize = 15.sp,
                lineHeight = 22.sp,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
            ),
        )
        // The default empty list draws no buttons; each action adds one button in list order.
        action.forEach { item ->
            TextButton(onClick = item.action) {
                Text(
                    text = item.text,
                    style = TextStyle(
                        color = primary060,
                        fontSize = 15.sp,
                        fontFamily = spoqa_han_sans_neo_font,
                    ),
                )
            }
        }
    }
}
