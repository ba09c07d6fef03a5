/*
 * Wraps a single mutable id so it can travel as either Parcelable or Serializable.
 */
package com.soldelor.celebchamp.model.chart

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@StabilityInferred(parameters = 0)
data class IdInfo(
    var id: String
) : Parcelable, Serializable
