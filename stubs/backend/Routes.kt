// Stand-in for the CelebChamp backend (not available here): the routes of the config host,
// Adjust, sign-in and account, celebs, votes, charts, statistics and fan rankings. Order matters
// where two patterns overlap: the literal segment is declared first.
package backend

import com.google.gson.JsonObject
import java.time.YearMonth

internal class Router(st: State) : RouteTable(st) {
    fun routes() {
        configRoutes(); accountRoutes(); voteRoutes(); chartRoutes(); rankRoutes()
        shopRoutes(); activityRoutes(); contentRoutes()
    }
}

internal fun JsonObject.bool(name: String): Boolean? = this[name]?.takeIf { it.isJsonPrimitive }?.asBoolean
internal fun JsonObject.long(name: String): Long = try { this[name]?.takeIf { it.isJsonPrimitive }?.asLong } catch (e: NumberFormatException) { null } ?: bad()
internal fun yearMonth(s: String?): YearMonth = try { YearMonth.parse(s ?: bad()) } catch (e: java.time.DateTimeException) { bad() }

/** 200 with an ETag, or 304 when the client already holds that version. */
internal fun etagged(c: Call, body: Any?): Raw {
    val bytes = gson.toJson(body).toByteArray()
    val tag = "\"${sha1(bytes).take(16)}\""
    return if (c.header("If-None-Match").any { it == tag }) Raw(304, null, headers = mapOf("ETag" to tag))
    else Raw(200, bytes, headers = mapOf("ETag" to tag))
}

private fun Router.configRoutes() {
    val base = st.baseUrl
    get("/app_config.json", auth = false) { c ->
        etagged(c, o(
            "app" to o("aos" to st.aos),
            "domain" to o("api" to base, "image" to base.trimEnd('/')),
            "webview" to o("privacyPolicy" to "${base}web/privacy", "terms" to "${base}web/terms", "markDownViewer" to "${base}web/markdown"),
            "guide" to o("chart" to o("celebchamp" to "/guide/chart_celebchamp.png", "brand" to "/guide/chart_brand.png")),
            "adNetwork" to o("adiscope" to o("rewardedVideo" to "/ad_rv_config.json"))))
    }
    get("/ad_rv_config.json", auth = false) { c -> etagged(c, st.seed.getAsJsonArray("adRvConfig")) }
    get("/youtube_content_archiving.json", auth = false) { st.tvJson() }
    get("/web/{page}", auth = false) { c ->
        Raw(200, "<html><head><meta charset=\"utf-8\"></head><body><h1>${c.p("page")}</h1></body></html>".toByteArray(), "text/html; charset=utf-8")
    }

    // Adjust link generation: answers as Adjust's automation API does, {url} or {error_code, error_desc}.
    fun adjustError(status: Int, code: String, desc: String) =
        Raw(status, gson.toJson(o("error_code" to code, "error_desc" to desc)).toByteArray())
    // Any Bearer header with some text after the prefix is accepted here; Adjust's API checks the
    // token against an account.
    post("/engage/deep-links", auth = false) { c ->
        if (c.header("Authorization").none { it.startsWith("Bearer ") && it.length > 7 }) return@post adjustError(401, "unauthorized", "missing API token")
        val b = c.json()
        if (b.str("link_token").isNullOrBlank()) return@post adjustError(400, "invalid_request", "link_token is required")
        var token: String
        do { token = randomCode(7).lowercase() } while (token in st.adjustLinks)
        st.adjustLinks[token] = b
        o("url" to "${base}adj/$token")
    }
    put("/engage/deep-links/{short_token}", auth = false) { c ->
        if (c.p("short_token") !in st.adjustLinks) return@put adjustError(404, "not_found", "unknown short token")
        st.adjustLinks[c.p("short_token")] = c.json(); null
    }
    get("/adj/{token}", auth = false) { c -> st.adjustLinks[c.p("token")] ?: notFound() }
}

private val SNS_KINDS = setOf("kakao", "facebook", "google")

private fun isEmoji(cp: Int) = cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp == 0xFE0F || cp == 0x200D

/** Nickname rules; "C-CODE-0001" means valid. */
internal fun State.nicknameCode(n: String, me: User): String {
    if (n.isBlank()) return "C-CODE-0002"
    val len = n.codePointCount(0, n.length)
    if (len > rule("nicknameMax")) return "C-CODE-0003"
    if (len < rule("nicknameMin")) return "C-CODE-0004"
    if (!n.codePoints().allMatch { Character.isLetterOrDigit(it) || it == '_'.code || isEmoji(it) }) return "C-CODE-0005"
    if (forbidden(n)) return "C-CODE-0006"
    if (users.values.any { it !== me && it.nickname.equals(n, ignoreCase = true) }) return "C-CODE-0007"
    return "C-CODE-0001"
}

internal fun State.forbidden(text: String) =
    seed.getAsJsonArray("forbiddenWords").any { text.contains(it.asString, ignoreCase = true) }

private fun Router.accountRoutes() {
    post("/v2/auth/token", auth = false) { c ->
        val token = c.header("Authorization").map { it.removePrefix("Bearer").trim() }.firstOrNull { it in st.refresh }
            ?: fail(404, "INVALID_REFRESH_TOKEN")
        val u = st.users.getValue(st.refresh.getValue(token))
        if (u.status == "LEAVE") fail(409, "LEAVED_USER")
        o("accessToken" to st.newAccess(u))
    }
    post("/v2/auth/{kind}", auth = false) { c ->
        val kind = c.p("kind").lowercase()
        if (kind !in SNS_KINDS) notFound()
        val f = c.form()
        val email = f["email"].orEmpty()
        if (f["token"].isNullOrBlank()) bad("INVALID_SNS_TOKEN")
        val link = f["id"]?.takeIf { it.isNotBlank() } ?: email.takeIf { it.isNotBlank() } ?: bad("INVALID_SNS_ACCOUNT")
        val u = st.signIn(kind, link, email)
        if (email.isNotBlank()) u.email = email
        val (a, r) = st.issueTokens(u)
        o("accessToken" to a, "refreshToken" to r)
    }
    put("/v2/auth/logout") { c -> st.revoke(c.me); null }
    get("/v2/users/me") { c -> st.userJson(c.me) }
    delete("/v2/users/me") { c -> c.me.status = "LEAVE"; c.me.leavedAt = st.now(); st.revoke(c.me); null }
    // Nickname, terms, marketing consent and sign-up flag share this PATCH: only present keys change.
    patch("/v2/users/me") { c ->
        val b = c.json(); val u = c.me
        b.str("nickname")?.let { n -> st.nicknameCode(n, u).let { if (it != "C-CODE-0001") bad(it) }; u.nickname = n }
        b.bool("isOverFourteen")?.let { u.isOverFourteen = it }
        b.bool("termsOfService")?.let { u.termsOfService = it }
        b.bool("termsOfPrivacy")?.let { u.termsOfPrivacy = it }
        b.bool("finishedSignUp")?.let { u.finishedSignUp = it }
        b.bool("isAgreedToReceiveAd")?.let { if (it != u.isAgreedToReceiveAd) u.receiveAdUpdatedAt = st.now(); u.isAgreedToReceiveAd = it }
        null
    }
    get("/v2/users/nickname/{nickname}") { c -> o("code" to st.nicknameCode(c.p("nickname"), c.me)) }
    get("/v2/abuses/users/me") { c -> o("isBannedUser" to c.me.banned) }
    put("/v2/abuses") { c -> st.abuseReports += c.me.id to c.json(); null }

    get("/v2/celebs") { st.celebs.keys.map { st.celebJson(it) } }
    get("/v2/user-celebs/users/me") { c -> c.me.celebs.map { st.celebJson(it) } }
    fun setCelebs(c: Call, first: Boolean) {
        val ids = c.json().getAsJsonArray("celebIds")?.map { it.asString } ?: bad()
        if (ids.any { it !in st.celebs }) notFound()
        if (ids.isEmpty() || ids.size > 3 || ids.toSet().size != ids.size) bad("INVALID_CELEB_COUNT")
        c.me.celebs.clear(); c.me.celebs += ids
        if (first) c.me.finishedSignUp = true
    }
    post("/v2/user-celebs/users/me") { c -> setCelebs(c, true); null }
    patch("/v2/user-celebs/users/me") { c -> setCelebs(c, false); null }
}

private fun State.matchesType(v: VoteS, type: String?) = when (type) {
    "ongoing" -> ongoing(v); "finished" -> finished(v); else -> true
}
private fun State.isMine(v: VoteS, u: User) = v.cands.any { it.celebId != null && it.celebId in u.celebs }
private fun State.votedIn(v: VoteS, u: User) = ballots.any { it.voteId == v.id && it.userId == u.id }

private fun Router.voteRoutes() {
    get("/v2/votes/filters") { c ->
        val type = c.q("type") ?: "ongoing"
        val list = st.votes.values.filter { it.chartId == null && st.matchesType(it, type) }
        listOf(o("type" to "all", "name" to "전체", "isEnabled" to true),
            o("type" to "myCeleb", "name" to "내 셀럽", "isEnabled" to list.any { st.isMine(it, c.me) }),
            o("type" to "participated", "name" to "참여한 투표", "isEnabled" to list.any { st.votedIn(it, c.me) })) +
            st.seed.getAsJsonArray("voteCategories").map { it.asJsonObject }.map { cat ->
                o("type" to cat["type"].asString, "name" to cat["name"].asString, "isEnabled" to list.any { it.category == cat["type"].asString })
            }
    }
    get("/v2/votes/users/me") { c ->
        val n = c.int("page-count", 20); val p = c.int("page-number", 0)
        st.ballots.filter { it.userId == c.me.id }.groupBy { it.voteId }.mapValues { e -> e.value.maxOf { it.at } }
            .entries.sortedByDescending { it.value }.map { st.vote(it.key) }.filter { st.matchesType(it, c.q("type")) }
            .drop(p * n).take(n).map { st.voteJson(it, c.me) }
    }
    get("/v2/votes/results/{resultId}") { c ->
        st.votes.values.onEach { st.settle(it) }.firstOrNull { it.resultId == c.p("resultId") }?.let { st.resultJson(it, c.me) } ?: notFound()
    }
    patch("/v2/votes/feedbacks/{feedbackId}/{feedbackType}") { c ->
        val v = st.votes.values.onEach { st.settle(it) }.firstOrNull { it.resultId != null && it.feedbackId == c.p("feedbackId") } ?: notFound()
        val type = c.p("feedbackType")
        if (type !in setOf("best", "good", "bad", "worst")) bad()
        v.feedback[c.me.id] = type; null
    }
    get("/v2/votes") { c ->
        val type = c.q("type") ?: "ongoing"
        val filter = c.q("filter")
        var list = st.votes.values.filter { it.chartId == null && st.matchesType(it, type) }.filter { v ->
            when (filter) {
                null, "", "all" -> true
                "myCeleb" -> st.isMine(v, c.me)
                "participated" -> st.votedIn(v, c.me)
                else -> v.category == filter
            }
        }
        if (c.q("rewardRegistered") == "true") list = list.filter { it.reward != null }
        list = when (c.q("sort")) {
            "deadline" -> list.sortedBy { it.endAt }
            "latest" -> list.sortedByDescending { it.startAt }
            else -> if (type == "finished") list.sortedByDescending { it.endAt } else list.sortedBy { it.endAt }
        }
        page(list, c.int("take", 20), c.q("cursor")) { it.id }.map { st.voteJson(it, c.me) }
    }
    get("/v2/votes/{voteId}") { c -> st.voteDetailJson(st.vote(c.p("voteId")), c.me) }
    get("/v2/votes/{voteId}/candidates") { c -> st.candidatesJson(st.vote(c.p("voteId"))) }
    get("/v2/votes/{voteId}/candidates/users/me") { c ->
        val v = st.vote(c.p("voteId"))
        st.ballots.filter { it.voteId == v.id && it.userId == c.me.id }.groupBy { it.candId }.map { (cid, bs) ->
            val cand = v.cands.first { it.id == cid }
            val rank = st.rankOf(v, cand)
            bs.maxOf { it.at } to o("updatedAt" to ts(bs.maxOf { it.at }), "voteCount" to bs.sumOf { it.count },
                "spentCurrencyAmount" to bs.sumOf { it.spent }, "user" to st.userJson(c.me), "voteCandidate" to candJson(cand, rank),
                "rank" to rank, "vote" to st.voteJson(v, c.me))
        }.sortedByDescending { it.first }.map { it.second }
    }
    for (version in listOf("v2", "v1")) post("/$version/votes/{voteId}/candidates/{candidateId}") { c ->
        val b = c.json()
        st.cast(c.me, c.device, c.p("voteId"), c.p("candidateId"), b.long("voteCount"), b.long("spentCurrencyAmount")); null
    }
    get("/v2/celebs/{celebId}/votes") { c ->
        val id = c.p("celebId")
        if (id !in st.celebs) notFound()
        st.votes.values.filter { v -> v.chartId == null && st.ongoing(v) && v.cands.any { it.celebId == id } }
            .sortedBy { it.endAt }.map { st.voteJson(it, c.me) }
    }
}

// ---------------------------------------------------------------- charts

private fun State.chart(id: String) = charts[id] ?: notFound()

/** (chart, sector vote) pairs a statistics namespace covers: a whole group chart or one sector. */
private fun State.scope(ns: String, id: String): List<Pair<ChartS, VoteS>> = when (ns) {
    "group-chart" -> charts.values.filter { it.group.id == id }.flatMap { ch -> ch.voteBySector.values.map { ch to vote(it) } }
    "sector" -> charts.values.mapNotNull { ch -> ch.voteBySector[id]?.let { ch to vote(it) } }
    else -> notFound()
}.sortedBy { it.first.ym }.also { if (it.isEmpty()) notFound() }

private fun Router.chartRoutes() {
    get("/v2/group-charts") { st.groups.values.map { o("id" to it.id, "name" to it.name, "thumbnailImgUrl" to it.thumb, "type" to it.type) } }
    get("/v2/group-charts/{groupChartId}/charts") { c ->
        val g = st.groups[c.p("groupChartId")] ?: notFound()
        val ym = yearMonth(c.q("year-month"))
        val list = st.charts.values.filter { it.group === g }.sortedBy { it.ym }
        fun id(ch: ChartS?) = ch?.let { o("id" to it.id) }
        o("previousChart" to id(list.lastOrNull { it.ym < ym }), "nextChart" to id(list.firstOrNull { it.ym > ym }),
            "searchedChart" to id(list.firstOrNull { it.ym == ym }))
    }
    get("/v2/group-charts/{groupChartId}/winner-history") { c ->
        val g = st.groups[c.p("groupChartId")] ?: notFound()
        st.charts.values.filter { it.group === g && it.endAt < st.now() }.sortedByDescending { it.ym }.map { ch ->
            ch.voteBySector.values.map { st.vote(it) }.mapNotNull { v ->
                v.winner?.let { w -> o("id" to (w.celebId ?: w.id), "name" to w.name, "imgUrl" to w.imgUrl, "voteTotalCount" to w.total,
                    "votePercentage" to pct(w.total, v.finalTotal), "dateYearMonth" to ch.ym.toString()) }
            }
        }
    }
    get("/v2/charts/{chartId}") { c ->
        val ch = st.chart(c.p("chartId"))
        o("id" to ch.id, "startAt" to ts(ch.startAt), "endAt" to ts(ch.endAt), "aggregatedAt" to ts(ch.endAt.takeIf { it < st.now() }),
            "imgUrl" to ch.group.imgUrl, "linkText" to ch.group.linkText, "linkUrl" to ch.group.linkUrl)
    }
    get("/v2/charts/{chartId}/sectors") { c ->
        val ch = st.chart(c.p("chartId"))
        ch.group.sectors.map { s -> o("id" to s.id, "name" to s.name, "vote" to o("id" to ch.voteBySector[s.id])) }
    }
    get("/v2/statistics/{namespace}/{namespaceId}/celebs/{celebId}/info") { c ->
        val celeb = c.p("celebId").also { if (it !in st.celebs) notFound() }
        val scope = st.scope(c.p("namespace"), c.p("namespaceId"))
        o("winTotalCountByChart" to scope.count { (_, v) -> v.winner?.celebId == celeb },
            "popularity" to st.celebJson(celeb)["popularity"],
            "winTotalCountByVote" to st.votes.values.filter { it.chartId == null }.onEach { st.settle(it) }.count { it.winner?.celebId == celeb })
    }
    get("/v2/statistics/{namespace}/{namespaceId}/celebs/{celebId}/history") { c ->
        val celeb = c.p("celebId")
        st.scope(c.p("namespace"), c.p("namespaceId")).distinctBy { it.first.id }.map { (ch, v) ->
            val cand = v.cands.firstOrNull { it.celebId == celeb }
            o("rank" to (cand?.let { st.rankOf(v, it) } ?: 0), "voteTotalCount" to (cand?.total ?: 0L),
                "votePercentage" to (cand?.let { pct(it.total, v.cands.sumOf { x -> x.total }) } ?: 0.0), "dateYearMonth" to ch.ym.toString())
        }
    }
    get("/v2/statistics/{namespace}/{namespaceId}/celebs/{celebId}/daily") { c ->
        val celeb = c.p("celebId")
        val ym = yearMonth(c.q("year-month"))
        val (ch, v) = st.scope(c.p("namespace"), c.p("namespaceId")).firstOrNull { it.first.ym == ym } ?: return@get emptyList<Any>()
        val byCand = st.ballots.filter { it.voteId == v.id }.groupBy { it.candId }
        val seedPart = v.cands.associate { cd -> cd.id to cd.total - (byCand[cd.id]?.sumOf { it.count } ?: 0L) }
        val span = (minOf(st.now(), ch.endAt) - ch.startAt).coerceAtLeast(1)
        (1..ym.lengthOfMonth()).map { ym.atDay(it) }.filterNot { it.isAfter(st.today()) }.map { d ->
            val cut = kstStart(d.plusDays(1))
            val cand = v.cands.firstOrNull { it.celebId == celeb }
            if (cand == null) return@map o("rank" to 0, "voteTotalCount" to 0, "votePercentage" to 0.0, "date" to d.toString())
            // Seed tallies are spread evenly over the month so far; real ballots count on their day.
            val frac = ((cut - ch.startAt).toDouble() / span).coerceIn(0.0, 1.0)
            val totals = v.cands.associate { cd -> cd.id to (seedPart.getValue(cd.id) * frac).toLong() + (byCand[cd.id]?.filter { it.at < cut }?.sumOf { it.count } ?: 0L) }
            val order = totals.entries.sortedByDescending { it.value }.map { it.key }
            o("rank" to order.indexOf(cand.id) + 1, "voteTotalCount" to totals.getValue(cand.id),
                "votePercentage" to pct(totals.getValue(cand.id), totals.values.sum()), "date" to d.toString())
        }
    }
    get("/v2/shares") { c ->
        val ym = yearMonth(c.q("year-month"))
        val ch = st.charts.values.firstOrNull { it.group.type == "celebchamp" && it.ym == ym } ?: notFound()
        o("groupChartId" to ch.group.id, "sectorId" to ch.group.sectors.first().id,
            "chart" to o("startAt" to ts(ch.startAt), "endAt" to ts(ch.endAt), "imgUrl" to ch.group.imgUrl, "name" to ch.group.name))
    }
}

// ---------------------------------------------------------------- fan rankings

private fun Router.rankRoutes() {
    get("/v2/fan-rankings/{namespace}/{namespaceId}") { c ->
        val rows = st.fanRows(st.candIdsFor(c.p("namespace"), c.p("namespaceId")).second)
        val total = rows.sumOf { it.spent }
        fun row(i: Int) = rows[i].let { r ->
            o("nickname" to r.user.nickname.orEmpty(), "rank" to i + 1, "spentCurrency" to r.spent,
                "percentage" to pctText(r.spent, total), "voteCount" to r.count)
        }
        o("topRankings" to (0 until minOf(10, rows.size)).map { row(it) },
            "myRanking" to rows.indexOfFirst { it.user === c.me }.takeIf { it >= 0 }?.let { row(it) })
    }
    get("/v2/fan-rankings/{namespace}/{namespaceId}/users/me") { c ->
        if (c.p("namespace") != "vote") notFound()
        val v = st.vote(c.p("namespaceId"))
        val mine = st.ballots.filter { it.voteId == v.id && it.userId == c.me.id }.map { it.candId }.toSet()
        v.cands.filter { it.id in mine }.map { o("id" to it.id, "name" to it.name) }
    }
    get("/v2/fan-rankings/{namespace}/{namespaceId}/certificate") { c ->
        val ns = c.p("namespace"); val id = c.p("namespaceId")
        val (name, ids) = st.candIdsFor(ns, id)
        val img = if (ns == "celeb") st.celebs.getValue(id)["imgUrl"].asString
                  else st.votes.values.flatMap { it.cands }.firstOrNull { it.id in ids }?.imgUrl.orEmpty()
        val rows = st.fanRows(ids)
        val i = rows.indexOfFirst { it.user === c.me }
        val mine = rows.getOrNull(i)
        val d = st.today()
        o("celebName" to name, "imgUrl" to img, "nickname" to c.me.nickname.orEmpty(), "today" to "${d.year}-${d.monthValue}-${d.dayOfMonth}",
            "voteCount" to (mine?.count ?: 0L), "myRank" to i + 1, "spentCurrencyAmount" to (mine?.spent ?: 0L),
            "percentage" to pctText(mine?.spent ?: 0L, rows.sumOf { it.spent }))
    }
    get("/v2/text-rolling/celebs/{celebId}") { c ->
        val id = c.p("celebId")
        val name = (st.celebs[id] ?: notFound())["name"].asString
        val chart = st.charts.values.firstOrNull { it.group.type == "celebchamp" && it.ym == java.time.YearMonth.from(st.today()) }
        val chartVote = chart?.voteBySector?.values?.firstOrNull()?.let { st.vote(it) }
        val rank = chartVote?.cands?.firstOrNull { it.celebId == id }?.let { st.rankOf(chartVote, it) }
        val ids = st.candIdsFor("celeb", id).second
        val fanRank = st.fanRows(ids).indexOfFirst { it.user === c.me } + 1
        val today = st.ballots.filter { it.candId in ids && kstDate(it.at) == st.today() }.sumOf { it.count }
        fun item(type: String, order: Int, has: Boolean, vararg kv: Pair<String, String>) =
            o("type" to type, "order" to order, "content" to mapOf(*kv), "hasData" to has)
        val cycle = listOf(
            item("chartRank", 1, rank != null, "celebName" to name, "rank" to (rank ?: 0).toString()),
            item("fanRank", 2, fanRank > 0, "nickname" to c.me.nickname.orEmpty(), "celebName" to name, "rank" to fanRank.toString()),
            item("todayVotes", 3, today > 0, "celebName" to name, "count" to today.toString()))
        o("celebId" to id, "templates" to st.seed.getAsJsonObject("textRolling"), "cycles" to listOf(cycle), "totalCycles" to 1)
    }
}
