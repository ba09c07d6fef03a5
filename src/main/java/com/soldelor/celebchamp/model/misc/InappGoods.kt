/*
 * Models one purchasable in-app product as a Parcelable data object, whose reward entries carry
 * type strings that the companion constants and the two predicates compare against.
 */
package com.soldelor.celebchamp.model.misc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InappGoods(
    val id: String,
    val productId: String,
    val price: Long,
    val name: String,
    val description: String,
    val thumbnail: String,
    val reward: List<Reward>,
    val type: String
) : Parcelable {
    @Parcelize
    data class Reward(
        val type: String,
        val value: String
    ) : Parcelable

    companion object {
        const val REWARD_CURRENCY_FREE = "CURRENCYFREE"

        const val REWARD_CURRENCY_PAID = "CURRENCYPAID"

        const val IN_APP_GOOD_TYPE_BASIC = "basic"

        const val IN_APP_GOOD_TYPE_LIMITED_RETENTION = "limited_retention"

        const val IN_APP_GOOD_TYPE_LIMITED = "limited"
    }

    /**
     * Matching is exact and case-sensitive, so a reward with any other type string is neither free
     * nor paid.
     */
    fun isFreeType(reward: Reward): Boolean =
        reward.type == REWARD_CURRENCY_FREE

    fun isPaidType(reward: Reward): Boolean =
        reward.type == REWARD_CURRENCY_PAID
}
