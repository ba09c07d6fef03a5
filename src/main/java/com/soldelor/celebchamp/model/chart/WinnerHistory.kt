package com.soldelor.celebchamp.model.chart

/**
 * Vote count and percentage both belong to the month named in dateYearMonth.
 */
data class WinnerHistory (
    val id: String,
    val name: String,
    val imgUrl: String,
    val voteTotalCount: Long, //이겨서 획득한 총 투표 수
    val votePercentage: Double, //이겨서 얻은 퍼센트
    val dateYearMonth: String, //당첨된 년-월
)
