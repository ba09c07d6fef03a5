/*
 * Builds a fixed RoseAmount from the constants 10000 and 5000.
 */
@file:JvmName("RoseAmountKt")

package com.soldelor.celebchamp.model.my

fun buildCreateRoseAmountPreview(): RoseAmount {
    return RoseAmount(
        10000L, 5000L
    )
}
