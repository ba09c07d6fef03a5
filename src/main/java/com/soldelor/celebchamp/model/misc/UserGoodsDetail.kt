/*
 * Parcelable detail of one goods item: reward amount, expiry string and reward log strings.
 */
package com.soldelor.celebchamp.model.misc

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGoodsDetail(val id: String, val productId: String, val availableRewardAmount: Int, val expireAt: String, val rewardCountLog: List<String>) : Parcelable
