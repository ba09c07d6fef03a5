/*
 * Plain pair of integers; being a data class gives it value-based equality and copy.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon

data class TestItem(
    val id: Int,
    val value: Int
)
