/*
 * Holds one ranking entry: identifier, name, image URL and Long vote total.
 */
package com.soldelor.celebchamp.model.home

data class HomeRankingItem(
    val id: String,
    val name: String,
    val imgUrl: String,
    val voteTotalCount: Long
)
