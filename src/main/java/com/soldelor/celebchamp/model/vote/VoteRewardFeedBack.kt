/*
 * Holds one id and four Long counts, one per feedback level from best to worst, and is Java
 * Serializable.
 */
package com.soldelor.celebchamp.model.vote

import java.io.Serializable

data class VoteRewardFeedBack(
   val id: String,
   val best: Long,
   val good: Long,
   val bad: Long,
   val worst: Long
) : Serializable {
   companion object {
      /**
       * Returns a fixed instance with the same count in all four fields.
       */
      fun buildPreviewData(): VoteRewardFeedBack {
         return VoteRewardFeedBack(
            id = "01K1FRY30ZBWFNE8PYF0YR8QCD",
            best = 25235234,
            good = 25235234,
            bad = 25235234,
            worst = 25235234
         )
      }
   }
}
