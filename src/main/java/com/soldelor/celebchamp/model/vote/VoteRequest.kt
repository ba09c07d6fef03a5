/*
 * Pairs a vote count with the currency amount spent, made parcelable through Parcelize-generated
 * code.
 */
package com.soldelor.celebchamp.model.vote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoteRequest(
    val voteCount: Long,
    val spentCurrencyAmount: Long
) : Parcelable
