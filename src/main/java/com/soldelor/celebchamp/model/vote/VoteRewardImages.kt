/*
 * Links one image URL to a vote reward through that reward's id, and is Java Serializable.
 */
package com.soldelor.celebchamp.model.vote

import java.io.Serializable

data class VoteRewardImages(
   val id: String,                    // ID
   val imgUrl: String,                // 이미지 URL
   val voteRewardId: String           // 투표 보상 ID
) : Serializable {
   companion object {
      /**
       * Returns a one-item list of fixed values; the ArrayList return type lets callers add more
       * items.
       */
      fun buildPreviewDataList(): ArrayList<VoteRewardImages> {
         return arrayListOf(VoteRewardImages(
            id = "01K1FRY30ZBWFNE8PYF0YR8QCD",
            imgUrl = "https://placeimg.com/350/350/any",
            voteRewardId = "afsdfasd"
         ))
      }
   }
}
