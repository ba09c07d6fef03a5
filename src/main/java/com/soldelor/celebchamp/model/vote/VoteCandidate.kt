/*
 * Describes one candidate in a vote, with its total count, rank and image, plus an optional celeb,
 * diff and display percentage, and supplies a fixed preview sample.
 */
package com.soldelor.celebchamp.model.vote

import android.os.Parcelable

import com.soldelor.celebchamp.model.chart.IdInfo

import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class VoteCandidate(
    val id: String,
    val name: String,
    val voteTotalCount: Long,
    val imgUrl: String,
    val rank: Int,
    val celeb: IdInfo? = null,
    val diff: Int? = null,
    var percentForClient: Double? = null
):Parcelable, Serializable {

    companion object {
        fun buildPreviewData(): VoteCandidate {
            return VoteCandidate(
                id = "01K1FRY30ZBWFNE8PYF0YR8QCD",
                name = "가나다",
                voteTotalCount = 123456,
                imgUrl = "https://placeimg.com/350/350/any",
                rank = 1,
                percentForClient = 35.89
            )
        }
    }

}
