/*
 * Holds an optional quota value that can be passed as a Parcelable, with both fields defaulting to
 * null; its sample factory returns that all-null state.
 */
package com.soldelor.celebchamp.model.my

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserQuata(
    val remain: Long? = null,
    val lastConsumedAt: String? = null,
) : Parcelable {
    companion object {
        fun buildPreviewData(): UserQuata {
            return UserQuata(
                remain = null,
                lastConsumedAt = null,
            )
        }
    }
}
