/*
 * Wraps a single url string, and @Parcelize generates its Parcelable implementation.
 */
package com.soldelor.celebchamp.model.adjust

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdjustDeepLinkUrl (
    val url : String
) : Parcelable
