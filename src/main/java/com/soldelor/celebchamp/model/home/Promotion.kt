/*
 * @Parcelize generates the Parcelable code, letting a Promotion travel inside a Bundle or Intent.
 */
package com.soldelor.celebchamp.model.home

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Promotion(
    val id: String,
    val imagePath: String,
    val deepLink: String,
) : Parcelable
