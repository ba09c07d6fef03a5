/*
 * Renders one in-app goods row of a lazy list by taking the element at the given index and passing
 * the purchase callback through unchanged.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soldelor.celebchamp.model.misc.InappGoods

internal class InappGoodsItemLambda(
    private val items: List<Any?>,
    private val onClickPurchaseInAppGoods: (InappGoods) -> MyGoodsPurchaseConfirmState
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An element that is not InappGoods throws ClassCastException here.
        val goods = items[index] as InappGoods

        // animateItem needs the LazyItemScope receiver, hence with(scope).
        val modifier = with(scope) { Modifier.animateItem() }

        MainShopPurchaseItem(
            modifier = modifier,
            goods = goods,
            onClickPurchaseInAppGoods = onClickPurchaseInAppGoods
        )
    }
}
