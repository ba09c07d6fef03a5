/*
 * Holds one finished vote: the ids it links, the final tally, the full Vote, VoteReward and
 * VoteCandidate objects, and two feedback records that may be null. Serializable lets an instance
 * travel whole through Java serialization, which needs each nested type to be serializable too.
 * The companion builds a filled-in sample for previews.
 */
package com.soldelor.celebchamp.model.vote

import java.io.Serializable

data class VoteResult(
  val id: String,
  val voteId: String,
  val voteCandidateId: String,
  val voteRewardId: String,
  val voteFinalTotalCount: Long,
  val vote: Vote,
  val voteReward: VoteReward,
  val voteCandidate: VoteCandidate,
  val voteRewardFeedback: VoteRewardFeedBack?,
  val voteUserRewardFeedback: VoteUserRewardFeedback?,
):Serializable{
  companion object{
    /**
     * Nested values come from each model type's own preview builder, and both nullable feedback
     * fields are filled so previews show every part.
     */
    fun buildPreviewData():VoteResult{
      return VoteResult(
        id = "01K1FRY30ZBWFNE8PYF0YR8QCD",
        voteId = "01K1FRY30ZBWFNE8PYF0YR8QCD",
        voteCandidateId = "01K1FRY30ZBWFNE8PYF0YR8QCD",
        voteRewardId = "01K1FRY30ZBWFNE8PYF0YR8QCD",
        voteFinalTotalCount = 25235234,
        vote = Vote(
          "01K1EZ2RT94PKJW3YJS7QYZ9XQ",
          "(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)(\ubcf5\uc0ac)\ud83c\udfc6\uc81c 4\ud68c \uccad\ub8e1\uc2dc\ub9ac\uc988\uc5b4\uc6cc\uc988\ud83c\udfc6",
          "2025-07-30T15:00:00.000Z",
          "2025-07-31T14:59:59.999Z",
          "/vote/01JWZN7HNG5DQNHC960AGV8CWQ.png",
          VoteReward.buildPreviewData(),
          null
        ),
        voteReward = VoteReward.buildPreviewData(),
        voteCandidate = VoteCandidate.buildPreviewData(),
        voteRewardFeedback = VoteRewardFeedBack.buildPreviewData(),
        voteUserRewardFeedback = VoteUserRewardFeedback.buildPreviewData()
      )
    }
  }
}
