/*
 * Renders one limited goods row of a lazy list. It takes the element at the given index as MyGoods
 * and gives it the item placement animation. It forwards all five callbacks to
 * MainShopPurchaseLimitedItem unchanged, then adds a fixed gap below the row.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer

internal class MyGoodsLimitedItemLambda(
    private val items: List<Any?>,
    private val onClickPurchaseInAppGoods: (InappGoods) -> MyGoodsPurchaseConfirmState,
    private val onClickLimitedRetentionPurchase: (MyGoods) -> Unit,
    private val onClickLimitedRetentionReceiveBonusRose: (MyGoods) -> Unit,
    private val onClickLimitedRetentionDetail: (MyGoods) -> Unit,
    private val onDebugLongClickUserGoods: (Goods?, () -> Unit) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // A non-MyGoods element at this index throws ClassCastException, so only MyGoods entries
        // may be routed here.
        val goods = items[index] as MyGoods
        // animateItem is a LazyItemScope extension, so with(scope) is needed to reach it from this
        // plain invoke.
        val modifier = with(scope) { Modifier.animateItem() }
        MainShopPurchaseLimitedItem(
            modifier = modifier,
            goods = goods,
            onClickPurchaseInAppGoods = onClickPurchaseInAppGoods,
            onClickLimitedRetentionPurchase = onClickLimitedRetentionPurchase,
            onClickLimitedRetentionReceiveBonusRose = onClickLimitedRetentionReceiveBonusRose,
            onClickLimitedRetentionDetail = onClickLimitedRetentionDetail,
            onDebugLongClickUserGoods = onDebugLongClickUserGoods
        )

        // Emits a 3 dp gap after every row as a separate composable, outside the animated
        // modifier.
        CelebChampSpacer(height = 3.dp)
    }
}
