/*
 * Bundles a Certification with a VoteCandidate into one Parcelable value, with companion builders
 * that produce sample instances for previews.
 */
package com.soldelor.celebchamp.model.client

import android.os.Parcelable

import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.model.vote.VoteCandidate

import kotlinx.parcelize.Parcelize

@Parcelize
data class CertificationEx (
    val certification: Certification,
    val candidateEx: VoteCandidate,
): Parcelable {
    companion object {
        fun buildPreviewData1(): CertificationEx {
            return CertificationEx(
                Certification.buildPreviewData(),
                VoteCandidate.buildPreviewData()
            )
        }
        /**
         * Uses the same two builder calls as buildPreviewData1.
         */
        fun buildPreviewData2(): CertificationEx {
            return CertificationEx(
                Certification.buildPreviewData(),
                VoteCandidate.buildPreviewData()
            )
        }
    }
}
