/*
 * Pairs an id with the feedback type a user chose, kept as a nullable String, and is Java
 * Serializable.
 */
package com.soldelor.celebchamp.model.vote

import java.io.Serializable

data class VoteUserRewardFeedback(
   val id: String,
   val voteRewardFeedbackType: String?,
) : Serializable {
   companion object {
      fun buildPreviewData(): VoteUserRewardFeedback {
         return VoteUserRewardFeedback(
            id = "01K1FRY30ZBWFNE8PYF0YR8QCD",
            voteRewardFeedbackType = "good"
         )
      }
   }
}
