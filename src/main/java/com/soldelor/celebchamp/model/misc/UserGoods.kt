package com.soldelor.celebchamp.model.misc

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only lastRewardedAt may be null; the timestamps stay unparsed strings.
 */
@Parcelize
data class UserGoods(
    val id: String, 
    val productId: String, 
    val availableRewardAmount: Int, 
    val lastRewardedAt: String?, 
    val purchasedAt: String, 
    val rewardStartsAt: String, 
    val expireAt: String
) : Parcelable
