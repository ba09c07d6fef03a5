package com.soldelor.celebchamp.ui.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampAmountViewForSidebar
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.gray020
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable

@Composable
fun MyInfoItem(
    modifier: Modifier = Modifier,
    me: UserMe?,
    roseAmount: RoseAmount,
    onProfileClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // IntrinsicSize.Max sets the row height to its tallest child, so the middle box's
            // fillMaxSize fills a bounded height and the nickname can be centered vertically.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Both side boxes are 46dp wide, so the weighted middle box gets equal insets and
                // the nickname stays centered on the row; changing one width without the other
                // shifts it off center.
                Box(
                    modifier = Modifier
                        .width(46.dp)
                        .width(46.dp)
                        .height(IntrinsicSize.Min),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // Invisible icon that mirrors the profile button so the nickname stays centered
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .padding(3.dp),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // Transparent tint keeps the 24dp slot without drawing it, and this copy
                        // has no click handler.
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.sidebar_ic_profile_24),
                            tint = Color.Transparent,
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }
                }

                // weight(1f) gives the nickname what is left after the two 46dp boxes: on a 300dp
                // row that is 300 - 92 = 208dp.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    // A long nickname is cut to one line with an ellipsis, so it never pushes the
                    // profile button out of the row.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = me?.nickname ?: "",
                        style = TextStyle(
                            fontFamily = spoqa_han_sans_neo_font,
                            fontWeight = FontWeight.Bold,
                            color = gray070,
                            fontSize = 19.sp,
                            textAlign = TextAlign.Center,
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                Box(
                    modifier = Modifier
                        .width(46.dp)
                        .height(IntrinsicSize.Min),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Keyed on onProfileClick, this gives debouncedClickable the same lambda
                    // across recompositions until the callback itself changes.
                    val onClick = remember(onProfileClick) {
                        {
                            onProfileClick()
                        }
                    }
                    // clip comes before the click modifier so the touch feedback is circular, and
                    // size comes after it so the clickable area is the full 30dp; 3dp padding
                    // leaves 30 - 6 = 24dp for the icon.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .debouncedClickable(onClickInvoke = onClick)
                            .size(30.dp)
                            .padding(3.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Unspecified tint draws the vector in its own colors.
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.sidebar_ic_profile_24),
                            tint = Color.Unspecified,
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }
                }
            }
            CelebChampSpacer(height = 2.5.dp)
            CelebChampAmountViewForSidebar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 0.dp),
                roseAmount
            )
        }
        // The 20dp side inset matches the amount view's padding, so both line up.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
            thickness = 1.dp,
            color = gray020,
        )
    }
}
