package com.soldelor.celebchamp.model.rank

/**
 * 텍스트 롤링 사이클 아이템
 */
data class TextRollingCycleItem(
    val type: String,
    val order: Int,
    val content: Map<String, String>,
    val hasData: Boolean
)
