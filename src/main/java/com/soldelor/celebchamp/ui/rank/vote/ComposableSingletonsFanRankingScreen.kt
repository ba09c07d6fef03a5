/*
 * Supplies reusable composable lambdas for the fan ranking screen: a centered white button label,
 * a lazy-list header item and a rose icon. Each lambda is a top-level value, so every caller
 * shares one instance.
 */
package com.soldelor.celebchamp.ui.rank.vote

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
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
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white

// Label of the fan ranking text button
internal val buttonLabelContent: @Composable RowScope.() -> Unit = {
	Text(text = stringResource(R.string.fanranking_button), modifier = Modifier, style = TextStyle(color = white,
	fontFamily = spoqa_han_sans_neo_font,
	textAlign = TextAlign.Center, fontSize = 17.textDp,
	lineHeight = 24.textDp,
	fontWeight = FontWeight.Medium))
}

/**
 * Modifier.animateItem is only available in LazyItemScope, which is why this lambda has that
 * receiver; it lets the lazy list animate the header when items appear, disappear or move.
 */
internal val headerItemContent: @Composable LazyItemScope.() -> Unit = {
	FanRankingHeaderColumn(modifier = Modifier.animateItem())
}

/**
 * Color.Unspecified keeps the vector drawable's own colors instead of tinting it, and fillMaxSize
 * makes the icon take whatever size the caller's container gives it.
 */
internal val roseIconContent: @Composable (String) -> Unit = {
	Icon(imageVector = ImageVector.vectorResource(R.drawable.all_ic_rose_16),
		contentDescription = "", modifier = Modifier.fillMaxSize(), tint = Color.Unspecified)
}
