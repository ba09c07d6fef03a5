/*
 * Holds free and paid amounts as separate Longs, and Parcelize generates the Parcelable code so
 * instances can go into Bundles.
 */
package com.soldelor.celebchamp.model.my

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoseAmount(val freeAmount: Long, val paidAmount: Long) : Parcelable
