/*
 * Builds the free-charge tab of the shop as one scrolling list, in this order: an optional balance
 * header, an ad section, the offer cards, a dev-only debug block and a trailing spacer. Every card
 * reports its ShopFreeChargeType through the single onClickShopFreeItem callback, so the caller
 * decides what each type opens. The only state the screen keeps is the remembered debugVisible
 * flag. The window width size class decides whether the cards stack in one column or split into
 * two side-by-side columns. The two private composables draw the card shapes, a two-up row and a
 * full-width row, and the preview drives the screen with sample data and no-op callbacks.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.window.core.layout.WindowWidthSizeClass

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.AuthResult
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.my.buildCreateRoseAmountPreview
import com.soldelor.celebchamp.ui.certificate.roundedBackground
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampAmountView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampLottieView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.gray010
import com.soldelor.celebchamp.ui.compose.ui.theme.gray055
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.Purple40
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.main.shop.MainShopComposeFragment.Companion.ShopFreeChargeType
import com.soldelor.celebchamp.util.EnvironmentUtil

/**
 * The caller owns lazyListState, so the scroll position lives as long as the caller keeps that
 * state. onResetCache and onHide are only used by debug buttons. When they are null, those buttons
 * still show but do nothing when tapped.
 */
@Composable
fun MainShopFreeChargeScreen(
    lazyListState: LazyListState,
    amount: RoseAmount? = null,
    onClickShopFreeItem: (ShopFreeChargeType) -> Unit,
    onResetCache: (() -> Unit)? = null,
    onHide: (() -> Unit)? = null
) {
    // Every child builds its chain from this empty Modifier. Chaining returns a new Modifier, so
    // padding or weight added for one child never carries over to another.
    val modifier = Modifier
    // The flag starts true and is cleared only by the last debug button. It is held with remember,
    // not rememberSaveable, so it goes back to true whenever this composition is recreated.
    var debugVisible by remember { mutableStateOf(true) }
    // Reading the adaptive info here means a window resize or rotation recomposes the screen and
    // can switch between the two layouts below.
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header item is added only for a non-null amount. With the default null, the list
        // starts directly with the ad section.
        amount?.let {
            item {
                CelebChampAmountView(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    roseAmount = amount
                )
            }
        }

        // The ad section is always the first item after the optional header, whatever the window
        // size.
        item {
            adSectionItem()
        }

        // MEDIUM and EXPANDED put the whole card grid into one lazy item. Every other width class,
        // such as COMPACT, falls to the else branch, where each card is its own item. Both
        // branches show the same six types in the same order, so a type added in one branch must
        // also be added in the other.
        when (windowSizeClass.windowWidthSizeClass) {
            WindowWidthSizeClass.MEDIUM, WindowWidthSizeClass.EXPANDED -> {
                // Wide screens: horizontal cards on the left, vertical list on the right
                item {
                    // Both columns use weight(1f), so the row width is split evenly. For example,
                    // an 800dp wide window gives each column 400dp.
                    Row(modifier = modifier.fillMaxWidth()) {
                        Column(modifier = modifier.fillMaxWidth().weight(1f)) {
                            MainShopFreeChargeHorizontalType(
                                modifier,
                                ShopFreeChargeType.ADISCOPE_OFFERWALL,
                                ShopFreeChargeType.TNK_OFFERWALL,
                                onClickShopFreeItem
                            )
                        }
                        // The right column stacks the four single cards in the same order as the
                        // narrow layout.
                        Column(modifier = modifier.fillMaxWidth().weight(1f)) {
                            MainShopFreeChargeVerticalType(
                                modifier,
                                ShopFreeChargeType.ADISCOPE_RV,
                                onClickShopFreeItem
                            )
                            MainShopFreeChargeVerticalType(
                                modifier,
                                ShopFreeChargeType.YO_QUIZ,
                                onClickShopFreeItem
                            )
                            MainShopFreeChargeVerticalType(
                                modifier,
                                ShopFreeChargeType.TAPJOY_OFFERWALL,
                                onClickShopFreeItem
                            )
                            MainShopFreeChargeVerticalType(
                                modifier,
                                ShopFreeChargeType.FYBER_OFFERWALL,
                                onClickShopFreeItem
                            )
                        }
                    }
                }
            }

            else -> {
                // In the narrow layout, each card is a separate LazyColumn item, so cards are
                // composed only as they scroll into view.
                item {
                    MainShopFreeChargeHorizontalType(
                        modifier,
                        ShopFreeChargeType.ADISCOPE_OFFERWALL,
                        ShopFreeChargeType.TNK_OFFERWALL,
                        onClickShopFreeItem
                    )
                }

                item {
                    MainShopFreeChargeVerticalType(
                        modifier,
                        ShopFreeChargeType.ADISCOPE_RV,
                        onClickShopFreeItem
                    )
                }

                item {
                    MainShopFreeChargeVerticalType(
                        modifier,
                        ShopFreeChargeType.YO_QUIZ,
                        onClickShopFreeItem
                    )
                }

                item {
                    MainShopFreeChargeVerticalType(
                        modifier,
                        ShopFreeChargeType.TAPJOY_OFFERWALL,
                        onClickShopFreeItem
                    )
                }

                item {
                    MainShopFreeChargeVerticalType(
                        modifier,
                        ShopFreeChargeType.FYBER_OFFERWALL,
                        onClickShopFreeItem
                    )
                }
            }
        }

        // Debug tools, only in dev mode until hidden
        if (debugVisible && EnvironmentUtil.isDevMode()) {
            // The fixed key keeps the debug block's identity stable in the list. The block appears
            // only when dev mode is on and the block has not been hidden in this composition.
            item(key = "DEBUG") {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The safe call means a null onResetCache makes this tap a no-op.
                    Button(onClick = { onResetCache?.invoke() }, modifier = modifier.fillMaxWidth()) {
                        birthdayCacheResetLabel()
                    }

                    Spacer(modifier = modifier.size(4.dp))

                    Button(onClick = { onHide?.invoke() }, modifier = modifier.fillMaxWidth()) {
                        hideButtonsLabel()
                    }

                    Spacer(modifier = modifier.size(4.dp))

                    // Unlike the first two buttons, this one calls MeMgr directly rather than
                    // going through a callback, so it acts the same whatever the caller passes.
                    Button(onClick = { MeMgr.testRemoveUser() }, modifier = modifier.fillMaxWidth()) {
                        ageOver14ResetLabel()
                    }

                    Spacer(modifier = modifier.size(4.dp))

                    // Replaces the token held by MeMgr with an AuthResult built from fixed literal
                    // values.
                    Button(onClick = { MeMgr.setToken(AuthResult("123", "123")) }, modifier = modifier.fillMaxWidth()) {
                        invalidTokenLabel()
                    }

                    Spacer(modifier = modifier.size(4.dp))

                    // This is the only place debugVisible is cleared. Clearing it removes the
                    // whole DEBUG item on the next recomposition.
                    Button(onClick = { debugVisible = false }, modifier = modifier.fillMaxWidth()) {
                        removeUserInfoLabel()
                    }

                    Spacer(modifier = modifier.size(16.dp))
                }
            }
        }

        // The spacer item is always added last, so it stays at the bottom of both layouts and
        // below the debug block.
        item {
            spacerItem()
        }
    }
}

/**
 * Draws one full-width, rounded, clickable card: a title and a one-line subtitle on the left and
 * the type's image on the right. Tapping anywhere on the card passes type to onClick. The 12dp
 * spacer under the card spaces consecutive cards apart.
 */
@Composable
private fun MainShopFreeChargeVerticalType(
    modifier: Modifier = Modifier,
    type: ShopFreeChargeType,
    onClick: (ShopFreeChargeType) -> Unit
) {
    // The same value is passed to roundedBackground and used as the clip radius (20f becomes
    // 20.dp), so the drawn background and the clipped area share one corner size. Change both uses
    // together.
    val roundedBackgroundSize = 20f
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The 20dp horizontal padding and the 84dp minimum height are inside the modifier handed
        // to roundedBackground. Clip comes before debouncedClickable in the chain, so the click
        // indication is drawn inside the rounded shape.
        Box(
            modifier = (
                roundedBackground(
                    roundedBackgroundSize,
                    modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 84.dp)
                        .padding(horizontal = 20.dp),
                    gray010
                )
            ).clip(RoundedCornerShape(roundedBackgroundSize.dp))
                .debouncedClickable { onClick(type) },
            contentAlignment = Alignment.TopStart
        ) {
            // The 8dp vertical and 20/10dp horizontal inner padding keep the content off the
            // card's rounded edge.
            Row(
                modifier = Modifier.fillMaxSize().padding(vertical = 8.dp).padding(start = 20.dp, end = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the width the image box does not take. Long
                // titles or subtitles are then cut with an ellipsis at one line instead of pushing
                // the image out.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.wrapContentWidth(),
                        text = stringResource(type.titleResId),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = gray080,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Start,
                            lineHeight = 24.sp
                        )
                    )

                    CelebChampSpacer(height = 2.dp)

                    // Only TAPJOY_OFFERWALL and FYBER_OFFERWALL get a leading inline icon and a
                    // space before the subtitle. "[icon]" is the alternate text for that
                    // placeholder. The id "global_id" must match the key in the inlineContent map
                    // below, or the icon is not drawn.
                    val annotated = buildAnnotatedString {
                        if (type == ShopFreeChargeType.TAPJOY_OFFERWALL || type == ShopFreeChargeType.FYBER_OFFERWALL) {
                            val inlineContentId = "global_id"
                            appendInlineContent(inlineContentId, "[icon]")
                            append(" ")
                        }
                        append(stringResource(type.subTitleResId))
                    }

                    // The inlineContent map is passed for every type. For types whose string has
                    // no placeholder, the entry is never used. The placeholder reserves a 16sp by
                    // 16sp box, centered on the text line, for freeRoseIcon.
                    Text(
                        modifier = Modifier.wrapContentWidth(),
                        text = annotated,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        inlineContent = mapOf(
                            "global_id" to
                                    InlineTextContent(
                                        Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center),
                                        { freeRoseIcon(it) }
                                    )
                        ),
                        style = TextStyle(
                            color = gray055,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Start
                        )
                    )
                }
                CelebChampSpacer(height = 10.dp)
                Box(
                    modifier = Modifier.defaultMinSize(minWidth = 68.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // ADISCOPE_RV's imageResId goes to the Lottie view at 68dp with the third
                    // argument true. Every other type's imageResId goes through painterResource,
                    // so a resource change must suit whichever of these two paths its type takes.
                    if (type == ShopFreeChargeType.ADISCOPE_RV) {
                        CelebChampLottieView(Modifier.size(68.dp), type.imageResId, true)
                    } else {
                        Image(
                            painter = painterResource(type.imageResId),
                            contentDescription = null
                        )
                    }
                }
            }
        }
        // Gap below each vertical card. Because it belongs to the card, the last card in a column
        // also gets it.
        CelebChampSpacer(height = 12.dp)
    }
}

/**
 * Draws two equal cards side by side, each with an animated image, a centered title and a centered
 * subtitle, and lays a badge over the top-end corner of the pair. Each card reports its own type,
 * leftType or rightType, to the shared onClick.
 */
@Composable
private fun MainShopFreeChargeHorizontalType(
    modifier: Modifier = Modifier,
    leftType: ShopFreeChargeType,
    rightType: ShopFreeChargeType,
    onClick: (ShopFreeChargeType) -> Unit
) {
    // Used both for the roundedBackground of each card and as each card's clip radius, so the two
    // stay in step.
    val roundedBackgroundSize = 20f
    // A Box draws its children in order, so the badge Text declared after the Column is painted on
    // top of the cards. The 20dp horizontal padding sets the inset that TopEnd alignment measures
    // from.
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp), contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both cards use weight(1f) in the Row, so they split the width left over after
                // the spacer between them.
                Box(
                    modifier = (
                        roundedBackground(
                            roundedBackgroundSize,
                            Modifier.fillMaxWidth().weight(1f),
                            gray010
                        )
                    ).clip(RoundedCornerShape(roundedBackgroundSize.dp))
                        .debouncedClickable { onClick(leftType) },
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 10.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Both cards always use the Lottie view, unlike the vertical card, so any
                        // type passed to this composable needs an imageResId that
                        // CelebChampLottieView accepts.
                        CelebChampLottieView(Modifier.size(68.dp), leftType.imageResId, true)
                        CelebChampSpacer(height = 10.dp)
                        // The title and subtitle are each limited to one line with an ellipsis, so
                        // a long string keeps both cards the same height.
                        Text(
                            modifier = Modifier.wrapContentWidth(),
                            text = stringResource(leftType.titleResId),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = gray080,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Center,
                                lineHeight = 24.sp
                            )
                        )
                        CelebChampSpacer(height = 2.dp)
                        Text(
                            modifier = Modifier.wrapContentWidth(),
                            text = stringResource(leftType.subTitleResId),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = gray055,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }

                CelebChampSpacer(height = 12.dp)

                Box(
                    modifier = (
                        roundedBackground(
                            roundedBackgroundSize,
                            Modifier.fillMaxWidth().weight(1f),
                            gray010
                        )
                    ).clip(RoundedCornerShape(roundedBackgroundSize.dp))
                        .debouncedClickable { onClick(rightType) },
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 10.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The right card repeats the left card's layout with rightType, so a style
                        // change must be made in both places.
                        CelebChampLottieView(Modifier.size(68.dp), rightType.imageResId, true)
                        CelebChampSpacer(height = 10.dp)
                        Text(
                            modifier = Modifier.wrapContentWidth(),
                            text = stringResource(rightType.titleResId),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = gray080,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Center,
                                lineHeight = 24.sp
                            )
                        )
                        CelebChampSpacer(height = 2.dp)
                        Text(
                            modifier = Modifier.wrapContentWidth(),
                            text = stringResource(rightType.subTitleResId),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = gray055,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
            // Gap below the pair of cards, matching the gap under each vertical card.
            CelebChampSpacer(height = 12.dp)
        }
        // The badge text comes from one fixed string resource and shows whichever types are
        // passed. align(TopEnd) places it over the right card's top corner. The padding comes
        // after roundedBackground in the chain and adds the 7/3dp space around the text.
        Text(
            modifier = roundedBackground(
                6f,
                Modifier.wrapContentWidth(),
                Purple40
            )
                .padding(horizontal = 7.dp, vertical = 3.dp)
                .align(Alignment.TopEnd),
            text = stringResource(R.string.charge_free_offerwall_new),
            style = TextStyle(
                color = white,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        )
    }
}

/**
 * Renders the screen on the devices chosen by DevicePreviews, with sample data and no-op
 * callbacks.
 */
@DevicePreviews
@Composable
fun MainShopFreeChargeScreenPreview() {
    // A fresh list state, so the preview always starts scrolled to the top.
    val state = rememberLazyListState()
    // A non-null sample amount, so the preview includes the balance header item. Whether the debug
    // block shows still depends on EnvironmentUtil.isDevMode().
    val amount = buildCreateRoseAmountPreview()

    MainShopFreeChargeScreen(
        lazyListState = state,
        amount = amount,
        onClickShopFreeItem = {  },
        onResetCache = {  },
        onHide = {  }
    )
}
