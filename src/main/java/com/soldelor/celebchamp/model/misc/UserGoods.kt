/*
 * Defines the parcelable UserGoods record and builds sample UserGoods and UserGoodsDetail values.
 * Their timestamps come either from the current clock or from fixed millisecond durations.
 * buildCreateUserGoodsList gathers six fixtures, three per product id, that differ in reward
 * amount and in how far apart their times lie. Extension predicates on both goods types pass
 * productId to shared rose-product checks, so callers test either type the same way.
 */
package com.soldelor.celebchamp.model.misc

import android.os.Parcelable
import com.soldelor.celebchamp.ext.elapsedTimeString
import com.soldelor.celebchamp.ext.exMilliToGMTString

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGoods(
    val id: String, 
    val productId: String, 
    val availableRewardAmount: Int, 
    val lastRewardedAt: String?, 
    val purchasedAt: String, 
    val rewardStartsAt: String, 
    val expireAt: String
) : Parcelable

/**
 * Returns one fixed detail with zero available reward and a log of fourteen identical entries.
 */
fun buildCreateUserGoodsDetail(): UserGoodsDetail {
    return UserGoodsDetail(
        "01JQ90KM2XTY10TB3GYDYHSH56",
        "rose_100_dev",
        0,
        "2025-03-26T10:40:13.405Z",
        listOf("x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x"),
    )
}

/**
 * Fixtures are ordered by product: "123" variants first, then "456".
 */
fun buildCreateUserGoodsList(): List<UserGoods> {
    return listOf(
        buildCreateUserGoodsType1_1(),
        buildCreateUserGoodsType1_2(),
        buildCreateUserGoodsType1_3(),

        buildCreateUserGoodsType2_1(),
        buildCreateUserGoodsType2_2(),
        buildCreateUserGoodsType2_3(),
    )
}

/**
 * The reward start is one day after now, and 86400000 = 24 × 60 × 60 × 1000 ms.
 */
fun buildCreateUserGoodsType1_1(): UserGoods {
    val id = "123_1"
    return UserGoods(
        id,
        "123",
        0,
        null,
        System.currentTimeMillis().exMilliToGMTString(),
        // one day from now
        (System.currentTimeMillis() + 86400000L).exMilliToGMTString(),
        "2025-03-26T10:40:13.405Z",
    )
}

fun buildCreateUserGoodsType1_2(): UserGoods {
    val id = "123_2"
    // 4 days and 5 days in milliseconds
    val start = 345600000L
    val end = 432000000L

    // Both lastRewardedAt and rewardStartsAt take start while purchasedAt takes end; expireAt
    // stays a fixed literal.
    return UserGoods(
        id,
        "123",
        3,
        start.elapsedTimeString(),
        end.elapsedTimeString(),
        start.elapsedTimeString(),
        "2025-03-26T10:40:13.405Z",
    )
}

fun buildCreateUserGoodsType1_3(): UserGoods {
    val id = "123_3"
    // 14 days and 15 days in milliseconds
    val start = 1209600000L
    val end = 1296000000L

    return UserGoods(
        id,
        "123",
        0,
        start.elapsedTimeString(),
        end.elapsedTimeString(),
        start.elapsedTimeString(),
        "2025-03-26T10:40:13.405Z",
    )
}

fun buildCreateUserGoodsType2_1(): UserGoods {
    val id = "456_1"
    return UserGoods(
        id,
        "456",
        0,
        null,
        System.currentTimeMillis().exMilliToGMTString(),
        // one day from now
        (System.currentTimeMillis() + 86400000L).exMilliToGMTString(),
        "2025-03-26T10:40:13.405Z",
    )
}

fun buildCreateUserGoodsType2_2(): UserGoods {
    val id = "456_2"
    // 4 days and 5 days in milliseconds
    val start = 345600000L
    val end = 432000000L

    return UserGoods(
        id,
        "456",
        3,
        start.elapsedTimeString(),
        end.elapsedTimeString(),
        start.elapsedTimeString(),
        "2025-03-26T10:40:13.405Z",
    )
}

fun buildCreateUserGoodsType2_3(): UserGoods {
    val id = "456_3"
    // 15 days and 14 days in milliseconds
    val end = 1296000000L
    val start = 1209600000L

    return UserGoods(
        id,
        "456",
        0,
        start.elapsedTimeString(),
        end.elapsedTimeString(),
        start.elapsedTimeString(),
        "2025-03-26T10:40:13.405Z",
    )
}

/**
 * Each extension forwards productId to the same-named function, so UserGoods and UserGoodsDetail
 * share one check.
 */
fun UserGoods.isRose8400() = isRose8400(productId)
fun UserGoods.isRose1540() = isRose1540(productId)
fun UserGoods.isRose500() = isRose500(productId)

fun UserGoodsDetail.isRose8400() = isRose8400(productId)
fun UserGoodsDetail.isRose1540() = isRose1540(productId)
fun UserGoodsDetail.isRose500() = isRose500(productId)
