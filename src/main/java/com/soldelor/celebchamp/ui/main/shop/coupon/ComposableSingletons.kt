/*
 * Defines two reusable composable lambdas in row scope, each rendering one fixed text label,
 * matching content slots like Button's.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val buttonOneLambda: @Composable RowScope.() -> Unit = {
    Text("테스트")
}
internal val buttonTwoLambda: @Composable RowScope.() -> Unit = {
    Text("테스트2")
}
