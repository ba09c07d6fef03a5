package com.soldelor.celebchamp.model.rank

/**
 * 텍스트 롤링 배너 디스플레이 데이터
 */
data class TextRollingDisplay(
    val celebId: String,
    val templates: Map<String, TextRollingTemplate>,
    val cycles: List<List<TextRollingCycleItem>>,
    val totalCycles: Int
)
