/*
 * Pairs an image path with a deep link, both empty by default, and is parcelable through
 * Parcelize.
 */
package com.soldelor.celebchamp.model.coupon

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponBanner(
    val imagePath: String = "",
    val deepLink: String = ""
) : Parcelable
