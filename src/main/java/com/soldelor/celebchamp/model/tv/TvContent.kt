/*
 * Groups one recommendation with an ordered list of popular items.
 */
package com.soldelor.celebchamp.model.tv

data class TvContent(
    val recommendation: TvRecommendation,
    val popularity: List<TvItem>
)
