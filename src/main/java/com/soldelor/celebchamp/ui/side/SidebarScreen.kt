package com.soldelor.celebchamp.ui.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarState.Companion.MenuType

/**
 * One sidebar row: menu icon, title and a right arrow. The title gets a "NEW" badge only for
 * INVITE when the reward button is shown and enabled; a null state never shows it.
 */
@Composable
fun MenuTypeItem(modifier: Modifier = Modifier, menuType: MenuType, state: InviteRewardState?) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 19.dp)
            .padding(start = 20.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tint Unspecified keeps the vector's own colors.
        Icon(imageVector = ImageVector.vectorResource(menuType.iconId),
            contentDescription = "",
            tint = Color.Unspecified)

        CelebChampSpacer(size = 12.dp)

        val inlineTextTarget = "badge_id"
        // The key must match the id passed to appendInlineContent, or the badge is not drawn.
        val inlineMap = mapOf(
            inlineTextTarget to InlineTextContent(
                Placeholder(8.sp, 16.sp, PlaceholderVerticalAlign.Center)
            ) {
                BadgeWrapperView(modifier = Modifier, text = "NEW", textStyle  = 8.sp.toDpTextStyle().copy(lineHeight = null), innerPadding = PaddingValues(vertical = 1.dp, horizontal = 3.dp), isTextYCentered = true)
            }
        )

        // The weighted single-line title fills the space between the icons, so the arrow stays at
        // the end. The badge is part of this text, so a title too long for one line can ellipsize
        // it away.
        Text(text = buildAnnotatedString {
                append(stringResource(menuType.titleResId))
                // Badge after the invite title while the invite reward button is active
                if (menuType == MenuType.INVITE && state != null && state.showButton && state.buttonEnabled) {
                    // Two spaces separate the title from the badge.
                    append(" ")
                    append(" ")
                    // "[icon]" is only the alternate text for the badge placeholder.
                    appendInlineContent(inlineTextTarget, "[icon]")
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            style = TextStyle(
                color = gray080,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            inlineContent = inlineMap,
        )
        CelebChampSpacer(size = 18.dp)
        Icon(imageVector = ImageVector.vectorResource(R.drawable.all_ic_arrow_right_24),
            contentDescription = "",
            tint = Color.Unspecified)
    }
}
