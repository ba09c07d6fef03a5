/*
 * Adds product-id and type checks and reward arithmetic to InappGoods as top-level and extension
 * functions, and builds fixed sample goods for the limited, limited-retention and basic types. The
 * reward helpers find the paid and free entries through InappGoods.isPaidType and isFreeType,
 * parse their string values to Int, and getTotalRose adds them. The type checks compare the type
 * field with literals equal to the companion constants. Each builder returns a new instance with
 * hard-coded prices, rewards and ids, and buildCreateLimitedItemList gathers three of them into
 * one list. The JvmName annotation fixes the Java class name for these functions as InappGoodsKt.
 */
@file:JvmName("InappGoodsKt")

package com.soldelor.celebchamp.model.misc

/**
 * These three checks take a raw product id, so callers without an InappGoods can use them, and the
 * extension versions further down pass productId into them; matching is exact, so "rose_500_live"
 * is not rose_500.
 */
fun isRose1540(productId: String) =
    productId == "rose_1540"

fun isRose8400(productId: String) =
    productId == "rose_8400"

fun isRose500(productId: String) =
    productId == "rose_500"

/**
 * A missing paid or free entry counts as 0, so the total is never null; for example,
 * buildCreateInAppGoodsLimitedRetentionType1 gives 840 paid + 910 free = 1750, and the basic
 * sample gives 10000 + 4500 = 14500.
 */
fun InappGoods.getTotalRose(): Int {
    val paid = getCurrencyPaid() ?: 0
    val free = getCurrencyFree() ?: 0
    return paid + free
}

/**
 * find returns the first reward whose type is CURRENCYPAID, so a second paid entry is ignored, and
 * null comes back when there is none; toInt throws NumberFormatException if the value is not a
 * decimal number within Int range.
 */
fun InappGoods.getCurrencyPaid(): Int? {
    return reward.find { isPaidType(it) }?.value?.toInt()
}

/**
 * Mirrors getCurrencyPaid for the CURRENCYFREE entry, with the same first-match, null and parsing
 * rules.
 */
fun InappGoods.getCurrencyFree(): Int? {
    return reward.find { isFreeType(it) }?.value?.toInt()
}

fun InappGoods.isRose1540() =
    isRose1540(productId)

fun InappGoods.isRose8400() =
    isRose8400(productId)

fun InappGoods.isRose500() =
    isRose500(productId)

/**
 * These compare with literals that equal the InappGoods companion constants, so changing a
 * constant's value leaves these checks as they are.
 */
fun InappGoods.isLimitedType(): Boolean {
    return type == "limited"
}

fun InappGoods.isBasicType(): Boolean {
    return type == "basic"
}

fun InappGoods.isLimitedRetentionType(): Boolean {
    return type == "limited_retention"
}

/**
 * True for either the limited or the limited_retention type, and false for basic and any other
 * string.
 */
fun InappGoods.isLimitedAndLimitedRetentionType(): Boolean {
    val isLimited = isLimitedType()
    val isLimitedRetention = isLimitedRetentionType()
    return isLimited || isLimitedRetention
}

/**
 * Holds the limited sample followed by retention Type1 and Type2; Type0, Type3 and the numbered
 * variants are not in this list.
 */
fun buildCreateLimitedItemList() = listOf(
    buildCreateInAppGoodsLimitedType(),
    buildCreateInAppGoodsLimitedRetentionType1(),
    buildCreateInAppGoodsLimitedRetentionType2()
)

/**
 * Totals 98 free + 1000 paid = 1098 through getTotalRose, and unlike the other samples its name is
 * not a number.
 */
fun buildCreateInAppGoodsLimitedRetentionType0(): InappGoods {
    return InappGoods(
        id = "bbb",
        productId = "bbb",
        price = 3300,
        name = "리텐션 테스트용",
        description = "14일간 매일 보너스 7 지급!",
        thumbnail = "/goods/01GWTGJXT0D5HK955ESY00D6BP.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "98"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "1000"
            )
        ),
        type = "limited_retention"
    )
}

/**
 * Its name matches getTotalRose: 910 free + 840 paid = 1750.
 */
fun buildCreateInAppGoodsLimitedRetentionType1(): InappGoods {
    return InappGoods(
        id = "123",
        productId = "123",
        price = 11000,
        name = "1750",
        description = "14일간 매일 보너스 65 지급!",
        thumbnail = "/goods/01GWTGJXT0D5HK955ESY00D6BP.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "910"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "840"
            )
        ),
        type = "limited_retention"
    )
}

/**
 * Same as Type1 except for a distinct id, while productId stays "123", so checks by productId
 * treat the _1, _2 and _3 variants as one product and only id tells them apart.
 */
fun buildCreateInAppGoodsLimitedRetentionType1_1(): InappGoods {
    return InappGoods(
        id = "123_1",
        productId = "123",
        price = 11000,
        name = "1750",
        description = "14일간 매일 보너스 65 지급!",
        thumbnail = "/goods/01GWTGJXT0D5HK955ESY00D6BP.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "910"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "840"
            )
        ),
        type = "limited_retention"
    )
}

fun buildCreateInAppGoodsLimitedRetentionType1_2(): InappGoods {
    return InappGoods(
        id = "123_2",
        productId = "123",
        price = 11000,
        name = "1750",
        description = "14일간 매일 보너스 65 지급!",
        thumbnail = "/goods/01GWTGJXT0D5HK955ESY00D6BP.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "910"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "840"
            )
        ),
        type = "limited_retention"
    )
}

fun buildCreateInAppGoodsLimitedRetentionType1_3(): InappGoods {
    return InappGoods(
        id = "123_3",
        productId = "123",
        price = 11000,
        name = "1750",
        description = "14일간 매일 보너스 65 지급!",
        thumbnail = "/goods/01GWTGJXT0D5HK955ESY00D6BP.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "910"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "840"
            )
        ),
        type = "limited_retention"
    )
}

/**
 * 5600 free + 4200 paid = 9800, matching its name; the _1 to _3 variants below keep productId
 * "456" and change only id.
 */
fun buildCreateInAppGoodsLimitedRetentionType2(): InappGoods {
    return InappGoods(
        id = "456",
        productId = "456",
        price = 55000,
        name = "9800",
        description = "14일간 매일 보너스 400 지급!",
        thumbnail = "/goods/01GWTGJXT0D5HK955ESY00D6BP.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "5600"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "4200"
            )
        ),
        type = "limited_retention"
    )
}

fun buildCreateInAppGoodsLimitedRetentionType2_1(): InappGoods {
    return InappGoods(
        id = "456_1",
        productId = "456",
        price = 55000,
        name = "9800",
        description = "14일간 매일 보너스 400 지급!",
        thumbnail = "/goods/01GWTGJXT0D5HK955ESY00D6BP.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "5600"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "4200"
            )
        ),
        type = "limited_retention"
    )
}

fun buildCreateInAppGoodsLimitedRetentionType2_2(): InappGoods {
    return InappGoods(
        id = "456_2",
        productId = "456",
        price = 55000,
        name = "9800",
        description = "14일간 매일 보너스 400 지급!",
        thumbnail = "/goods/01GWTGJXT0D5HK955ESY00D6BP.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "5600"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "4200"
            )
        ),
        type = "limited_retention"
    )
}

fun buildCreateInAppGoodsLimitedRetentionType2_3(): InappGoods {
    return InappGoods(
        id = "456_3",
        productId = "456",
        price = 55000,
        name = "9800",
        description = "14일간 매일 보너스 400 지급!",
        thumbnail = "/goods/01GWTGJXT0D5HK955ESY00D6BP.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "5600"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "4200"
            )
        ),
        type = "limited_retention"
    )
}

/**
 * 10000 free + 12000 paid = 22000, as both name and description state.
 */
fun buildCreateInAppGoodsLimitedRetentionType3(): InappGoods {
    return InappGoods(
        id = "789",
        productId = "789",
        price = 110000,
        name = "22000",
        description = "12000 + 보너스 10000",
        thumbnail = "/goods/01GWTGJXT0D5HK955ESY00D6BP.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "10000"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "12000"
            )
        ),
        type = "limited_retention"
    )
}

/**
 * Unlike the 123 and 456 variants, this one changes productId to "789_1" as well as id, so
 * productId checks also tell it apart from Type3.
 */
fun buildCreateInAppGoodsLimitedRetentionType3_1(): InappGoods {
    return InappGoods(
        id = "789_1",
        productId = "789_1",
        price = 110000,
        name = "22000",
        description = "12000 + 보너스 10000",
        thumbnail = "/goods/01GWTGJXT0D5HK955ESY00D6BP.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "10000"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "12000"
            )
        ),
        type = "limited_retention"
    )
}

/**
 * Only sample of the limited type: 400 free + 100 paid = 500, the value in its name.
 */
fun buildCreateInAppGoodsLimitedType(): InappGoods {
    return InappGoods(
        id = "aaa",
        productId = "aaa",
        price = 2200,
        name = "500",
        description = "4배 이상의 보너스 혜택!",
        thumbnail = "/goods/01GWTGJXT0D5HK955ESY00D6BP.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "400"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "100"
            )
        ),
        type = "limited"
    )
}

/**
 * Only basic sample; its productId "rose_14500_live" fails all three isRose checks, and
 * getTotalRose gives 10000 + 4500 = 14500.
 */
fun buildCreateInAppGoodsBasicType(): InappGoods {
    return InappGoods(
        id = "01GTZYDEYQB0C1YFTQYAA0HE5X",
        productId = "rose_14500_live",
        price = 110000,
        name = "10000 장미 + 4500",
        description = "안드로이드 10000 장미 + 4500",
        thumbnail = "/goods/01GTZYCJN9T0KJDSD31WVYRJZG.png",
        reward = listOf(
            InappGoods.Reward(
                type = "CURRENCYFREE",
                value = "4500"
            ),
            InappGoods.Reward(
                type = "CURRENCYPAID",
                value = "10000"
            )
        ),
        type = "basic"
    )
}
