/*
 * Holds an in-app product's id, price, name, thumbnail and typed reward list.
 */
package com.soldelor.celebchamp.model.misc

data class InappGood(
    val productId: String,
    val price : Long,
    val name: String,
    val thumbnail : String,
    val reward : List<Reward>
) {
    data class Reward(
        val type : String,
        val value: String
    )
}
