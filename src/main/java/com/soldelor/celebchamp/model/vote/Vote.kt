/*
 * Holds one vote's id, title, start and end timestamps, thumbnail path, reward and optional result
 * as a Serializable data class, and supplies fixed sample votes for previews and lists. Each call
 * to a companion builder creates new objects. buildPreviewData takes its reward and result from
 * the VoteReward and VoteResult builders, while createDummyVoteList writes out five votes with
 * inline rewards and no result.
 */
package com.soldelor.celebchamp.model.vote

import java.io.Serializable

/**
 * Because this is a data class, equals, hashCode and copy cover all seven properties, including
 * the mutable endAt. Java serialization writes voteReward and voteResult along with the rest, so
 * writing a Vote fails if either holds a non-serializable value.
 */
data class Vote(
    val id: String,
    val title: String,
    val startAt: String,
    var endAt: String,
    val thumbnailImgUrl: String,
    val voteReward: VoteReward,
    val voteResult: VoteResult?
):Serializable {

    companion object {
        fun buildPreviewData(): Vote {
            return Vote(
                id = "01K1EZ2RT94PKJW3YJS7QYZ9XQ",
                title = "(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)🏆제 4회 청룡시리즈어워즈🏆",
                startAt = "2025-07-30T15:00:00.000Z",
                endAt = "2025-07-31T14:59:59.999Z",
                thumbnailImgUrl = "/vote/01JWZN7HNG5DQNHC960AGV8CWQ.png",
                voteReward = VoteReward.buildPreviewData(),
                voteResult = VoteResult.buildPreviewData()
            )
        }

        /**
         * Builds a new list of five votes. The first one repeats the preview vote's id, title,
         * times and thumbnail but has no result. All five repeat the same reward values, passed by
         * position, so their meaning depends on the parameter order of VoteReward's constructor.
         * Reordering its String parameters would silently swap these values without any compile
         * error.
         */
        fun createDummyVoteList() = listOf(
            Vote(
                id = "01K1EZ2RT94PKJW3YJS7QYZ9XQ",
                title = "(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)(복사)🏆제 4회 청룡시리즈어워즈🏆",
                startAt = "2025-07-30T15:00:00.000Z",
                endAt = "2025-07-31T14:59:59.999Z",
                thumbnailImgUrl = "/vote/01JWZN7HNG5DQNHC960AGV8CWQ.png",
                voteReward = VoteReward(
                    "01K19VF7QSM33E8SH34NZDK7R7",
                    "도경수",
                    "advertisement",
                    "description",
                    "https://example.com/award/ost",
                    null,
                    "01K1EZ2RT94PKJW3YJS7QYZ9XQ",
                    "123123213123",
                    "21312312312123",
                    "2025-07-30T15:00:00.000Z",
                    "2025-07-30T15:00:00.000Z"
                ),
                voteResult = null
            ),

            Vote(
                id = "01K1EZ6AR4898JRMXNRMSJD0MR",
                title = "(복사)(복사)[AOS댓글확인용] 하늘/직접입력/무제한투표",
                startAt = "2025-07-30T15:00:00.000Z",
                endAt = "2025-07-31T14:59:59.999Z",
                thumbnailImgUrl = "/vote/01JWQ6VPABJDFGH0Z7MHKR23TY.png",
                voteReward = VoteReward(
                    "01K19VF7QSM33E8SH34NZDK7R7",
                    "도경수",
                    "advertisement",
                    "description",
                    "https://example.com/award/ost",
                    null,
                    "01K1EZ2RT94PKJW3YJS7QYZ9XQ",
                    "123123213123",
                    "21312312312123",
                    "2025-07-30T15:00:00.000Z",
                    "2025-07-30T15:00:00.000Z"
                ),
                voteResult = null
            ),

            Vote(
                id = "01K19VF7Q5VHN02FFCW97KMAKT",
                title = "하늘 제한투표 테스트",
                startAt = "2025-07-28T15:00:00.000Z",
                endAt = "2025-07-31T14:59:59.999Z",
                thumbnailImgUrl = "/vote/01K0N9CKDAJKZYG33XAE3VQ4DT.png",
                voteReward = VoteReward(
                    "01K19VF7QSM33E8SH34NZDK7R7",
                    "도경수",
                    "advertisement",
                    "description",
                    "https://example.com/award/ost",
                    null,
                    "01K1EZ2RT94PKJW3YJS7QYZ9XQ",
                    "123123213123",
                    "21312312312123",
                    "2025-07-30T15:00:00.000Z",
                    "2025-07-30T15:00:00.000Z"
                ),
                voteResult = null
            ),

            Vote(
                id = "01K18FFQ0Q2WB1RE4Z4D4JQ9NR",
                title = "스포츠 투표",
                startAt = "2025-07-27T15:00:00.000Z",
                endAt = "2025-08-01T14:59:59.999Z",
                thumbnailImgUrl = "/vote/01K0N9CKDAJKZYG33XAE3VQ4DT.png",
                voteReward = VoteReward(
                    "01K19VF7QSM33E8SH34NZDK7R7",
                    "도경수",
                    "advertisement",
                    "description",
                    "https://example.com/award/ost",
                    null,
                    "01K1EZ2RT94PKJW3YJS7QYZ9XQ",
                    "123123213123",
                    "21312312312123",
                    "2025-07-30T15:00:00.000Z",
                    "2025-07-30T15:00:00.000Z"
                ),
                voteResult = null
            ),
            Vote(
                id = "01K1F381VBBB56DGSJ9ZWD0TNP",
                title = "(나래후보플로팅테스트) 🏆3월 청룡랭킹🏆 <이달의 배우>",
                startAt = "2025-07-30T15:00:00.000Z",
                endAt = "2025-08-02T14:59:59.999Z",
                thumbnailImgUrl = "/vote/01JN3283SBEQYAFVB9P9NVNGD2.png",
                voteReward = VoteReward(
                    "01K19VF7QSM33E8SH34NZDK7R7",
                    "도경수",
                    "advertisement",
                    "description",
                    "https://example.com/award/ost",
                    null,
                    "01K1EZ2RT94PKJW3YJS7QYZ9XQ",
                    "123123213123",
                    "21312312312123",
                    "2025-07-30T15:00:00.000Z",
                    "2025-07-30T15:00:00.000Z"
                ),
                voteResult = null
            )
        )
    }

}
