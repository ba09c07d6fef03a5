/*
 * Supplies the purchase tab's smaller Compose pieces and its preview wrappers. The pieces are a
 * coupon title row with a trailing arrow, an empty-product state, a VAT notice, a centered arrow
 * icon and a single-line button label, all built from string and drawable resources plus theme
 * colors. The preview wrappers build sample data through the buildCreate helpers and pass it, with
 * no-op callbacks, into MainShopPurchaseScreen, MainShopPurchaseItem and
 * MainShopPurchaseLimitedItem. Before the screen preview hands its goods list over, it joins
 * in-app goods to user goods as MyGoods pairs.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.coupon.buildCreateCouponBannerPreview
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsBasicType
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsLimitedRetentionType1
import com.soldelor.celebchamp.model.misc.buildCreateLimitedItemList
import com.soldelor.celebchamp.model.misc.buildCreateUserGoodsList
import com.soldelor.celebchamp.model.misc.buildCreateUserGoodsType1_1
import com.soldelor.celebchamp.model.misc.buildCreateUserGoodsType1_2
import com.soldelor.celebchamp.model.misc.buildCreateUserGoodsType1_3
import com.soldelor.celebchamp.model.my.buildCreateRoseAmountPreview
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampEmptyView
import com.soldelor.celebchamp.ui.compose.ui.theme.gray055
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white

@Composable
internal fun RowScope.couponPathTitleRow() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left over after the arrow icon is measured, so
        // the arrow stays at the row's end and the Center arrangement has no spare space to act
        // on.
        Text(
            text = stringResource(R.string.coupon_path_title),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            style = TextStyle(
                color = white,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        )
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_arrow_right_24),
            contentDescription = "",
            modifier = Modifier,
            tint = white
        )
    }
}

@Composable
internal fun LazyItemScope.emptyProductItem() {
    // The white background gives the empty state the same white surface that the VAT notice item
    // uses.
    CelebChampEmptyView(
        Modifier
            .fillMaxWidth()
            .background(white),
        text = stringResource(R.string.charge_purchase_no_product)
    )
}

@Composable
internal fun LazyItemScope.vatNoticeItem() {
    // Background comes before padding, so the white fill also covers the padded area: 10dp above
    // the text, 30dp below it and 20dp on each side.
    Box(
        Modifier
            .fillMaxWidth()
            .background(white)
            .padding(top = 10.dp, bottom = 30.dp)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.charge_purchase_vat),
            modifier = Modifier,
            style = TextStyle(
                color = gray055,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Start
            )
        )
    }
}

@Composable
internal fun rightArrowIcon(value: String) {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The icon fills the centered Box, which fills its parent, so the rendered size follows
        // the constraints of whatever slot the caller places it in.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_right_arrow_16),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            tint = gray080
        )
    }
}

@Composable
internal fun RowScope.limitDoneButtonLabel() {
    // wrapContentWidth lets the label take only the width its text needs, and maxLines = 1 keeps
    // it on one line.
    Text(
        text = stringResource(R.string.list_limit_done_button_able),
        modifier = Modifier.wrapContentWidth(),
        maxLines = 1,
        style = TextStyle(
            color = white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    )
}

@Composable
internal fun purchaseScreenPreviewContent() {
    val inappGoodsList = buildCreateLimitedItemList()
    val userGoodsList = buildCreateUserGoodsList()
    // Pairs each in-app item with the user goods that share its id and product id
    val myGoodsList = if (!inappGoodsList.isNullOrEmpty() && !userGoodsList.isNullOrEmpty()) {
        // The mapping keeps the in-app list's order and length; the index is ignored.
        inappGoodsList.mapIndexed { _, inappGoods ->
            MyGoods(
                inappGoods,
                userGoodsList.firstOrNull {
                    // A match needs both id and productId to agree, and the first match wins; with
                    // no match, MyGoods gets null. For example, an in-app item (id 7, productId p)
                    // checked against user goods [(7, q), (7, p), (7, p)] pairs with the second
                    // entry.
                    it.id == inappGoods.id && it.productId == inappGoods.productId
                }
            )
        }
    } else {
        // If either source list is null or empty, the screen gets no goods at all, even when the
        // other list has entries.
        emptyList()
    }
    // The arguments are positional: list state, rose amount, coupon banner, the joined goods, an
    // empty list and five no-op callbacks, so taps in the preview do nothing.
    MainShopPurchaseScreen(
        rememberLazyListState(),
        buildCreateRoseAmountPreview(),
        buildCreateCouponBannerPreview(),
        myGoodsList,
        emptyList(),
        {},
        {},
        {},
        {},
        {}
    )
}

@Composable
internal fun purchaseItemPreviewContent() {
    MainShopPurchaseItem(Modifier, buildCreateInAppGoodsBasicType(), {})
}

@Composable
internal fun limitedItemPreviewContent1() {
    // Each limited-item preview pairs the same limited-retention in-app goods with a different
    // user-goods sample, so the three previews differ only on the user side.
    MainShopPurchaseLimitedItem(
        Modifier,
        MyGoods(buildCreateInAppGoodsLimitedRetentionType1(), buildCreateUserGoodsType1_1()),
        {},
        {},
        {},
        {}
    )
}

@Composable
internal fun limitedItemPreviewContent2() {
    MainShopPurchaseLimitedItem(
        Modifier,
        MyGoods(buildCreateInAppGoodsLimitedRetentionType1(), buildCreateUserGoodsType1_2()),
        {},
        {},
        {},
        {}
    )
}

@Composable
internal fun limitedItemPreviewContent3() {
    MainShopPurchaseLimitedItem(
        Modifier,
        MyGoods(buildCreateInAppGoodsLimitedRetentionType1(), buildCreateUserGoodsType1_3()),
        {},
        {},
        {},
        {}
    )
}
