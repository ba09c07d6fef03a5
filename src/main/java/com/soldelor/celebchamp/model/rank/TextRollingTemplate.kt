package com.soldelor.celebchamp.model.rank

/**
 * 텍스트 롤링 배너 템플릿
 */
data class TextRollingTemplate(
    val template: String,
    val default: String
)
