/*
 * Parcelable holder for a single reward amount, which may be null.
 */
package com.soldelor.celebchamp.model.rv

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardAmount(
    val rewardAmount: Int?
) : Parcelable
