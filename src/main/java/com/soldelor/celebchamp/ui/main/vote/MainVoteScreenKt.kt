package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray015
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable

@Preview(showBackground = true)
@Composable
fun FlowBoxTestPreview() {
    // Names run from two to seven characters so that chip widths differ and the wrapping is
    // visible.
    val texts = listOf(
        "초코",
        "바람이",
        "푸름달",
        "달빛별",
        "별꽃잎",
        "향기로운",
        "두근두근",
        "반짝반짝",
        "파란하늘",
        "노을빛",
        "행복한날",
        "꿈꾸는고래",
        "달리는기차",
        "해맑은미소",
        "별빛사랑",
        "봄바람살랑",
        "햇살가득해",
        "하늘을걷는사람",
        "소근소근속삭임",
        "싱그러운아침"
    )

    // Ten sample celebs with names picked at random from the list above
    val celebs = (0 until 10).map { Celeb("id_${it}", texts.random(), it, "/celeb/01GC6CNW88C9W7RRMEBSXAZTZW.jpeg", "2022-09-05T08:36:13.260Z") }

    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Chips that don't fit the width move to the next row, with 8dp gaps both across and
        // between rows.
        FlowRow(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Modifier order matters: clip comes before debouncedClickable so the press feedback
            // stays inside the rounded shape, and padding comes last so the whole chip, padding
            // included, takes the tap. maxLines = 1 keeps each chip on a single line, so FlowRow
            // wraps whole chips instead.
            celebs.forEachIndexed { index, celeb ->
                Text(
                    celeb.name,
                    modifier = Modifier
                        .background(blueGray015, shape = RoundedCornerShape(15.dp))
                        .clip(RoundedCornerShape(15.dp))
                        .debouncedClickable { }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    maxLines = 1,
                    style = TextStyle(
                        color = blueGray070,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    )
                )
            }
        }
    }
}
