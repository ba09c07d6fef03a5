// Stand-in for the CelebChamp backend (not available here): the routes of roses, goods,
// purchases, coupons, quotas and rewarded ads (with the ad network's reward callback), missions,
// attendance, invites, comments and reports, push settings, home, notices, events, images.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.util.Base64

/**
 * Serves in-memory HTTP routes over a shared State. They cover rose balances and history, Google
 * Play purchases that can create per-user goods with a 14-day bonus schedule indexed by days since
 * startDate, coupon exchange with a daily failure pause, rewarded-ad quotas and the ad network's
 * reward callback, monthly missions, attendance, invite rewards, comments and reports, push
 * settings, home, notices, events and image upload. Routes read their configuration from the seed
 * JSON and change State lists and maps directly, so a result can depend on earlier calls. For
 * example, without a couponCode the reward callback finds the coupon only through an attempt ULID
 * that the quotas route stored earlier.
 */
private fun State.dayIndex(ug: UserGoodsS) = ChronoUnit.DAYS.between(ug.startDate, today()).toInt()

/** Today's unclaimed bonus of a limited-retention purchase, else 0. */
private fun State.available(ug: UserGoodsS): Long {
    val i = dayIndex(ug)
    return if (ug.retention && !ug.refunded && i in 0..13 && i !in ug.claimed) ug.daily else 0
}

private fun State.myGoods(c: Call) = userGoods[c.p("id")]?.takeIf { it.userId == c.me.id } ?: notFound()

/** Weighted draw from "amount:weight,…". */
private fun draw(table: String?): Int? {
    val pairs = table?.split(',')?.mapNotNull { p -> p.split(':').takeIf { it.size == 2 }?.let { it[0].trim().toInt() to it[1].trim().toInt() } }
    if (pairs.isNullOrEmpty()) return null
    var r = java.util.Random().nextInt(pairs.sumOf { it.second })
    for ((amount, w) in pairs) { if (r < w) return amount; r -= w }
    return pairs.last().first
}

internal fun Router.shopRoutes() {
    get("/v2/currencys/aggregates/users/me") { c -> o("freeAmount" to c.me.free, "paidAmount" to c.me.paid) }
    get("/v2/currencys/users/me") { c ->
        val add = c.q("method").equals("ADD", ignoreCase = true)
        val list = st.history.filter { it.userId == c.me.id && it.add == add }.sortedByDescending { it.at }
        page(list, c.int("take", 20), c.q("cursor")) { it.id }.map { o("id" to it.id, "createdAt" to ts(it.at), "amount" to it.amount, "title" to it.title) }
    }
    get("/v2/currencys/users/me/recent/{ulid}") { c ->
        o("rewardAmount" to st.rvViews.lastOrNull { it.ulid == c.p("ulid") && it.userId == c.me.id }?.amount)
    }
    get("/v2/quotas/users/me") { c ->
        val ns = c.q("namespace") ?: bad(); val sid = c.q("serviceId") ?: bad()
        if (ns.equals("VOTE", ignoreCase = true)) {
            val v = st.vote(sid)
            val last = st.ballots.filter { it.voteId == v.id && it.userId == c.me.id }.maxOfOrNull { it.at }
            return@get o("remain" to (if (v.unlimited) null else maxOf(0L, v.perDay - st.usedToday(c.me, c.device, v))), "lastConsumedAt" to ts(last))
        }
        val cfg = st.rvConfig(ns) ?: notFound()
        val coupon = if (c.q("type") == "onlyCoupon") sid else null
        c.q("attemptULID")?.takeIf { it.isNotEmpty() }?.let { st.rvAttempts[it] = Triple(c.me.id, ns, coupon) }
        val cap = cfg["participationCapacity"]?.takeUnless { it.isJsonNull }?.asLong
        val last = st.rvViews.filter { it.userId == c.me.id && it.unit == ns }.maxOfOrNull { it.at }
        o("remain" to cap?.let { maxOf(0L, it - st.rvViewsToday(c.me, ns, coupon).size) }, "lastConsumedAt" to ts(last))
    }
    // The ad network's server-to-server reward callback (not an app route): userId and unitId as the
    // SDK was given them, customData = the Base64 check parameter whose last field is the attempt ULID.
    post("/stub/adnet/reward", auth = false) { c ->
        val p = c.params()
        val u = st.users[p["userId"] ?: bad()] ?: notFound()
        val unit = p["unitId"] ?: p["unit"] ?: bad()
        val cfg = st.rvConfig(unit) ?: notFound()
        val fields = p["customData"]?.let { runCatching { String(Base64.getDecoder().decode(it), Charsets.UTF_8) }.getOrNull() }?.split('|')
        val ulid = p["ulid"] ?: fields?.takeIf { it.size >= 8 }?.last()
        val tx = p["transactionId"]
        if (st.rvViews.any { (tx != null && it.txId == tx) || (ulid != null && it.ulid == ulid) }) fail(409, "DUPLICATE_TRANSACTION")
        val coupon = p["couponCode"] ?: ulid?.let { st.rvAttempts[it]?.third }
        cfg["participationCapacity"]?.takeUnless { it.isJsonNull }?.asInt?.let { cap ->
            if (st.rvViewsToday(u, unit, coupon).size >= cap) fail(409, "QUOTA_EXCEEDED")
        }
        cfg["intervalInSeconds"]?.takeUnless { it.isJsonNull }?.asLong?.let { sec ->
            val last = st.rvViews.filter { it.userId == u.id && it.unit == unit }.maxOfOrNull { it.at }
            if (last != null && st.now() - last < sec * 1000) fail(409, "TOO_EARLY")
        }
        val amount = p["rewardAmount"]?.toIntOrNull() ?: cfg["rewardAmount"]?.takeUnless { it.isJsonNull }?.asInt
            ?: draw(cfg.str("probabilityTable")) ?: 10
        st.rvViews += RvView(u.id, unit, coupon, ulid, tx, amount, st.now())
        st.addRoses(u, amount.toLong(), 0, cfg["description"].asString)
        o("result" to true, "userId" to u.id, "unitId" to unit, "ulid" to ulid, "rewardAmount" to amount)
    }
    post("/v2/purchases/store/google") { c ->
        val raw = c.form()["originalJson"] ?: bad()
        val p = try { JsonParser.parseString(raw).asJsonObject } catch (e: Exception) { bad() }
        val g = st.goods[p.str("productId") ?: bad()] ?: notFound()
        if ((p["purchaseState"]?.asInt ?: 0) != 0) bad("PURCHASE_NOT_COMPLETED")
        val keys = listOfNotNull(p.str("orderId"), p.str("purchaseToken")).ifEmpty { bad() }
        if (keys.any { it in st.purchaseKeys }) fail(409, "DUPLICATE_RECEIPT")
        st.purchaseKeys += keys
        val paid = st.reward(g, "CURRENCYPAID"); val free = st.reward(g, "CURRENCYFREE")
        val name = g["name"].asString
        when (g["type"].asString) {
            // Paid roses now, the free part as 14 daily bonuses from the next KST day.
            "limited_retention" -> { st.addRoses(c.me, 0, paid, name); UserGoodsS(ulid(st.now()), c.me.id, g, st.now(), free / 14).let { st.userGoods[it.id] = it } }
            "limited" -> { st.addRoses(c.me, free, paid, name); UserGoodsS(ulid(st.now()), c.me.id, g, st.now(), 0).let { st.userGoods[it.id] = it } }
            else -> st.addRoses(c.me, free, paid, name)
        }
        null
    }
    get("/v2/goods") { c ->
        val type = c.q("type") ?: "basic"
        st.goods.values.filter { g -> val t = g["type"].asString; if (type == "limited") t == "limited" || t == "limited_retention" else t == type }
            .take(c.int("take", 30))
    }
    get("/v2/user-goods") { c ->
        st.userGoods.values.filter { it.userId == c.me.id && (c.q("type") != "limited" || it.goods["type"].asString.startsWith("limited")) }
            .sortedByDescending { it.purchasedAt }.map { ug ->
            o("id" to ug.id, "productId" to ug.goods["productId"].asString, "availableRewardAmount" to st.available(ug),
                "lastRewardedAt" to ts(ug.lastRewardedAt), "purchasedAt" to ts(ug.purchasedAt), "rewardStartsAt" to ts(ug.rewardStartsAt), "expireAt" to ts(ug.expireAt))
        }
    }
    get("/v2/user-goods/{id}") { c ->
        val ug = st.myGoods(c)
        val today = st.dayIndex(ug); val avail = st.available(ug)
        o("id" to ug.id, "productId" to ug.goods["productId"].asString, "availableRewardAmount" to avail, "expireAt" to ts(ug.expireAt),
            "rewardCountLog" to (0..13).map { i -> if (i in ug.claimed) "c" else if (i == today && avail > 0) "p" else "x" })
    }
    post("/v2/user-goods/{id}") { c ->
        val ug = st.myGoods(c)
        if (ug.refunded) bad("C-CODE-0018")
        if (st.now() > ug.expireAt) bad("C-CODE-0017")
        val amount = st.available(ug)
        if (amount <= 0) fail(409, "NO_BONUS_TODAY")
        ug.claimed += st.dayIndex(ug); ug.lastRewardedAt = st.now()
        st.addRoses(c.me, amount, 0, ug.goods["name"].asString)
        o("type" to "CURRENCYFREE", "value" to amount.toString())
    }
    delete("/v2/user-goods-temp/{id}") { c -> st.userGoods.remove(st.myGoods(c).id); null }

    fun paused(u: User) = u.couponFails.count { kstDate(it) == st.today() } >= st.rule("couponFailLimit")
    post("/v2/coupons/exchange") { c ->
        val code = c.json().str("couponCode")?.trim().orEmpty()
        if (paused(c.me)) bad("C-CODE-0014")
        val coupon = st.seed.getAsJsonArray("coupons").map { it.asJsonObject }.firstOrNull { it["code"].asString.equals(code, ignoreCase = true) }
        if (coupon == null) { c.me.couponFails += st.now(); bad("C-CODE-0012") }
        if (coupon["paused"]?.asBoolean == true) bad("C-CODE-0014")
        val key = coupon["code"].asString
        if (key in c.me.usedCoupons) fail(409, "C-CODE-0013")
        c.me.usedCoupons += key
        st.addRoses(c.me, coupon["amount"].asLong, 0, "쿠폰 $key")
        o("freeAmount" to coupon["amount"].asLong, "paidAmount" to 0L)
    }
    get("/v2/coupons/users/me") { c -> if (paused(c.me)) bad("C-CODE-0014"); null }
    get("/v2/coupons/banner") { st.seed["couponBanner"] }
}

// ---------------------------------------------------------------- missions, attendance, invites

private fun State.missionValues(u: User, ym: YearMonth): Map<String, Int> {
    val m = seed.getAsJsonObject("mission")
    val from = kstStart(ym.atDay(1)); val to = kstStart(ym.plusMonths(1).atDay(1))
    val mine = ballots.filter { it.userId == u.id && it.at in from until to }
    val chart = mine.count { votes[it.voteId]?.chartId != null }
    fun rv(unit: String) = rvViews.count { it.userId == u.id && it.unit == unit && it.at in from until to }
    return linkedMapOf("attendance" to u.attendance.count { YearMonth.from(it) == ym },
        "invitation" to users.values.count { it.invitedBy == u.id && (it.invitedAt ?: 0L) in from until to },
        "chart" to chart, "vote" to mine.size - chart, "rvHome" to rv(m["rvHomeUnit"].asString), "rvRose" to rv(m["rvRoseUnit"].asString),
        "cps" to 0, "cpa" to 0)   // offerwall purchases/installs are credited by the offerwall networks, not seen here
}

private fun State.claimableInvitees(me: User): List<User> {
    val cfg = seed.getAsJsonObject("invite")
    fun n(k: String) = cfg[k].asLong
    if (spentSince(me.id, now() - n("inviterTargetRoseUsageRecentNDays") * DAY_MS) < n("inviterTargetRoseUsage")) return emptyList()
    return users.values.filter {
        it.invitedBy == me.id && it.id !in me.claimedInvitees &&
            it.createdAt in (now() - n("inviteeSignedUpTilNDays") * DAY_MS)..(now() - n("inviteeSignedUpFromNDays") * DAY_MS) &&
            spentSince(it.id, now() - n("inviteeTargetRoseUsageRecentNDays") * DAY_MS) >= n("inviteeTargetRoseUsage")
    }
}

internal fun Router.activityRoutes() {
    val mission = st.seed.getAsJsonObject("mission")
    val targets = mission.getAsJsonObject("targets")
    get("/v2/missions/users/me") { c ->
        val ym = YearMonth.from(st.today())
        val values = st.missionValues(c.me, ym)
        o("id" to "MS-${c.me.id}-$ym", "yearMonthKST" to ym.toString(), "completionReward" to mission["completionReward"].asInt,
            "descriptions" to mission["descriptions"],
            "action" to values.mapValues { (k, v) -> o("value" to v, "maxValue" to targets[k].asInt) },
            "monthlyRewardDay" to mission["monthlyRewardDay"].asInt)
    }
    get("/v2/missions/users/me/result") { c ->
        val values = st.missionValues(c.me, YearMonth.from(st.today()).minusMonths(1))
        val done = values.count { (k, v) -> v >= targets[k].asInt }
        o("resultType" to when {
            done == values.size -> "completion"
            done >= values.size - 2 -> "almostCompletion"
            values.values.any { it > 0 } -> "failed"
            else -> "none"
        })
    }
    get("/v2/attendances") { c ->
        val cur = YearMonth.from(st.today())
        val ym = c.q("year-month")?.let { yearMonth(it) } ?: cur
        val first = minOf(YearMonth.from(kstDate(c.me.createdAt)), c.me.attendance.firstOrNull()?.let { YearMonth.from(it) } ?: cur)
        val months = generateSequence(maxOf(first, cur.minusMonths(11))) { if (it < cur) it.plusMonths(1) else null }.map { it.toString() }.toList()
        o("selectableYearMonths" to months,
            "attendanceHistoryOfSelectedYearMonth" to (1..ym.lengthOfMonth()).joinToString("") { if (ym.atDay(it) in c.me.attendance) "a" else "x" },
            "todayYearMonthDateKST" to st.today().toString())
    }
    post("/v2/attendances") { c ->
        val today = st.today()
        if (c.q("year-month-date") != today.toString()) bad("INVALID_DATE")
        if (today in c.me.attendance) fail(409, "ALREADY_ATTENDED")
        if (c.me.banned) bad("C-CODE-0009")
        if (c.device.isNotEmpty()) {
            // One account per device per day.
            val key = "$today|${c.device}"
            if (st.attendanceByDevice[key].let { it != null && it != c.me.id }) bad("C-CODE-0009")
            st.attendanceByDevice[key] = c.me.id
        }
        c.me.attendance += today
        st.addRoses(c.me, st.rule("attendanceReward").toLong(), 0, "출석 체크"); null
    }

    val invite = st.seed.getAsJsonObject("invite")
    fun owner(code: String) = st.users.values.firstOrNull { it.inviteCode.equals(code, ignoreCase = true) }
    get("/v2/invites/users/me") { c ->
        o("inviteCode" to c.me.inviteCode, "totalInvitedFriends" to st.users.values.count { it.invitedBy == c.me.id },
            "inviterReward" to invite["inviterReward"].asInt, "inviteeReward" to invite["inviteeReward"].asInt)
    }
    get("/v2/invites/code/{inviteCode}") { c ->
        val ow = owner(c.p("inviteCode"))
        o("isValid" to (ow != null && ow !== c.me && ow.status == "ACTIVE"), "canReceiveReward" to (c.me.invitedBy == null))
    }
    get("/v2/invites/reward-status") { c ->
        val m = linkedMapOf<String, Any?>("showButton" to true, "buttonEnabled" to st.claimableInvitees(c.me).isNotEmpty())
        listOf("inviteeTargetRoseUsage", "inviteeTargetRoseUsageRecentNDays", "inviteeSignedUpFromNDays", "inviteeSignedUpTilNDays",
            "inviterTargetRoseUsage", "inviterTargetRoseUsageRecentNDays").forEach { m[it] = invite[it].asInt }
        m
    }
    post("/v2/invites/claim-reward") { c ->
        val list = st.claimableInvitees(c.me).ifEmpty { bad("NO_INVITE_REWARD") }
        c.me.claimedInvitees += list.map { it.id }
        val amount = invite["inviterReward"].asLong * list.size
        st.addRoses(c.me, amount, 0, "친구 초대 보상")
        o("type" to "CURRENCYFREE", "value" to amount.toString())
    }
    post("/v2/invites/{inviteCode}") { c ->
        val ow = owner(c.p("inviteCode")) ?: notFound()
        if (ow === c.me || ow.status != "ACTIVE") bad("INVALID_INVITE_CODE")
        if (c.me.invitedBy != null) fail(409, "ALREADY_INVITED")
        c.me.invitedBy = ow.id; c.me.invitedAt = st.now()
        st.addRoses(c.me, invite["inviteeReward"].asLong, 0, "초대 코드 보상"); null
    }
}

// ---------------------------------------------------------------- comments, push, home, content

private fun State.items(name: String): List<JsonObject> = seed.getAsJsonArray(name).map { it.asJsonObject }
private fun State.at(o: JsonObject, key: String) = day0 + o[key].asLong * DAY_MS

private val COMMENT_NAMESPACES = setOf("vote", "event", "announcement", "video")

/** The commented thing must exist; a vote may have commenting switched off. */
private fun State.commentsOpen(ns: String, id: String): Boolean = when (ns) {
    "vote" -> vote(id).commentsEnabled
    "event" -> items("events").any { it["id"].asString == id } || notFound()
    "announcement" -> items("notices").any { it["id"].asString == id } || notFound()
    "video" -> seed.getAsJsonObject("tv").getAsJsonArray("videos").any { it.asJsonObject["id"].asString == id } || notFound()
    else -> notFound()
}

internal fun State.tvJson(): Map<String, Any?> {
    val tv = seed.getAsJsonObject("tv")
    val videos = tv.getAsJsonArray("videos").map { it.asJsonObject }.associateBy { it["id"].asString }
    fun item(id: String) = videos.getValue(id).let { v ->
        val thumbs = listOf("default" to (120 to 90), "medium" to (320 to 180), "high" to (480 to 360), "maxres" to (1280 to 720))
            .associate { (k, s) -> k to o("url" to "${baseUrl}tv/$id/$k.jpg", "width" to s.first, "height" to s.second) }
        o("id" to id, "snippet" to o("publishedAt" to v["publishedAt"].asString, "title" to v["title"].asString,
            "description" to v["description"].asString, "thumbnails" to thumbs),
            "contentDetails" to o("duration" to v["duration"].asString),
            "statistics" to o("viewCount" to v["viewCount"].asString, "likeCount" to v["likeCount"].asString))
    }
    fun ids(name: String) = tv.getAsJsonArray(name).map { item(it.asString) }
    return o("recommendation" to o("top" to ids("top"), "playlists" to tv.getAsJsonArray("playlists").map { p ->
        o("snippet" to o("title" to p.asJsonObject["title"].asString), "videos" to p.asJsonObject.getAsJsonArray("videos").map { item(it.asString) })
    }), "popularity" to ids("popularity"))
}

/** Minimal multipart/form-data reader: part name -> bytes. */
private fun multipart(c: Call): Map<String, ByteArray> {
    val type = c.header("Content-Type").firstOrNull() ?: bad()
    val boundary = type.substringAfter("boundary=", "").trim('"').ifEmpty { bad() }
    val text = String(c.body, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }.toMap()
}

internal fun Router.contentRoutes() {
    fun active(ns: String, id: String) = st.comments.filter { it.ns == ns && it.nsId == id && it.status == "ACTIVE" }
    get("/v2/comments/{namespace}/{namespaceId}/info") { c ->
        val ns = c.p("namespace"); val id = c.p("namespaceId")
        if (ns !in COMMENT_NAMESPACES) notFound()
        o("id" to "", "namespace" to ns, "namespaceId" to id, "status" to "ACTIVE", "author" to "", "userId" to "", "content" to "",
            "updatedAt" to "", "createdAt" to "", "totalCount" to active(ns, id).size.toLong())
    }
    get("/v2/comments/{namespace}/{namespaceId}/list") { c ->
        val list = active(c.p("namespace"), c.p("namespaceId")).sortedByDescending { it.at }
        page(list, c.int("take", 20), c.q("cursor")) { it.id }.map { commentJson(it, list.size.toLong()) }
    }
    get("/v2/comments/{id}") { c -> st.comments.firstOrNull { it.id == c.p("id") && it.status == "ACTIVE" }?.let { commentJson(it) } ?: notFound() }
    post("/v2/comments/{namespace}/{namespaceId}") { c ->
        val ns = c.p("namespace"); val id = c.p("namespaceId")
        val open = st.commentsOpen(ns, id)
        val content = c.json().str("content")?.trim().orEmpty()
        if (!open) bad("C-CODE-0005")
        if (content.isEmpty()) bad("C-CODE-0002")
        if (content.codePointCount(0, content.length) > st.rule("commentMax")) bad("C-CODE-0003")
        if (st.forbidden(content)) bad("C-CODE-0006")
        st.comments += CommentS(ulid(st.now()), ns, id, c.me.id, c.me.nickname.orEmpty(), content, st.now())
        o("code" to "C-CODE-0001")
    }
    delete("/v2/comments/{id}") { c ->
        val cm = st.comments.firstOrNull { it.id == c.p("id") && it.status == "ACTIVE" } ?: notFound()
        if (cm.userId != c.me.id) fail(403, "FORBIDDEN")
        cm.status = "DELETED"; null
    }
    post("/v2/reports/{namespace}/{namespaceId}") { c ->
        val b = c.json(); val ns = c.p("namespace"); val id = c.p("namespaceId")
        val targetType = b.str("targetType")?.ifEmpty { null } ?: "comment"
        val targetId = b.str("targetId")?.ifEmpty { null } ?: bad()
        if (targetType == "comment" && st.comments.none { it.id == targetId }) notFound()
        if (st.reports.none { it.userId == c.me.id && it.targetType == targetType && it.targetId == targetId })
            st.reports += ReportS(ulid(st.now()), c.me.id, ns, id, targetType, targetId, st.now())
        null
    }
    get("/v2/reports/{namespace}/{namespaceId}") { c ->
        val list = st.reports.filter { it.userId == c.me.id && it.ns == c.p("namespace") && it.nsId == c.p("namespaceId") }
        page(list, c.int("take", Int.MAX_VALUE), c.q("cursor")) { it.id }.map {
            o("id" to it.id, "status" to "ACTIVE", "userid" to it.userId, "targetType" to it.targetType, "targetId" to it.targetId, "createdAt" to ts(it.at))
        }
    }

    put("/v2/pushes/users/me") { c -> c.me.pushToken = c.form()["token"] ?: bad(); null }
    get("/v2/pushes/users/me") { c -> c.me.push }
    patch("/v2/pushes/users/me") { c ->
        val b = c.json(); val push = c.me.push
        val keys = push.keys.filter { it != "receiveNightTimeAdUpdatedAt" && b.bool(it) != null }.ifEmpty { bad() }
        for (k in keys) {
            if (k == "notificationOfNightTime" && push[k] != b.bool(k)) push["receiveNightTimeAdUpdatedAt"] = ts(st.now())
            push[k] = b.bool(k)
        }
        null
    }

    fun promotions(category: String, type: String) = st.items("promotions").filter { it["category"].asString == category && it["type"].asString == type }
        .map { o("id" to it["id"].asString, "imagePath" to it["imagePath"].asString, "deepLink" to it["deepLink"].asString) }
    get("/v2/promotions/{category}/{type}") { c -> promotions(c.p("category"), c.p("type")) }
    get("/v2/home") { c ->
        val me = c.me
        val regular = st.votes.values.filter { it.chartId == null }.onEach { st.settle(it) }
        val ongoing = regular.filter { st.ongoing(it) }.sortedBy { it.endAt }
        fun type(v: VoteS) = v.reward?.str("type")
        fun byType(list: List<VoteS>) = o(
            "broadcasts" to list.filter { type(it) == "broadcast" }.map { st.homeVoteJson(it, me) },
            "advertisements" to list.filter { type(it) == "advertisement" }.map { st.homeVoteJson(it, me) },
            "donations" to list.filter { type(it) == "donation" }.map { st.homeVoteJson(it, me) },
            "etc" to list.filter { type(it) !in setOf("broadcast", "advertisement", "donation") }.map { st.homeVoteJson(it, me) })
        val mine = { v: VoteS -> v.cands.any { it.celebId != null && it.celebId in me.celebs } }
        val won = regular.filter { st.finished(it) && it.winner?.celebId?.let { id -> id in me.celebs } == true }.sortedByDescending { it.endAt }
        val event = st.items("events").firstOrNull { it["status"].asString == "ACTIVE" && st.now() in st.at(it, "startedDays")..st.at(it, "finishedDays") }
        val chart = st.charts.values.firstOrNull { it.group.type == "celebchamp" && it.ym == YearMonth.from(st.today()) }
        val chartVote = chart?.voteBySector?.values?.firstOrNull()?.let { st.vote(it) }
        o("promotions" to promotions("home", "banner"),
            "events" to event?.let { o("id" to it["id"].asString, "homeTitle" to it["homeTitle"].asString, "homeThumbnail" to it["homeThumbnail"].asString) },
            "myCelebsVotesByRewardTypes" to byType(ongoing.filter(mine)),
            "myCelebsFirstRankedPastVotesByRewardTypes" to (if (won.isEmpty()) null else byType(won)),
            "activeOngoingVotes" to ongoing.map { st.homeVoteJson(it, me) },
            "activeOngoingBroadcastVotes" to ongoing.filter { type(it) == "broadcast" }.map { st.homeVoteJson(it, me) },
            "celebchampChartVoteCandidates" to (chartVote?.let { v -> st.ranked(v).take(10).map { o("id" to it.id, "name" to it.name, "imgUrl" to it.imgUrl, "voteTotalCount" to it.total) } } ?: emptyList<Any>()))
    }
    get("/v2/announcements") { c ->
        val list = st.items("notices").filter { st.at(it, "startedDays") <= st.now() }.sortedByDescending { st.at(it, "startedDays") }
        page(list, c.int("take", 20), c.q("cursor")) { it["id"].asString }.map { o("id" to it["id"].asString, "title" to it["title"].asString, "startedAt" to ts(st.at(it, "startedDays"))) }
    }
    get("/v2/announcements/{id}") { c ->
        val n = st.items("notices").firstOrNull { it["id"].asString == c.p("id") } ?: notFound()
        o("id" to n["id"].asString, "title" to n["title"].asString, "content" to n["content"].asString)
    }
    fun eventJson(e: JsonObject, detail: Boolean): Map<String, Any?> {
        val m = linkedMapOf<String, Any?>("id" to e["id"].asString)
        if (detail) m["status"] = if (st.at(e, "finishedDays") < st.now()) "FINISHED" else e["status"].asString
        m["title"] = e["title"].asString; m["thumbnail"] = e["thumbnail"].asString
        if (detail) m["content"] = e["content"].asString
        m["startedAt"] = ts(st.at(e, "startedDays")); m["finishedAt"] = ts(st.at(e, "finishedDays"))
        return m
    }
    get("/v2/events") { c ->
        val list = st.items("events").filter { st.at(it, "startedDays") <= st.now() }.sortedByDescending { st.at(it, "startedDays") }
        page(list, c.int("take", 20), c.q("cursor")) { it["id"].asString }.map { eventJson(it, false) }
    }
    get("/v2/events/{id}") { c -> eventJson(st.items("events").firstOrNull { it["id"].asString == c.p("id") } ?: notFound(), true) }
    get("/v2/health", auth = false) {
        o("status" to "ok", "info" to o("database" to o("status" to "up")), "error" to o("code" to ""), "detail" to o("database" to o("status" to "up")))
    }

    // Image upload as a presigned S3 POST: the app posts every field plus a last "file" part to url + "/".
    val pending = HashMap<String, String>()
    post("/v2/image/{service}") { c ->
        val ext = c.q("type")?.lowercase()?.takeIf { it.matches(Regex("[a-z0-9]{1,5}")) } ?: bad()
        val service = c.p("service").takeIf { it.matches(Regex("[A-Za-z0-9_-]+")) } ?: bad()
        val key = "$service/${ulid(st.now())}.$ext"
        pending[key] = c.me.id
        o("url" to "${st.baseUrl}upload", "fields" to o("bucket" to st.baseUrl.removePrefix("http://") + "images", "key" to key,
            "Content-Type" to "image/$ext", "policy" to Base64.getEncoder().encodeToString("{\"key\":\"$key\"}".toByteArray()),
            "x-amz-signature" to sha1((key + c.me.id).toByteArray())))
    }
    // The upload is accepted after checking only that its key was issued by the image route and
    // not yet used. The policy, x-amz-signature and Content-Type fields are ignored, unlike S3,
    // which checks the signed policy's conditions and the signature before it stores an object.
    post("/upload", auth = false) { c ->
        val parts = multipart(c)
        val key = parts["key"]?.toString(Charsets.UTF_8) ?: bad()
        if (pending.remove(key) == null) fail(403, "ACCESS_DENIED")
        st.images[key] = parts["file"] ?: bad()
        Raw(204, null)
    }
    // Only the pending key is checked here. No signature or expiry is read from the request,
    // unlike an S3 presigned PUT URL, whose signed query parameters S3 verifies before accepting
    // the bytes.
    put("/upload/{service}/{name}", auth = false) { c ->   // plain PUT of the bytes, as a presigned PUT URL takes them
        val key = "${c.p("service")}/${c.p("name")}"
        if (pending.remove(key) == null) fail(403, "ACCESS_DENIED")
        st.images[key] = c.body; Raw(204, null)
    }
    get("/images/{service}/{name}", auth = false) { c ->
        Raw(200, st.images["${c.p("service")}/${c.p("name")}"] ?: notFound(), "image/" + c.p("name").substringAfterLast('.'))
    }
}
