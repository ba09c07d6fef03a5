/*
 * Describes a reward tied to a vote, pointing back to its vote, candidate and result by id, with
 * an optional link and optional image list. Timestamps stay as plain strings and are never parsed
 * here.
 */
package com.soldelor.celebchamp.model.vote

import java.io.Serializable

data class VoteReward(
    val id: String, // 01K1FRY30ZBWFNE8PYF0YR8QCD
    val name: String,   // 마스크 기부 캠페인
    val type: String,   // advertisement
    val description: String,    // 상세 내용
    val link: String?, // https://placeimg.com/350/350/any
    val voteRewardImages: ArrayList<VoteRewardImages>?,
    val voteId: String, // afsdfasd
    val voteCandidateId: String, // afsdfasd
    val voteResultId: String, // afsdfasd
    val updatedAt: String, // 2022-06-23T00:00:00.000Z
    val createdAt: String, // 2022-06-23T00:00:00.000Z
):Serializable{
  companion object {
    /**
     * The image list is whatever VoteRewardImages.buildPreviewDataList() returns, and link is set
     * although real data may leave it null.
     */
    fun buildPreviewData(): VoteReward{
      return VoteReward(
        id = "01K1FRY30ZBWFNE8PYF0YR8QCD",
        name = "마스크 기부 캠페인",
        type = "advertisement",
        description = "상세 내용",
        link = "https://placeimg.com/350/350/any",
        voteRewardImages = VoteRewardImages.buildPreviewDataList(),
        voteId = "afsdfasd",
        voteCandidateId = "afsdfasd",
        voteResultId = "afsdfasd",
        updatedAt =  "2022-06-23T00:00:00.000Z",
        createdAt = "2022-06-23T00:00:00.000Z"
      )
    }
  }
}
