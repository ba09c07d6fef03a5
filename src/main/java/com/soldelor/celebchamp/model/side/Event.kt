/*
 * Parcelable event summary that can pass between Android components; start and finish times stay
 * raw strings, and locale defaults to null.
 */
package com.soldelor.celebchamp.model.side

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Event(
    val id: String,
    val title: String,
    val thumbnail: String,
    val startedAt: String,
    val finishedAt: String,
    val locale: String? = null
) : Parcelable
