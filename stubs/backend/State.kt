// Stand-in for the CelebChamp backend (not available here): the in-memory state of the stand-in
// server, seeded from /backend/seed.json, and the rules every route shares (auth, roses, votes,
// rankings, quotas).
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.YearMonth

internal class Cand(val id: String, val name: String, val imgUrl: String, val celebId: String?, var total: Long)

internal class VoteS(
    val id: String, val title: String, val description: String, val category: String,
    val startAt: Long, val endAt: Long, val thumb: String, val detailImg: String,
    val perDay: Int, val unlimited: Boolean, val cost: Long, val fanRankingExposed: Boolean,
    val commentsEnabled: Boolean, val reward: JsonObject?, val cands: MutableList<Cand>,
    val chartId: String? = null, val sectorId: String? = null,
) {
    val createdAt = startAt
    var resultId: String? = null; var winner: Cand? = null; var finalTotal = 0L
    val feedback = LinkedHashMap<String, String>()   // userId -> best|good|bad|worst
    val rewardId get() = "RW$id"
    val feedbackId get() = "FB$id"
}

internal class Sector(val id: String, val name: String, val celebIds: List<String>)
internal class GroupS(val id: String, val name: String, val thumb: String, val type: String, val imgUrl: String,
                      val linkText: String?, val linkUrl: String?, val sectors: List<Sector>)
internal class ChartS(val id: String, val group: GroupS, val ym: YearMonth, val startAt: Long, val endAt: Long,
                      val voteBySector: Map<String, String>)

internal class User(val id: String, val kind: String, val linkId: String, var email: String, val createdAt: Long, val inviteCode: String) {
    var nickname: String? = null; var refreshToken: String? = null; var pushToken: String? = null
    var termsOfService = false; var termsOfPrivacy = false; var isOverFourteen = false
    var isAgreedToReceiveAd = false; var receiveAdUpdatedAt: Long? = null
    var invitedBy: String? = null; var invitedAt: Long? = null
    var finishedSignUp = false; var status = "ACTIVE"; var leavedAt: Long? = null
    var free = 0L; var paid = 0L; var banned = false
    val celebs = mutableListOf<String>()
    val push = linkedMapOf<String, Any?>(
        "notificationOfExpireFreeCurrency" to true, "notificationOfReceiveFreeCurrencyByGoods" to true,
        "notificationOfCeleb" to true, "notificationOfAdmin" to true, "notificationOfNightTime" to false,
        "receiveNightTimeAdUpdatedAt" to null)
    val usedCoupons = mutableSetOf<String>(); val couponFails = mutableListOf<Long>()
    val attendance = sortedSetOf<LocalDate>(); val claimedInvitees = mutableSetOf<String>()
}

internal class Ballot(val userId: String, val device: String, val voteId: String, val candId: String, val count: Long, val spent: Long, val at: Long)
internal class Hist(val id: String, val userId: String, val at: Long, val amount: Long, val title: String, val add: Boolean)
internal class UserGoodsS(val id: String, val userId: String, val goods: JsonObject, val purchasedAt: Long, val daily: Long) {
    val startDate: LocalDate = kstDate(purchasedAt).plusDays(1)
    val claimed = mutableSetOf<Int>(); var refunded = false; var lastRewardedAt: Long? = null
    val retention get() = goods["type"].asString == "limited_retention"
    val rewardStartsAt get() = kstStart(startDate)
    val expireAt get() = kstStart(startDate.plusDays(14)) - 1
}
internal class RvView(val userId: String, val unit: String, val coupon: String?, val ulid: String?, val txId: String?, val amount: Int, val at: Long)
internal class CommentS(val id: String, val ns: String, val nsId: String, val userId: String, val author: String, val content: String, val at: Long) { var status = "ACTIVE" }
internal class ReportS(val id: String, val userId: String, val ns: String, val nsId: String, val targetType: String, val targetId: String, val at: Long)

internal class State(val baseUrl: String, val seed: JsonObject) {
    var clock: () -> Long = { System.currentTimeMillis() }
    /** app_config.json's app.aos block (store versions, maintenance notice), as the operator sets it. */
    val aos = linkedMapOf<String, Any?>("store" to "google", "updateUrl" to "market://details?id=com.soldelor.celebchamp",
        "minAppVersion" to "1.0.0", "currentAppVersion" to "1.0.841", "storeAppVersion" to "1.0.841",
        "noticeUse" to false, "noticeTitle" to "", "noticeContent" to "")
    fun now() = clock()
    fun today(): LocalDate = kstDate(now())
    /** Start of the KST day the server started: seed dates are days relative to it. */
    val day0: Long = kstStart(kstDate(System.currentTimeMillis()))

    val secret = ByteArray(32).also { java.security.SecureRandom().nextBytes(it) }
    val rules: JsonObject = seed.getAsJsonObject("rules")
    fun rule(name: String): Int = rules[name].asInt

    val celebs = LinkedHashMap<String, JsonObject>()
    val votes = LinkedHashMap<String, VoteS>()
    val groups = LinkedHashMap<String, GroupS>()
    val charts = LinkedHashMap<String, ChartS>()
    val goods = LinkedHashMap<String, JsonObject>()
    val users = LinkedHashMap<String, User>()
    val usersByLink = HashMap<String, User>()
    val access = HashMap<String, Pair<String, Long>>()   // token -> (userId, exp ms)
    val refresh = HashMap<String, String>()              // token -> userId
    val ballots = mutableListOf<Ballot>()
    val history = mutableListOf<Hist>()
    val userGoods = LinkedHashMap<String, UserGoodsS>()
    val purchaseKeys = mutableSetOf<String>()
    val rvViews = mutableListOf<RvView>()
    val rvAttempts = HashMap<String, Triple<String, String, String?>>()  // ulid -> (userId, unit, coupon)
    val attendanceByDevice = HashMap<String, String>()  // "date|device" -> userId
    val comments = mutableListOf<CommentS>()
    val reports = mutableListOf<ReportS>()
    val abuseReports = mutableListOf<Pair<String, JsonObject>>()
    val images = HashMap<String, ByteArray>()
    val adjustLinks = LinkedHashMap<String, JsonObject>()

    init {
        seed.getAsJsonArray("celebs").forEach { val c = it.asJsonObject; celebs[c["id"].asString] = c }
        seed.getAsJsonArray("votes").forEach { e ->
            val v = e.asJsonObject
            val cands = v.getAsJsonArray("candidates").map { c ->
                val o = c.asJsonObject
                Cand(o["id"].asString, o["name"].asString, o["imgUrl"].asString, o.str("celebId"), o["votes"].asLong)
            }.toMutableList()
            addVote(VoteS(v["id"].asString, v["title"].asString, v["description"].asString, v["category"].asString,
                day0 + v["startDays"].asLong * DAY_MS, day0 + v["endDays"].asLong * DAY_MS - 1,
                v["thumbnailImgUrl"].asString, v["detailImgUrl"].asString, v["availableVoteAmountPerDay"].asInt,
                v["isUnlimitedVoteAmount"].asBoolean, v["currencyAmountPerVote"].asLong, v["isFanRankingExposed"].asBoolean,
                v["commentsEnabled"].asBoolean, v["reward"]?.takeIf { it.isJsonObject }?.asJsonObject, cands))
        }
        seed.getAsJsonArray("groupCharts").forEach { seedGroup(it.asJsonObject) }
        seed.getAsJsonArray("goods").forEach { val g = it.asJsonObject; goods[g["productId"].asString] = g }
        seed.getAsJsonArray("users").forEach { seedUser(it.asJsonObject) }
    }

    private fun addVote(v: VoteS) { votes[v.id] = v }

    private fun seedGroup(g: JsonObject) {
        val sectors = g.getAsJsonArray("sectors").map { s ->
            val o = s.asJsonObject
            Sector(o["id"].asString, o["name"].asString, o.getAsJsonArray("celebIds").map { it.asString })
        }
        val group = GroupS(g["id"].asString, g["name"].asString, g["thumbnailImgUrl"].asString, g["type"].asString,
            g["imgUrl"].asString, g.str("linkText"), g.str("linkUrl"), sectors)
        groups[group.id] = group
        val rule = g.getAsJsonObject("vote")
        val thisMonth = YearMonth.from(today())
        g.getAsJsonArray("months").forEach { off ->
            val ym = thisMonth.plusMonths(off.asLong)
            val start = kstStart(ym.atDay(1))
            val end = kstStart(ym.plusMonths(1).atDay(1)) - 1
            val chartId = "${group.id}-$ym"
            val bySector = LinkedHashMap<String, String>()
            // Seed tallies: each celeb's popularity scaled by a stable per-month factor, and for the
            // running month by the share of the month already past.
            val elapsed = ((now() - start).toDouble() / (end - start)).coerceIn(0.05, 1.0)
            for (s in sectors) {
                val voteId = "${s.id}-$ym"
                val cands = s.celebIds.map { cid ->
                    val c = celebs.getValue(cid)
                    val factor = 5 + Math.floorMod("$voteId$cid".hashCode(), 10)
                    Cand("$voteId-$cid", c["name"].asString, c["imgUrl"].asString, cid,
                        (c["popularity"].asLong * factor / 10 * elapsed).toLong())
                }.toMutableList()
                addVote(VoteS(voteId, "${group.name} $ym ${s.name}", "${group.name} ${s.name} 월간 투표", "chart", start, end,
                    group.imgUrl, group.imgUrl, rule["availableVoteAmountPerDay"].asInt, rule["isUnlimitedVoteAmount"].asBoolean,
                    rule["currencyAmountPerVote"].asLong, true, true, null, cands, chartId, s.id))
                bySector[s.id] = voteId
            }
            charts[chartId] = ChartS(chartId, group, ym, start, end, bySector)
        }
    }

    private fun seedUser(u: JsonObject) {
        val user = signIn(u["kind"].asString, u["linkId"].asString, u["email"].asString)
        user.nickname = u.str("nickname")
        user.termsOfService = true; user.termsOfPrivacy = true; user.isOverFourteen = true; user.finishedSignUp = true
        u.getAsJsonArray("celebIds")?.forEach { user.celebs += it.asString }
        user.free = u["free"]?.asLong ?: 0; user.paid = u["paid"]?.asLong ?: 0
        user.banned = u["banned"]?.asBoolean ?: false
        u.getAsJsonArray("ballots")?.forEach { b ->
            val o = b.asJsonObject
            val v = votes.getValue(o["vote"].asString)
            val c = v.cands.first { it.id == o["candidate"].asString }
            val n = o["count"].asLong
            val at = minOf(v.endAt - 3_600_000, now() - DAY_MS)
            c.total += n
            ballots += Ballot(user.id, "", v.id, c.id, n, n * v.cost, at)
            history += Hist(ulid(at), user.id, at, n * v.cost, v.title, false)
        }
        u.getAsJsonArray("goods")?.forEach { g ->
            val o = g.asJsonObject
            val item = goods.getValue(o["productId"].asString)
            val at = day0 + o["purchasedDays"].asLong * DAY_MS + 3_600_000
            val ug = UserGoodsS(ulid(at), user.id, item, at, reward(item, "CURRENCYFREE") / 14)
            ug.refunded = o["refunded"]?.asBoolean ?: false
            userGoods[ug.id] = ug
        }
    }

    // ------------------------------------------------------------ accounts and tokens

    fun signIn(kind: String, linkId: String, email: String): User {
        val key = "$kind:$linkId"
        usersByLink[key]?.let { return it }
        var code: String
        do { code = randomCode(10) } while (users.values.any { it.inviteCode == code })
        val u = User(ulid(now()), kind, linkId, email, now(), code)
        users[u.id] = u; usersByLink[key] = u
        return u
    }

    fun issueTokens(u: User): Pair<String, String> {
        val ref = jwt(u.id, now() / 1000, now() / 1000 + rule("refreshTokenDays") * 86_400L, secret)
        refresh[ref] = u.id; u.refreshToken = ref
        return newAccess(u) to ref
    }

    fun newAccess(u: User): String {
        val iat = now() / 1000; val exp = iat + rule("accessTokenSeconds")
        return jwt(u.id, iat, exp, secret).also { access[it] = u.id to exp * 1000 }
    }

    fun revoke(u: User) {
        access.values.removeIf { it.first == u.id }
        refresh.values.removeIf { it == u.id }
        u.refreshToken = null
    }

    /** Any of the Authorization values naming a live access token (the app may send it twice). */
    fun authenticate(values: List<String>): User {
        for (v in values) {
            val t = v.removePrefix("Bearer").trim()
            val (uid, exp) = access[t] ?: continue
            if (exp < now()) continue
            return users[uid] ?: continue
        }
        fail(401, "UNAUTHORIZED")
    }

    // ------------------------------------------------------------ roses

    fun addRoses(u: User, free: Long, paid: Long, title: String) {
        if (free + paid <= 0) return
        u.free += free; u.paid += paid
        history += Hist(ulid(now()), u.id, now(), free + paid, title, true)
    }

    /** Free roses are spent before paid ones. */
    fun spendRoses(u: User, amount: Long, title: String) {
        if (amount <= 0) return
        if (u.free + u.paid < amount) bad("NOT_ENOUGH_ROSE")
        val fromFree = minOf(u.free, amount)
        u.free -= fromFree; u.paid -= amount - fromFree
        history += Hist(ulid(now()), u.id, now(), amount, title, false)
    }

    fun spentSince(userId: String, since: Long) = history.filter { it.userId == userId && !it.add && it.at >= since }.sumOf { it.amount }

    fun reward(goods: JsonObject, type: String): Long =
        goods.getAsJsonArray("reward").map { it.asJsonObject }.filter { it["type"].asString == type }.sumOf { it["value"].asString.toLong() }

    // ------------------------------------------------------------ votes

    fun ongoing(v: VoteS) = now() in v.startAt..v.endAt
    fun finished(v: VoteS) = v.endAt < now()

    /** Sorted by tally, rank 1..n. */
    fun ranked(v: VoteS): List<Cand> = v.cands.sortedByDescending { it.total }

    /** After endAt the result is fixed once: the winner is rank 1. */
    fun settle(v: VoteS) {
        if (v.resultId != null || !finished(v) || v.cands.isEmpty()) return
        val r = ranked(v)
        v.winner = r.first(); v.finalTotal = r.sumOf { it.total }; v.resultId = "RS${v.id}"
    }

    fun vote(id: String): VoteS = votes[id]?.also { settle(it) } ?: notFound()

    fun usedToday(u: User, device: String, v: VoteS): Long {
        val day = today()
        return ballots.filter { it.voteId == v.id && (it.userId == u.id || (device.isNotEmpty() && it.device == device)) && kstDate(it.at) == day }
            .sumOf { it.count }
    }

    fun cast(u: User, device: String, voteId: String, candId: String, count: Long, spent: Long) {
        val v = votes[voteId] ?: notFound()
        val c = v.cands.firstOrNull { it.id == candId } ?: notFound()
        if (!ongoing(v)) bad("VOTE_NOT_ONGOING")
        if (count < 1) bad("INVALID_VOTE_COUNT")
        if (spent != count * v.cost) bad("INVALID_CURRENCY_AMOUNT")
        if (!v.unlimited && usedToday(u, device, v) + count > v.perDay) bad("VOTE_LIMIT_EXCEEDED")
        spendRoses(u, spent, v.title)
        c.total += count
        ballots += Ballot(u.id, device, v.id, c.id, count, spent, now())
    }

    // ------------------------------------------------------------ fan rankings

    class FanRow(val user: User, val spent: Long, val count: Long)

    fun fanRows(candIds: Set<String>): List<FanRow> =
        ballots.filter { it.candId in candIds }.groupBy { it.userId }
            .map { (uid, bs) -> FanRow(users.getValue(uid), bs.sumOf { it.spent }, bs.sumOf { it.count }) }
            .sortedWith(compareByDescending<FanRow> { it.spent }.thenByDescending { it.count })

    fun candIdsFor(namespace: String, id: String): Pair<String, Set<String>> = when (namespace) {
        "candidate" -> votes.values.flatMap { it.cands }.firstOrNull { it.id == id }?.let { it.name to setOf(it.id) } ?: notFound()
        "celeb" -> (celebs[id] ?: notFound())["name"].asString to votes.values.flatMap { it.cands }.filter { it.celebId == id }.map { it.id }.toSet()
        "vote" -> vote(id).let { v -> v.title to v.cands.map { it.id }.toSet() }
        else -> notFound()
    }

    // ------------------------------------------------------------ rewarded ads

    fun rvConfig(unit: String): JsonObject? =
        seed.getAsJsonArray("adRvConfig").map { it.asJsonObject }.firstOrNull { it["unitId"].asString == unit }

    fun rvViewsToday(u: User, unit: String, coupon: String?) = rvViews.filter {
        it.userId == u.id && it.unit == unit && (coupon == null || it.coupon == coupon) && kstDate(it.at) == today()
    }
}

internal fun JsonObject.str(name: String): String? = this[name]?.takeUnless { it.isJsonNull }?.asString
internal fun JsonElement?.strOr(def: String): String = if (this == null || isJsonNull) def else asString
