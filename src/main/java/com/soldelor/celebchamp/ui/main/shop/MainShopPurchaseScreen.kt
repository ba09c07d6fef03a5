/*
 * Draws the shop purchase list as a lazy column: an optional header holding a rose balance and a
 * banner, then rows for limited goods, then rows for basic goods, then a business-information
 * footer. Each goods row adds paid and free currency into one total, and shows the paid count
 * beside a bonus label. Limited rows also read a numeric status from MyGoods, which selects the
 * thumbnail, texts, background and trailing control. No purchase happens here: every tap is passed
 * up through callbacks chosen by goods type and status. In dev mode, a long press on a limited row
 * opens a dropdown of DebugAction entries, which are forwarded together with that row's goods.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.model.coupon.CouponBanner
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsBasicType
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsLimitedRetentionType1
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsLimitedRetentionType2
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsLimitedRetentionType3
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsLimitedRetentionType0
import com.soldelor.celebchamp.model.misc.getCurrencyFree
import com.soldelor.celebchamp.model.misc.getCurrencyPaid
import com.soldelor.celebchamp.model.misc.isLimitedRetentionType
import com.soldelor.celebchamp.model.misc.isLimitedType
import com.soldelor.celebchamp.model.misc.isRose1540
import com.soldelor.celebchamp.model.misc.isRose500
import com.soldelor.celebchamp.model.misc.isRose8400
import com.soldelor.celebchamp.model.misc.status
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampAmountView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampLottieView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampOutlineTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.GlideNormalImageView
import com.soldelor.celebchamp.ui.compose.ui.theme.gray010
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.primary045
import com.soldelor.celebchamp.ui.compose.ui.theme.primary050
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.compose.util.customClickable
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable
import com.soldelor.celebchamp.ui.compose.util.listLastItemBottomArrangement
import com.soldelor.celebchamp.util.EnvironmentUtil

/**
 * Preview of one basic row. It builds its sample goods inside remember, so recomposing the preview
 * reuses the same instance instead of calling the builder again.
 */
@Preview(showBackground = false)
@Composable
fun MainShopPurchaseBasicItemPreview() {
    Surface {
        val inappGoods = remember {
            buildCreateInAppGoodsBasicType()
        }
        MainShopPurchaseItem(
            inappGoods = inappGoods,
            onClickPurchaseInAppGoods = {}
        )
    }
}

/**
 * Renders one basic goods row with a thumbnail, a total amount over a paid-plus-bonus breakdown,
 * and a price button. Both the whole row and the button report the same InappGoods to
 * onClickPurchaseInAppGoods.
 */
@Composable
fun MainShopPurchaseItem(
    modifier: Modifier = Modifier,
    inappGoods: InappGoods,
    onClickPurchaseInAppGoods: (InappGoods) -> Unit,
) {
    // Inside this scope, reward, thumbnail, price and the currency getters refer to inappGoods, so
    // the body never names the parameter except when passing it to the callback.
    with(inappGoods) {
        // Keyed on reward, so both counts are recomputed when a different reward object arrives. A
        // null paid or free currency is shown as 0 rather than hiding the text.
        val defaultCount by remember(reward) { derivedStateOf { getCurrencyPaid() ?: 0 } }
        val bonusCount by remember(reward) { derivedStateOf { getCurrencyFree() ?: 0 } }
        // Worked example: paid 1000 and free 100 give a total of 1100. The total is keyed on both
        // counts, so a change in either one recomputes it.
        val amountCount by remember(defaultCount, bonusCount) { derivedStateOf { defaultCount + bonusCount } }
        // Modifier order matters here. The click modifier comes before padding, so the padded area
        // is tappable too. The background comes before padding, so the padding is painted white.
        // The minimum height of 90dp keeps short rows from collapsing.
        Row(
            modifier = modifier
                .debouncedClickable { onClickPurchaseInAppGoods(inappGoods) }
                .fillMaxWidth()
                .defaultMinSize(minHeight = 90.dp)
                .background(white)
                .padding(vertical = 17.dp)
                .padding(start = 12.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 썸네일 이미지
            GlideNormalImageView(
                Modifier.size(56.dp),
                thumbnail
            )
            // Fixed gap between the 56dp thumbnail and the text column.
            CelebChampSpacer(size = 8.dp)
            // weight(1f) lets the text column take all the width left between the thumbnail and
            // the price button, which pushes the button to the row's end whatever the text length.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 원래 수량 + 보너스 수량으로 묶어서 표시
                    Text(
                        text = amountCount.toString(),
                        style = TextStyle(
                            color = gray080,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Start,
                            lineHeight = 26.sp
                        ),
                        modifier = Modifier
                    )
                }
                // Small gap separating the total from the breakdown line below it.
                CelebChampSpacer(size = 4.dp)
                // Breakdown line: the paid count, a space, then the bonus count placed into the
                // list_limit_bonus format string. Only that bonus part is tinted primary060. With
                // paid 1000 and free 100, this shows "1000 " followed by the formatted string for
                // "100".
                Text(
                    text = buildAnnotatedString {
                        append(defaultCount.toString())
                        append(" ")
                        withStyle(SpanStyle(color = primary060)) {
                            append(
                                stringResource(
                                    id = R.string.list_limit_bonus,
                                    bonusCount.toString()
                                )
                            )
                        }
                    },
                    style = TextStyle(
                        color = gray065,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Start
                    ),
                    modifier = Modifier
                )
            }
            // Keeps the price button apart from the text column even when the text column fills
            // its weight.
            CelebChampSpacer(size = 8.dp)

            // The button has its own onClick that calls the same callback as the row, so tapping
            // the button or the rest of the row has the same effect.
            CelebChampOutlineTextButton(
                onClick = { onClickPurchaseInAppGoods(inappGoods) },
                modifier = Modifier.defaultMinSize(minWidth = 88.dp, minHeight = 36.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.textButtonColors().copy(
                    containerColor = white,
                    contentColor = primary050
                ),
                border = BorderStroke(1.dp, primary050),
                content = {
                    Row(
                        modifier = Modifier.width(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "\u20a9" + price.exToCommaText(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            maxLines = 1,
                            style = TextStyle(
                                color = primary050,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                },
                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 8.dp)
            )
        }
    }
}

/**
 * Renders one limited goods row. MyGoods.status selects what is shown: 0 gives a purchasable row
 * with a price button, and 1, 2, 3 and any other value each get their own icon, description and
 * trailing control. The goods type decides which purchase callback a tap uses.
 */
@Composable
fun MainShopPurchaseLimitedItem(
    modifier: Modifier = Modifier,
    myGoods: MyGoods,
    onClickPurchaseInAppGoods: (InappGoods) -> Unit,
    onClickLimitedRetentionPurchase: (MyGoods) -> Unit,
    onClickLimitedRetentionReceiveBonusRose: (MyGoods) -> Unit,
    onClickLimitedRetentionDetail: (MyGoods) -> Unit,
    onDebugAction: ((MyGoods, DebugAction) -> Unit)? = null
) {
    // Local flag for the debug dropdown. It lives in this composition, so each keyed row in the
    // lazy column keeps its own flag.
    var enabledDebugToolBox by remember {
        mutableStateOf(false)
    }
    // Keyed on the goods object, so the value changes exactly when MyGoods carries a different
    // InappGoods.
    val inappGoods = remember(myGoods.inAppGoods) { myGoods.inAppGoods }
    // The status is captured once per distinct value. Every status-dependent branch below compares
    // against this one value, so all of them agree within a composition.
    val goodsStatus = remember(myGoods.status) { myGoods.status }
    // Same derivation as the basic row: a null paid or free currency becomes 0, and the total is
    // their sum.
    val defaultCount by remember(inappGoods.reward) { derivedStateOf { inappGoods.getCurrencyPaid() ?: 0 } }
    val bonusCount by remember(inappGoods.reward) { derivedStateOf { inappGoods.getCurrencyFree() ?: 0 } }
    val amountCount by remember(defaultCount, bonusCount) { derivedStateOf { defaultCount + bonusCount } }

    // Short taps run the first lambda and the second lambda handles the dev-mode gesture. The
    // background is white only for status 0, and every other status gets gray010. The minimum
    // height here is 110dp, taller than a basic row.
    Row(
        modifier = modifier
            .customClickable(
                {
                    // The checks run in this order. A status-0 limited-type item goes straight to
                    // in-app purchase. A status-0 limited-retention item goes to the retention
                    // purchase callback. Anything else goes to detail, including a status-0 item
                    // of neither type and every item whose status is not 0.
                    if (myGoods.inAppGoods.isLimitedType() && goodsStatus == 0) {
                        onClickPurchaseInAppGoods(myGoods.inAppGoods)
                    } else if (myGoods.inAppGoods.isLimitedRetentionType() && goodsStatus == 0) {
                        onClickLimitedRetentionPurchase(myGoods)
                    } else {
                        onClickLimitedRetentionDetail(myGoods)
                    }
                },
                {
                    // 개발 모드에서 길게 누르면 디버그 메뉴를 연다
                    if (EnvironmentUtil.isDevMode()) {
                        // Only sets the flag. DebugToolBox checks dev mode again, so outside dev
                        // mode nothing is drawn even if the flag were true.
                        enabledDebugToolBox = true
                    }
                }
            )
            .fillMaxWidth()
            .defaultMinSize(minHeight = 110.dp)
            .background(if (goodsStatus == 0) white else gray010)
            .padding(vertical = 17.dp)
            .padding(start = 12.dp, end = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 썸네일 이미지
        if (inappGoods.isLimitedRetentionType()) {
            // isRose1540 is tested before isRose8400, so an item matching both checks takes the
            // 1540 icons.
            if (inappGoods.isRose1540()) {
                // Status chooses the icon: 0 uses a bundled vector and 1 uses a painter resource.
                // Statuses 2 and 3 play Lottie animations, and any other status falls back to the
                // remote thumbnail.
                when (goodsStatus) {
                    0 -> Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_limited_rose_purchase_1750),
                        contentDescription = "",
                        modifier = Modifier.size(56.dp),
                        tint = Color.Unspecified
                    )

                    1 -> Icon(
                        painter = painterResource(R.drawable.ic_limited_rose_today_purchased_1750),
                        contentDescription = "",
                        modifier = Modifier.size(56.dp),
                        tint = Color.Unspecified
                    )

                    2 -> CelebChampLottieView(
                        Modifier.size(56.dp),
                        R.raw.bonus_rose_1540_ready,
                        true
                    )

                    3 -> CelebChampLottieView(
                        Modifier.size(56.dp),
                        R.raw.bonus_rose_1540_received_bg2,
                        true
                    )

                    else -> GlideNormalImageView(
                        Modifier.size(56.dp),
                        inappGoods.thumbnail
                    )
                }
            } else if (inappGoods.isRose8400()) {
                // Same status mapping as the 1540 branch, using that branch's set of resources.
                when (goodsStatus) {
                    0 -> Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_limited_rose_purchase_9800),
                        contentDescription = "",
                        modifier = Modifier.size(56.dp),
                        tint = Color.Unspecified
                    )

                    1 -> Icon(
                        painter = painterResource(R.drawable.ic_limited_rose_today_purchased_9800),
                        contentDescription = "",
                        modifier = Modifier.size(56.dp),
                        tint = Color.Unspecified
                    )

                    2 -> CelebChampLottieView(
                        Modifier.size(56.dp),
                        R.raw.bonus_rose_8400_ready,
                        true
                    )

                    3 -> CelebChampLottieView(
                        Modifier.size(56.dp),
                        R.raw.bonus_rose_400_received_bg2,
                        true
                    )

                    else -> GlideNormalImageView(
                        Modifier.size(56.dp),
                        inappGoods.thumbnail
                    )
                }
            } else {
                // Retention goods that match neither rose check always show the remote thumbnail,
                // whatever their status.
                GlideNormalImageView(
                    Modifier.size(56.dp),
                    inappGoods.thumbnail
                )
            }
        } else {
            // For goods that are not retention type, the status does not affect the thumbnail.
            // isRose500 goods get a bundled vector and all others get the remote thumbnail.
            if (inappGoods.isRose500()) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_limited_rose_purchase_500),
                    contentDescription = "",
                    modifier = Modifier.size(56.dp),
                    tint = Color.Unspecified
                )
            } else {
                GlideNormalImageView(
                    Modifier.size(56.dp),
                    inappGoods.thumbnail
                )
            }
        }

        // Narrower gap than in the basic row: 6dp here against 8dp there.
        CelebChampSpacer(size = 6.dp)

        // weight(1f) takes up the width between the thumbnail and the trailing control, so that
        // control stays at the row's end.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Status 0 shows the total amount and a gradient badge. Every other status
                // replaces both with a title followed by an inline arrow.
                if (goodsStatus == 0) {
                    Text(
                        text = amountCount.toString(),
                        modifier = Modifier,
                        style = TextStyle(
                            color = gray080,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Start,
                            lineHeight = 26.sp
                        )
                    )
                    CelebChampSpacer(size = 6.dp)
                    // The badge has a fixed size of 56 by 22dp. Its clip and its gradient
                    // background use the same 6dp rounded shape, so the gradient corners match the
                    // clip.
                    Box(
                        modifier = Modifier
                            .size(56.dp, 22.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(
                                brush = Brush.linearGradient(
                                    listOf(Color(0xFFFF7BE5), Color(0xFFF48485))
                                ),
                                shape = RoundedCornerShape(6.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Tint is Unspecified so that the vector's own colours are drawn.
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_limited_txt),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                    }
                } else {
                    // The key "icon_id" here must match the id passed to appendInlineContent
                    // below, or no icon is drawn. The 16sp square placeholder reserves space in
                    // the text line for the icon.
                    val inlineContent = mapOf(
                        "icon_id" to InlineTextContent(
                            Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center)
                        ) {
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_right_arrow_12),
                                contentDescription = "",
                                tint = Color.Unspecified
                            )
                        }
                    )
                    // Title from list_limit_done_title, then a space, then the inline arrow.
                    // "[icon]" is the alternate text that stands in for the arrow in the string.
                    Text(
                        text = buildAnnotatedString {
                            append(stringResource(id = R.string.list_limit_done_title))
                            append(" ")
                            appendInlineContent("icon_id", "[icon]")
                        },
                        modifier = Modifier,
                        inlineContent = inlineContent,
                        style = TextStyle(
                            color = gray080,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Start,
                            lineHeight = 24.sp
                        )
                    )
                }
            }

            // The paid-plus-bonus breakdown appears only for status 0, the same state in which the
            // total is shown above.
            if (goodsStatus == 0) {
                CelebChampSpacer(size = 2.dp)
                Text(
                    text = buildAnnotatedString {
                        append(defaultCount.toString())
                        append(" ")
                        withStyle(SpanStyle(color = primary060)) {
                            append(
                                stringResource(
                                    id = R.string.list_limit_bonus,
                                    bonusCount.toString()
                                )
                            )
                        }
                    },
                    modifier = Modifier,
                    style = TextStyle(
                        color = gray065,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Start
                    )
                )
            }

            // Status 0 shows the goods' own description in a smaller, tighter style. Other
            // statuses get a status-specific message with a larger gap before it.
            if (goodsStatus == 0) {
                CelebChampSpacer(size = 4.dp)
                Text(
                    text = inappGoods.description,
                    modifier = Modifier,
                    style = TextStyle(
                        color = gray070,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp
                    )
                )
            } else {
                CelebChampSpacer(size = 6.dp)
                // Status 1 and status 3 use fixed strings. Status 2 puts availableRewardAmount
                // into its format string, using 0 when userGoods is null. Any other status falls
                // back to the goods description.
                val description = when (goodsStatus) {
                    1 -> stringResource(id = R.string.list_limit_done_button_dday_desc)
                    2 -> stringResource(
                        id = R.string.list_limit_done_button_able_desc,
                        (myGoods.userGoods?.availableRewardAmount ?: 0).toString()
                    )

                    3 -> stringResource(id = R.string.limit_done_list_detail_desc_3)
                    else -> inappGoods.description
                }
                Text(
                    text = description,
                    modifier = Modifier,
                    style = TextStyle(
                        color = gray060,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }

        // Gap before the trailing control, used for all statuses.
        CelebChampSpacer(size = 12.dp)

        // The trailing control follows the status: a price button for 0, plain text for 1, a
        // receive button for 2, and plain text for any other value.
        when (goodsStatus) {
            0 -> {
                // Unlike the row click, this button does nothing for goods that are neither
                // limited nor retention type. The content padding shrinks for long prices: a price
                // whose toString() is "100000" has 6 characters and gets 5dp on each side, while
                // "99000" gets 10dp.
                CelebChampOutlineTextButton(
                    onClick = {
                        if (myGoods.inAppGoods.isLimitedType()) {
                            onClickPurchaseInAppGoods(myGoods.inAppGoods)
                        } else if (myGoods.inAppGoods.isLimitedRetentionType()) {
                            onClickLimitedRetentionPurchase(myGoods)
                        }
                    },
                    modifier = Modifier.defaultMinSize(minWidth = 88.dp, minHeight = 36.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.textButtonColors().copy(
                        containerColor = white,
                        contentColor = primary050
                    ),
                    border = BorderStroke(1.dp, primary050),
                    // 가격이 여섯 자리 이상이면 좌우 여백을 줄인다
                    contentPadding = PaddingValues(
                        horizontal = (if (inappGoods.price.toString().length >= 6) 5 else 10).dp,
                        vertical = 8.dp
                    ),
                    content = {
                        Row(
                            modifier = Modifier.width(IntrinsicSize.Min),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Same price formatting as the basic row, held to one line so that
                            // long prices do not wrap inside the button.
                            Text(
                                text = "\u20a9" + inappGoods.price.exToCommaText(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                maxLines = 1,
                                style = TextStyle(
                                    color = primary050,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Center
                                )
                            )
                            // The arrow appears only for retention goods. For those goods, this
                            // button calls onClickLimitedRetentionPurchase instead of the in-app
                            // purchase callback.
                            if (myGoods.inAppGoods.isLimitedRetentionType()) {
                                Icon(
                                    imageVector = ImageVector.vectorResource(R.drawable.ic_right_arrow_12),
                                    contentDescription = "",
                                    tint = Color.Unspecified
                                )
                            }
                        }
                    }
                )
            }

            // Status 1 shows text that cannot be clicked. A tap here reaches the row's click
            // handler, which sends it to detail.
            1 -> {
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 72.dp, minHeight = 36.dp)
                        .padding(horizontal = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.list_limit_done_button_dday),
                        maxLines = 1,
                        style = TextStyle(
                            color = gray060,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }

            // Status 2 is the only state with a filled button, and that button calls
            // onClickLimitedRetentionReceiveBonusRose. A tap anywhere else in the row still goes
            // to detail.
            2 -> {
                CelebChampTextButton(
                    onClick = { onClickLimitedRetentionReceiveBonusRose(myGoods) },
                    modifier = Modifier.defaultMinSize(minWidth = 72.dp, minHeight = 36.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.textButtonColors().copy(
                        containerColor = primary050,
                        contentColor = white
                    ),
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.list_limit_done_button_able),
                    )
                }
            }

            else -> {
                // Every status other than 0, 1 and 2, including 3, shows the
                // list_limit_done_button_disable text, which cannot be clicked.
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 72.dp, minHeight = 36.dp)
                        .padding(horizontal = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.list_limit_done_button_disable),
                        maxLines = 1,
                        style = TextStyle(
                            color = gray060,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }

    // Composed after the Row and driven by the local flag. Dismissing the menu resets the flag.
    // When onDebugAction is null, picking an item only closes the menu.
    DebugToolBox(
        expanded = enabledDebugToolBox,
        onDismissRequest = { enabledDebugToolBox = false }
    ) {
        onDebugAction?.invoke(myGoods, it)
    }
}

/**
 * Draws a dropdown of every DebugAction, only in dev mode. The caller owns the expanded flag and
 * must reset it in onDismissRequest, because nothing here changes it.
 */
@Composable
fun DebugToolBox(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onClickDebugAction: ((DebugAction) -> Unit)?
) {
    // Outside dev mode nothing is composed, so expanded and the callbacks are ignored.
    if (EnvironmentUtil.isDevMode()) {
        // Full-width anchor for the dropdown. The menu is positioned relative to this Box.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The offset moves the menu 300dp right of the anchor and 30dp up.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = onDismissRequest,
                modifier = Modifier,
                offset = DpOffset(300.dp, (-30).dp)
            ) {
                // One item per enum entry, in declaration order, each labelled with its label
                // property.
                for (action in DebugAction.entries) {
                    // Choosing an item calls the callback first and then dismisses, so the menu
                    // always closes even when onClickDebugAction is null.
                    DropdownMenuItem(
                        text = { Text(action.label) },
                        onClick = {
                            onClickDebugAction?.invoke(action)
                            onDismissRequest()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Limited-row preview built from one sample builder with a null second MyGoods argument. Its
 * status comes from whatever that builder produces.
 */
@Preview(showBackground = false)
@Composable
fun MainShopPurchaseLimitedItemPreview0() {
    Box(modifier = Modifier.fillMaxWidth()) {
        MainShopPurchaseLimitedItem(
            myGoods = MyGoods(buildCreateInAppGoodsLimitedRetentionType1(), null),
            onClickPurchaseInAppGoods = {},
            onClickLimitedRetentionPurchase = {},
            onClickLimitedRetentionReceiveBonusRose = {},
            onClickLimitedRetentionDetail = {}
        )
    }
}

/**
 * Same as the previous preview, using the next sample builder.
 */
@Preview(showBackground = false)
@Composable
fun MainShopPurchaseLimitedItemPreview1() {
    Surface {
        MainShopPurchaseLimitedItem(
            myGoods = MyGoods(buildCreateInAppGoodsLimitedRetentionType2(), null),
            onClickPurchaseInAppGoods = {},
            onClickLimitedRetentionPurchase = {},
            onClickLimitedRetentionReceiveBonusRose = {},
            onClickLimitedRetentionDetail = {}
        )
    }
}

/**
 * Same as the previous previews, using another sample builder.
 */
@Preview(showBackground = false)
@Composable
fun MainShopPurchaseLimitedItemPreview2() {
    Surface {
        MainShopPurchaseLimitedItem(
            myGoods = MyGoods(buildCreateInAppGoodsLimitedRetentionType3(), null),
            onClickPurchaseInAppGoods = {},
            onClickLimitedRetentionPurchase = {},
            onClickLimitedRetentionReceiveBonusRose = {},
            onClickLimitedRetentionDetail = {}
        )
    }
}

/**
 * Same as the previous previews, using another sample builder.
 */
@Preview(showBackground = false)
@Composable
fun MainShopPurchaseLimitedItemPreview3() {
    Surface {
        MainShopPurchaseLimitedItem(
            myGoods = MyGoods(buildCreateInAppGoodsLimitedRetentionType0(), null),
            onClickPurchaseInAppGoods = {},
            onClickLimitedRetentionPurchase = {},
            onClickLimitedRetentionReceiveBonusRose = {},
            onClickLimitedRetentionDetail = {}
        )
    }
}

/**
 * Full-screen preview with no balance, a banner, four limited rows from the same builder and null
 * basic goods. With items null, the footer is not shown.
 */
@DevicePreviews
@Composable
fun MainShopPurchaseScreenPreview() {
    Surface {
        MainShopPurchaseScreen(
            lazyListState = rememberLazyListState(),
            amount = null,
            notice = CouponBanner("https://www.naver.com"),
            list = buildList<MyGoods> {
                repeat(4) {
                    add(MyGoods(buildCreateInAppGoodsLimitedRetentionType1(), null))
                }
            },
            items = null,
            onClickCouponBanner = {},
            onClickLimitedRetentionPurchase = {},
            onClickLimitedRetentionReceiveBonusRose = {},
            onClickLimitedRetentionDetail = {},
            onClickPurchaseInAppGoods = {}
        )
    }
}

/**
 * Lays out the whole purchase list. The caller owns and passes lazyListState, so scroll position
 * survives as long as the caller keeps it. All clicks are forwarded unchanged to the rows, and
 * every optional input may be null, which omits its section.
 */
@Composable
fun MainShopPurchaseScreen(
    lazyListState: LazyListState,
    amount: RoseAmount? = null,
    notice: CouponBanner? = null,
    list: List<MyGoods>? = null,
    items: List<InappGoods>? = null,
    onClickCouponBanner: (CouponBanner) -> Unit,
    onClickLimitedRetentionPurchase: (MyGoods) -> Unit,
    onClickLimitedRetentionReceiveBonusRose: (MyGoods) -> Unit,
    onClickLimitedRetentionDetail: (MyGoods) -> Unit,
    onClickPurchaseInAppGoods: (InappGoods) -> Unit,
    onDebugAction: ((MyGoods, DebugAction) -> Unit)? = null
) {

    // 상품이 하나도 없으면 위아래로 벌려서 배치
    val arrangement = if (list.isNullOrEmpty()) {
        // Worked example: list null and items empty gives SpaceBetween. A non-empty list, or a
        // non-empty items list, gives listLastItemBottomArrangement.
        if (items.isNullOrEmpty()) {
            Arrangement.SpaceBetween
        } else {
            listLastItemBottomArrangement
        }
    } else {
        listLastItemBottomArrangement
    }

    // fillMaxSize together with the chosen arrangement decides where items sit when they do not
    // fill the height.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        state = lazyListState,
        verticalArrangement = arrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The balance and the banner share one item keyed "ROSE_AMOUNT". The item exists when
        // either input is non-null, and each part draws only when its own input is present.
        if (amount != null || notice != null) {
            item(key = "ROSE_AMOUNT") {
                if (amount != null) {
                    // 로즈 잔고
                    CelebChampAmountView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(white)
                            .padding(horizontal = 20.dp),
                        roseAmount = amount
                    )
                }
                // The 12dp spacer comes only with the banner, so a header holding just the balance
                // has no trailing gap.
                if (notice != null) {
                    // 공지 배너
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(white)
                            .padding(horizontal = 20.dp)
                    ) {
                        // The click reports the same CouponBanner that was passed in.
                        CelebChampTextButton(
                            onClick = { onClickCouponBanner(notice) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 50.dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.textButtonColors().copy(
                                containerColor = primary045,
                                contentColor = white
                            ),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 13.dp),
                            content = { Text("") }
                        )
                    }
                    CelebChampSpacer(size = 12.dp)
                }
            }
        }

        // Limited rows are keyed by inAppGoods.id. Keys must be unique across the whole column, so
        // an id repeated here or shared with a basic goods id would be a duplicate key, and
        // LazyColumn rejects duplicate keys.
        if (list != null) {
            // 한정 상품
            items(
                list,
                key = { myGoods -> myGoods.inAppGoods.id }
            ) { myGoods ->
                MainShopPurchaseLimitedItem(
                    myGoods = myGoods,
                    onClickPurchaseInAppGoods = onClickPurchaseInAppGoods,
                    onClickLimitedRetentionPurchase = onClickLimitedRetentionPurchase,
                    onClickLimitedRetentionReceiveBonusRose = onClickLimitedRetentionReceiveBonusRose,
                    onClickLimitedRetentionDetail = onClickLimitedRetentionDetail,
                    onDebugAction = onDebugAction
                )
            }
        }

        // The footer sits inside this check, so it appears only when items is non-null, even if it
        // is empty. With items null, the column ends after the limited rows.
        if (items != null) {
            // Basic rows are keyed by their id and share onClickPurchaseInAppGoods with the
            // limited rows.
            if (items.isNotEmpty()) {
                // 기본 상품
                items(
                    items,
                    key = { inappGood -> inappGood.id }
                ) { inappGood ->
                    MainShopPurchaseItem(
                        inappGoods = inappGood,
                        onClickPurchaseInAppGoods = onClickPurchaseInAppGoods
                    )
                }

                item(key = "VAT") {
                }
            } else if (list.isNullOrEmpty()) {
                item(key = "EMPTY_ITEMS") {
                }
            }

            // 하단 사업자 정보 영역
            item(key = "BUSINESS_INFO") {
                // Footer on a gray010 background with a bold title above the body text from the
                // charge_purchase_business_info_* strings.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(gray010)
                        .padding(horizontal = 20.dp, vertical = 22.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.charge_purchase_business_info_title),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = gray065,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Start
                        )
                    )
                    CelebChampSpacer(size = 14.dp)
                    Text(
                        text = stringResource(id = R.string.charge_purchase_business_info_body),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = gray060,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Start
                        )
                    )
                    // Inside this block items is non-null, so this holds only when items is empty
                    // and list is null or empty. That is the same case in which the column uses
                    // SpaceBetween, and the extra 48dp is added below the body text.
                    if (list.isNullOrEmpty() && items.isNullOrEmpty()) {
                        CelebChampSpacer(size = 48.dp)
                    }
                }
            }
        }
    }
}
