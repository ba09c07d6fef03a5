// Stand-in for the CelebChamp backend (not available here): JSON views of the stand-in's state,
// keyed as the app's model classes read them (model/**).
package backend

import java.util.Locale

internal fun State.userJson(u: User) = o(
    "id" to u.id, "linkType" to u.kind.uppercase(), "linkId" to u.linkId, "email" to u.email, "nickname" to u.nickname,
    "termsOfService" to u.termsOfService, "termsOfPrivacy" to u.termsOfPrivacy, "isOverFourteen" to u.isOverFourteen,
    "isAgreedToReceiveAd" to u.isAgreedToReceiveAd, "receiveAdUpdatedAt" to ts(u.receiveAdUpdatedAt),
    "isInvited" to (u.invitedBy != null), "finishedSignUp" to u.finishedSignUp, "refreshToken" to u.refreshToken,
    "status" to u.status, "leavedAt" to ts(u.leavedAt))

internal fun State.celebJson(id: String) = celebs.getValue(id).let { c ->
    o("id" to id, "name" to c["name"].asString, "popularity" to c["popularity"].asLong + popularityGain(id),
      "imgUrl" to c["imgUrl"].asString, "createdAt" to c["createdAt"].asString)
}

/** Popularity grows with the votes fans cast for the celeb here. */
internal fun State.popularityGain(celebId: String): Long {
    val ids = votes.values.flatMap { it.cands }.filter { it.celebId == celebId }.map { it.id }.toSet()
    return ballots.filter { it.candId in ids }.sumOf { it.count }
}

internal fun State.rewardJson(v: VoteS): Map<String, Any?> {
    val r = v.reward
    val images = r?.getAsJsonArray("images")?.mapIndexed { i, e ->
        o("id" to "${v.rewardId}-$i", "imgUrl" to e.asString, "voteRewardId" to v.rewardId)
    }
    return o("id" to (if (r == null) "" else v.rewardId), "name" to r?.str("name").orEmpty(), "type" to r?.str("type").orEmpty(),
        "description" to r?.str("description").orEmpty(), "link" to r?.str("link"), "voteRewardImages" to images,
        "voteId" to v.id, "voteCandidateId" to (v.winner?.id ?: ""), "voteResultId" to (v.resultId ?: ""),
        "updatedAt" to ts(v.createdAt), "createdAt" to ts(v.createdAt))
}

/** Candidates ranked 1..n; diff = places gained since the start of the KST day. */
internal fun State.candidatesJson(v: VoteS): List<Map<String, Any?>> {
    val dayStart = kstStart(today())
    val todayCounts = ballots.filter { it.voteId == v.id && it.at >= dayStart }.groupBy { it.candId }.mapValues { e -> e.value.sumOf { it.count } }
    val before = v.cands.sortedByDescending { it.total - (todayCounts[it.id] ?: 0) }.map { it.id }
    return ranked(v).mapIndexed { i, c -> candJson(c, i + 1, before.indexOf(c.id) - i) }
}

internal fun candJson(c: Cand, rank: Int, diff: Int? = null) = o(
    "id" to c.id, "name" to c.name, "voteTotalCount" to c.total, "imgUrl" to c.imgUrl, "rank" to rank,
    "celeb" to c.celebId?.let { o("id" to it) }, "diff" to diff, "percentForClient" to null)

internal fun State.rankOf(v: VoteS, c: Cand) = ranked(v).indexOf(c) + 1

internal fun State.resultJson(v: VoteS, me: User?): Map<String, Any?>? {
    settle(v)
    val id = v.resultId ?: return null
    val w = v.winner!!
    val counts = v.feedback.values.groupingBy { it }.eachCount()
    return o("id" to id, "voteId" to v.id, "voteCandidateId" to w.id, "voteRewardId" to v.rewardId,
        "voteFinalTotalCount" to v.finalTotal, "vote" to voteJson(v, me, false), "voteReward" to rewardJson(v),
        "voteCandidate" to candJson(w, 1),
        "voteRewardFeedback" to o("id" to v.feedbackId, "best" to (counts["best"] ?: 0), "good" to (counts["good"] ?: 0),
            "bad" to (counts["bad"] ?: 0), "worst" to (counts["worst"] ?: 0)),
        "voteUserRewardFeedback" to o("id" to v.feedbackId, "voteRewardFeedbackType" to me?.let { v.feedback[it.id] }))
}

internal fun State.voteJson(v: VoteS, me: User?, withResult: Boolean = true): Map<String, Any?> = o(
    "id" to v.id, "title" to v.title, "startAt" to ts(v.startAt), "endAt" to ts(v.endAt), "thumbnailImgUrl" to v.thumb,
    "voteReward" to rewardJson(v), "voteResult" to (if (withResult) resultJson(v, me) else null))

internal fun State.voteDetailJson(v: VoteS, me: User) = o(
    "id" to v.id, "title" to v.title, "description" to v.description, "startAt" to ts(v.startAt), "endAt" to ts(v.endAt),
    "status" to "ACTIVE", "detailImgUrl" to v.detailImg, "thumbnailImgUrl" to v.thumb,
    "availableVoteAmountPerDay" to v.perDay, "isUnlimitedVoteAmount" to v.unlimited, "currencyAmountPerVote" to v.cost,
    "updatedAt" to ts(v.createdAt), "createdAt" to ts(v.createdAt), "resultPublishedAt" to ts(v.resultId?.let { v.endAt }),
    "isFanRankingExposed" to v.fanRankingExposed, "voteReward" to rewardJson(v), "voteResult" to resultJson(v, me))

internal fun State.homeVoteJson(v: VoteS, me: User) = o(
    "id" to v.id, "title" to v.title, "startAt" to ts(v.startAt), "endAt" to ts(v.endAt), "thumbnailImgUrl" to v.thumb,
    "voteReward" to rewardJson(v), "voteResult" to resultJson(v, me), "voteCandidates" to candidatesJson(v))

internal fun pct(part: Long, total: Long): Double = if (total == 0L) 0.0 else Math.round(part * 10000.0 / total) / 100.0
internal fun pctText(part: Long, total: Long): String = String.format(Locale.US, "%.2f", pct(part, total))

internal fun commentJson(c: CommentS, total: Long = 0) = o(
    "id" to c.id, "namespace" to c.ns, "namespaceId" to c.nsId, "status" to c.status, "author" to c.author,
    "userId" to c.userId, "content" to c.content, "updatedAt" to ts(c.at), "createdAt" to ts(c.at), "totalCount" to total)

/** Cursor paging: cursor "" = first page, else the id of the last item already received. */
internal fun <T> page(list: List<T>, take: Int, cursor: String?, id: (T) -> String): List<T> {
    val start = if (cursor.isNullOrEmpty()) 0 else list.indexOfFirst { id(it) == cursor }.let { if (it < 0) list.size else it + 1 }
    return list.drop(start).take(maxOf(take, 0))
}
