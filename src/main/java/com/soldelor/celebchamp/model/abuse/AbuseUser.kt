/*
 * Holds one ban flag, and @Parcelize generates its Parcelable implementation so it can travel in a
 * Bundle.
 */
package com.soldelor.celebchamp.model.abuse

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AbuseUser (
    val isBannedUser : Boolean
) : Parcelable
