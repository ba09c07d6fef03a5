package com.soldelor.celebchamp.model.rank

/**
 * 텍스트 롤링 배너 보드 아이템
 */
data class TextRollingBannerBoardItem(
    val displayText: String,
    val displayBgType: Int
)
