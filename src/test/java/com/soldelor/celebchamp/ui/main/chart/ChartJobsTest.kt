/*
 * Drives the chart tab of MainActivity under Robolectric the way a user would, and checks what
 * each action shows or starts. ChartTab wraps a launched MainActivity. It finds the fragment
 * tagged "Chart", reads candidate rows out of the list through their views, and chains the vote
 * dialog into its confirm dialog. Every wait goes through AppHost.idleUntil, and callers assert
 * the boolean it answers. Before each test, ChartJobsTest opens a fresh tab through ChartTab.open,
 * except in the certificate test, which signs in another fan itself. Tests then follow taps into
 * started activities through AppHost.startNext or the shadow's nextStartedActivity.
 */
package com.soldelor.celebchamp.ui.main.chart

import android.app.Activity
import android.content.ComponentName
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.soldelor.celebchamp.AppHost
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.data.MainTab
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.ui.base.ShareDlg
import com.soldelor.celebchamp.ui.base.VoteConfirmDlg
import com.soldelor.celebchamp.ui.certificate.CertificateActivity
import com.soldelor.celebchamp.ui.main.MainActivity
import com.soldelor.celebchamp.ui.main.chart.detail.ChartDetailActivity
import com.soldelor.celebchamp.ui.main.chart.dlg.ChartMonthSelectDlg
import com.soldelor.celebchamp.ui.main.chart.dlg.ChartSelectSectorDlg
import com.soldelor.celebchamp.ui.main.chart.dlg.ChartVoteDlg
import com.soldelor.celebchamp.ui.rank.vote.FanRankingActivity
import com.soldelor.celebchamp.ui.side.push.PushSettingActivity
import com.soldelor.celebchamp.ui.vote.VoteCommentActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URL
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId

/** The chart tab as a user drives it: MainActivity after sign-in, the chart tab tapped. */
class ChartTab(val main: MainActivity) {
    /**
     * Looked up on every access rather than kept, so it reflects whatever fragment the manager
     * holds under the tag "Chart" at that moment. The cast throws if no such fragment exists or if
     * it has another type.
     */
    val fragment get() = main.supportFragmentManager.findFragmentByTag("Chart") as MainChartFragment

    /**
     * Searches only the fragment's own view tree, so views inside dialogs are never found here.
     * requireView throws if the fragment has no view yet.
     */
    fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    /** The candidate rows of the chart list (not the nested my-celeb strip). */
    fun rows(): List<View> = view<RecyclerView>(R.id.recyclerContent).let { rv ->
        (0 until rv.childCount).map(rv::getChildAt).filter { it.findViewById<View>(R.id.ivProfileImage) != null && it.findViewById<View>(R.id.recyclerContent) == null }
    }

    /**
     * Matches the exact text of tvName, so a name must be given as shown, for example "노바 (NOVA)".
     * Only children the RecyclerView has laid out are searched, which is why the test class asks
     * for a tall screen. It answers null when no laid-out row carries the name, and the waits use
     * that to see a row appear or leave.
     */
    fun row(name: String): View? = rows().firstOrNull { it.findViewById<TextView>(R.id.tvName)?.text?.toString() == name }

    /**
     * Strips grouping commas before parsing, so a shown "1,234" reads as 1234. It throws if the
     * row is missing or the text is not a whole number.
     */
    fun count(name: String): Long = row(name)!!.findViewById<TextView>(R.id.tvCount).text.toString().replace(",", "").toLong()

    /**
     * Takes the most recently added dialog of type D that still has a view, so a dialog being
     * dismissed or not yet created yields null. Waits compare the result with null to see a dialog
     * open or close.
     */
    inline fun <reified D : DialogFragment> dialog(): D? =
        main.supportFragmentManager.fragments.filterIsInstance<D>().lastOrNull { it.isAdded && it.view != null }

    /** Taps the vote symbol of [name]'s row and waits for the vote dialog to show the rose balance. */
    fun openVote(name: String): View {
        row(name)!!.findViewById<View>(R.id.ivOngoingSymbol).performClick()
        // The dialog counts as ready once its vote count field holds the starting value "1". The
        // assertion fails if idleUntil answers false before that.
        assertTrue(AppHost.idleUntil { dialog<ChartVoteDlg>()?.view?.findViewById<EditText>(R.id.etVoteCount)?.text?.toString() == "1" })
        // Returns the dialog's root view so that callers read the balance and edit the count
        // directly.
        return dialog<ChartVoteDlg>()!!.requireView()
    }

    /**
     * Uses the same comma stripping as count. The caller must pass the vote dialog's root view,
     * not the tab's.
     */
    fun balance(dlg: View): Long = dlg.findViewById<TextView>(R.id.tvTotalAmount).text.toString().replace(",", "").toLong()

    /** Votes [roses] for [name] through both dialogs; answers the balance the vote dialog showed before. */
    fun vote(name: String, roses: Int): Long {
        val dlg = openVote(name)
        // Read before the count is edited, so the caller gets the balance as it was before this
        // vote. voteInChartWithRoses compares it with the balance the next dialog shows.
        val before = balance(dlg)
        dlg.findViewById<EditText>(R.id.etVoteCount).setText(roses.toString())
        // The vote dialog's button opens VoteConfirmDlg rather than voting at once. The button
        // with the same id inside the confirm dialog is the one that sends the vote.
        dlg.findViewById<View>(R.id.btnVoteSelector).performClick()
        assertTrue(AppHost.idleUntil { dialog<VoteConfirmDlg>() != null })
        dialog<VoteConfirmDlg>()!!.requireView().findViewById<View>(R.id.btnVoteSelector).performClick()
        // Once the vote dialog is gone the vote round is over from the UI's side. The ranking may
        // refresh later, so callers wait on counts separately.
        assertTrue(AppHost.idleUntil { dialog<ChartVoteDlg>() == null })
        return before
    }

    companion object {
        /** Signs in (by default as the seeded fan) and opens the chart tab. */
        fun open(vararg user: String): ChartTab {
            // With no arguments the default seeded fan signs in. Otherwise the first three strings
            // go to AppHost.signIn in order, so passing fewer than three throws an index error.
            if (user.isEmpty()) AppHost.signIn() else AppHost.signIn(user[0], user[1], user[2])
            val main = AppHost.launch(MainActivity::class.java)
            AppHost.idle()
            // Drains every activity MainActivity started while settling. Later reads of
            // nextStartedActivity then see only what the test's own taps start.
            while (shadowOf(main).nextStartedActivity != null) Unit
            main.findViewById<View>(R.id.mainTabChart).performClick()
            return ChartTab(main).also { tab ->
                val ok = AppHost.idleUntil { tab.row("한별") != null }
                val rv = tab.view<RecyclerView>(R.id.recyclerContent)
                // On failure the message dumps the screen's texts together with the list's adapter
                // count, child count, visibility and height. That separates an empty list from one
                // that was never laid out.
                assertTrue("${AppHost.texts(main)} items=${rv.adapter?.itemCount} children=${rv.childCount} shown=${rv.isShown} h=${rv.height}", ok)
            }
        }

        /**
         * Joins the year and month resource strings with a space. monthValue is an Int, so month 3
         * is passed as "3" with no leading zero.
         */
        fun monthLabel(ctx: Context, ym: YearMonth) =
            ctx.getString(R.string.chart_stats_year, "${ym.year}") + " " + ctx.getString(R.string.chart_stats_month, "${ym.monthValue}")

        /**
         * Uses Seoul time so that the month matches the one the chart tab shows whatever the JVM's
         * default zone is. Near a month boundary, another zone could give a different month.
         */
        fun thisMonth(): YearMonth = YearMonth.now(ZoneId.of("Asia/Seoul"))
    }
}

/** A tall screen, so that the whole ranking and the detail's vote list are laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ChartJobsTest {
    @get:Rule
    val name = TestName()
    /**
     * Assigned in openChartTab for most tests and by the certificate test itself. Reading it
     * before either assignment throws.
     */
    private lateinit var tab: ChartTab
    /**
     * The six candidate names of the chart list. winnerHistory only needs any one of them to
     * appear in the history.
     */
    private val celebs = listOf("한별", "서이안", "도윤하", "라온", "노바 (NOVA)", "미르")
    /**
     * A getter, so it follows tab when the certificate test reassigns it.
     */
    private val main get() = tab.main

    /** Every test starts on the seeded fan's chart tab, but the certificate one, which needs a fan without a chart certificate. */
    @Before
    fun openChartTab() {
        // The string must match the certificate test's method name exactly. If the two drift
        // apart, that test would first sign in the default fan.
        if (name.methodName != "openChartCertificateAndFanRanking") tab = ChartTab.open()
    }

    /**
     * Starts the next activity the app requested and idles once so that its views are laid out.
     * The !! fails the test when nothing was started.
     */
    private fun next(): Activity = AppHost.startNext()!!.also { AppHost.idle() }

    private fun selectGroup(index: Int) {
        val groups = tab.view<RecyclerView>(R.id.recyclerGroupChart)
        // Taps the tile at the given position among the laid-out group tiles. Index 1, the second
        // group, is used by the sector tests and by the external link test. getChildAt answers
        // null when that tile is not laid out.
        groups.getChildAt(index).findViewById<View>(R.id.ivImage).performClick()
    }

    /** Picks the month [back] months before the newest in the month dialog. */
    private fun pickMonth(back: Int) {
        tab.view<View>(R.id.layoutCalendar).performClick()
        assertTrue(AppHost.idleUntil { tab.dialog<ChartMonthSelectDlg>() != null })
        val dlg = tab.dialog<ChartMonthSelectDlg>()!!.requireView()
        // The picker's highest value is the newest month, so back = 1 picks last month.
        // chartAlarmOpensPushSettings relies on back = 4 reaching a month with no chart. The value
        // is set directly instead of by scrolling.
        dlg.findViewById<NumberPicker>(R.id.numberPicker).apply { value = maxValue - back }
        // OK applies the chosen month, and the caller waits for the tab to reload.
        dlg.findViewById<View>(R.id.btnOk).performClick()
    }

    @Test
    fun seeChartTab() {
        val texts = AppHost.texts(main)
        assertTrue(texts.toString(), "셀챔차트" in texts)
        assertEquals(ChartTab.monthLabel(main, ChartTab.thisMonth()), tab.view<TextView>(R.id.tvYearMonth).text.toString())
        // All six candidates must be laid out, which the tall screen in the class's config allows.
        assertEquals(6, tab.rows().size)
        assertTrue(tab.count("한별") > 0)
        assertTrue(tab.view<View>(R.id.layoutTopOngoing).isShown)
        // My celeb's strip: 한별 with its place in the ranking.
        val mine = tab.view<RecyclerView>(R.id.recyclerBottomMyCeleb)
        assertTrue(mine.isShown)
        // The rank is the row's position in the list plus one. If 한별 is the third row, the strip
        // must show "3".
        val rank = tab.rows().indexOf(tab.row("한별")) + 1
        assertEquals(listOf("한별", "$rank"), mine.getChildAt(0).let { listOf(it.findViewById<TextView>(R.id.tvName).text.toString(), it.findViewById<TextView>(R.id.tvRanking).text.toString()) })
    }

    @Test
    fun pickMonthAndSector() {
        pickMonth(1)
        // Waits both for tvFinish to show and for 한별's row, so the list is known to have reloaded
        // for the past month.
        assertTrue(AppHost.idleUntil { tab.view<View>(R.id.tvFinish).isShown && tab.row("한별") != null })
        assertEquals(ChartTab.monthLabel(main, ChartTab.thisMonth().minusMonths(1)), tab.view<TextView>(R.id.tvYearMonth).text.toString())

        selectGroup(1)
        // The second group has exactly two sectors, so a child count of 2 means the sector strip
        // has been filled.
        assertTrue(AppHost.idleUntil { tab.view<RecyclerView>(R.id.sectorRecyclerView).childCount == 2 && tab.row("한별") != null })
        tab.view<RecyclerView>(R.id.sectorRecyclerView).getChildAt(1).performClick()
        // Choosing the second sector swaps the list: 도윤하 appears, 한별 drops out, and three rows
        // remain.
        assertTrue(AppHost.idleUntil { tab.row("도윤하") != null && tab.row("한별") == null })
        assertEquals(3, tab.rows().size)
    }

    /** A narrow screen, text measured as drawn: the second group's two sectors overflow their row, so "more" opens the sector list. */
    @Test
    @Config(qualifiers = "w160dp-h1200dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickSectorFromSectorList() {
        selectGroup(1)
        val more = tab.view<View>(R.id.moreSectorButton)
        assertTrue(AppHost.idleUntil { more.isShown && tab.row("한별") != null })
        // tvSectorCount shows how many sectors the selected group has, here 2.
        assertEquals("2", tab.view<TextView>(R.id.tvSectorCount).text.toString())
        more.performClick()
        // The sector list dialog counts as ready once its own RecyclerView has laid out both
        // sectors.
        assertTrue(AppHost.idleUntil { tab.dialog<ChartSelectSectorDlg>()?.view?.findViewById<RecyclerView>(R.id.sectorRecyclerView)?.childCount == 2 })
        tab.dialog<ChartSelectSectorDlg>()!!.requireView().findViewById<RecyclerView>(R.id.sectorRecyclerView).getChildAt(1).performClick()
        assertTrue(AppHost.idleUntil { tab.dialog<ChartSelectSectorDlg>() == null && tab.row("도윤하") != null && tab.row("한별") == null })
    }

    @Test
    fun voteInChartWithRoses() {
        val before = tab.count("한별")
        val roses = tab.vote("한별", 5)
        // Counts update asynchronously, so the wait retries until the row shows exactly 5 more,
        // for example 1,200 becoming 1,205.
        assertTrue(AppHost.idleUntil { tab.row("한별") != null && tab.count("한별") == before + 5 })
        // The balance the vote dialog shows next time is 5 roses less.
        assertEquals(roses - 5, tab.balance(tab.openVote("한별")))
    }

    @Test
    fun voteWithTooFewRosesLeadsToShop() {
        val dlg = tab.openVote("한별")
        // Asks for one rose more than the balance: with 50 held, 51 is entered. That must show the
        // shortfall notice and disable the vote button.
        dlg.findViewById<EditText>(R.id.etVoteCount).setText((tab.balance(dlg) + 1).toString())
        assertTrue(dlg.findViewById<View>(R.id.tvNeedRose).isShown)
        assertFalse(dlg.findViewById<View>(R.id.btnVoteSelector).isEnabled)
        AppHost.mainIsInTheTask()
        dlg.findViewById<View>(R.id.tvCharge).performClick()
        assertTrue(AppHost.idleUntil { tab.dialog<ChartVoteDlg>() == null })
        val shop = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, shop.component!!.className)
        assertEquals(MainTab.Shop, IntentCompat.getSerializableExtra(shop, MainActivity.BUNDLE_TAB, MainTab::class.java))
        assertEquals(0, shop.getIntExtra(MainActivity.BUNDLE_SUB_TAB_IDX, -1))
    }

    @Test
    fun chartComments() {
        // The comment count is parsed as a plain Int, so it must carry no separators.
        val before = tab.view<TextView>(R.id.tvComment).text.toString().toInt()
        tab.view<View>(R.id.tvComment).performClick()
        val comments = next()
        assertTrue(comments is VoteCommentActivity)
        val field = comments.findViewById<EditText>(R.id.etComment)
        for (text in listOf("차트 응원합니다", "오늘도 한 표")) {
            field.setText(text)
            AppHost.idle(500)
            comments.findViewById<View>(R.id.tvRegister).performClick()
            // the field clears once the server has taken the comment, then the list shows it
            assertTrue(AppHost.idleUntil { field.text.isEmpty() && text in AppHost.texts(comments) })
        }
        // back on the chart tab, the count is the server's
        shadowOf(main).receiveResult(comments.intent, Activity.RESULT_CANCELED, null)
        // Two comments were posted, so the count must rise by exactly 2, for example from 7 to 9.
        // The result comes back as RESULT_CANCELED with no data, so the tab cannot read the new
        // count from the result.
        assertTrue(AppHost.idleUntil { tab.view<TextView>(R.id.tvComment).text.toString() == "${before + 2}" })
    }

    @Test
    fun chartAlarmOpensPushSettings() {
        // A month without a chart shows the preparing notice with its alarm link.
        pickMonth(4)
        assertTrue(AppHost.idleUntil { tab.view<View>(R.id.layoutBottomPrepare).isShown })
        tab.view<View>(R.id.tvGotoNotification).performClick()
        // The alarm link opens the push settings screen as the next started activity.
        assertTrue(next() is PushSettingActivity)
    }

    @Test
    fun celebChartDetail() {
        val rank = tab.rows().indexOf(tab.row("한별")) + 1
        tab.row("한별")!!.performClick()
        val detail = next()
        assertTrue(detail is ChartDetailActivity)
        // Monthly history: the four months of the celeb chart, between two blank padding bars.
        val bars = detail.findViewById<BarChart>(R.id.barChart)
        assertTrue(AppHost.idleUntil { bars.data?.entryCount == 4 + 2 })
        // Daily graph: one point per day of this month up to today, between two blank padding points; today's is read out.
        detail.findViewById<View>(R.id.tvDaily).performClick()
        val line = detail.findViewById<LineChart>(R.id.lineChart)
        assertTrue(line.isShown)
        val today = LocalDate.now(ZoneId.of("Asia/Seoul"))
        // For example, on the 15th of the month there are 15 daily points plus 2 padding points,
        // 17 entries in all.
        assertTrue(AppHost.idleUntil { line.data?.entryCount == today.dayOfMonth + 2 })
        // The readout is the month string and then the day string, joined by a space, built from
        // today's date in Seoul.
        val day = detail.getString(R.string.chart_stats_month, "${today.monthValue}") + " " + detail.getString(R.string.chart_stats_date, "${today.dayOfMonth}")
        assertEquals(day, detail.findViewById<TextView>(R.id.tvLineDataDate).text.toString())
        // Only the prefix is compared: the rank place text for the same rank the list showed,
        // followed by a space. The percent after it is not checked.
        assertTrue(detail.findViewById<TextView>(R.id.tvLineDataRankAndPercent).text.startsWith(detail.getString(R.string.celebchart_myceleb_rank_place, "$rank") + " "))
        // Related votes: the ongoing votes 한별 stands in.
        val related = listOf("한별", "라디오 스페셜 DJ 투표", "이번 주 무대 장인은?")
        assertTrue(AppHost.texts(detail).toString(), AppHost.idleUntil { AppHost.texts(detail).containsAll(related) })
    }

    @Test
    fun shareChartDetail() {
        tab.row("한별")!!.performClick()
        val detail = next() as ChartDetailActivity
        detail.findViewById<View>(R.id.ivAction).performClick()
        // ShareDlg is looked up in the detail activity's fragment manager, not in the tab's.
        assertTrue(AppHost.idleUntil { detail.supportFragmentManager.fragments.any { it is ShareDlg } })
        val share = detail.supportFragmentManager.fragments.filterIsInstance<ShareDlg>().last()
        share.requireView().findViewById<View>(R.id.btnUrlShare).performClick()
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text must begin with the backend's base URL plus "adj/". The wait also covers
        // the time before the clip is set.
        assertTrue(AppHost.idleUntil { clipboard.primaryClip?.getItemAt(0)?.text?.startsWith(AppHost.backend.baseUrl + "adj/") == true })
        // The short link previews with a title, text and image, and opens the app on its path: that celeb's chart detail.
        val link = JSONObject(URL(clipboard.primaryClip!!.getItemAt(0).text.toString()).readText())
        assertTrue(link.toString(), listOf("og_title", "og_description", "og_image").none { link.getString(it).isBlank() })
        AppHost.mainIsInTheTask()
        // Launches MainActivity with the link's path under the fanvote scheme as BUNDLE_LINK. The
        // next line then launches it again with the MainActivity intent it started, so that the
        // routed intent is the one handled.
        AppHost.launch(MainActivity::class.java, Intent(main, MainActivity::class.java).putExtra("BUNDLE_LINK", "fanvote://" + link.getString("android_deep_link_path")))
        AppHost.launch(MainActivity::class.java, AppHost.startedIntent(MainActivity::class.java))
        val opened = AppHost.startedIntent(ChartDetailActivity::class.java)
        val celeb = listOf("BUNDLE_CELEB_ID", "BUNDLE_SECTOR_ID", "BUNDLE_YEAR_MONTH")
        // The routed detail must carry the same celeb, sector and year-month extras as the detail
        // the share started from.
        assertEquals(celeb.map(detail.intent::getStringExtra), celeb.map(opened::getStringExtra))
    }

    @Test
    fun winnerHistory() {
        tab.view<View>(R.id.layoutTopLink).performClick()
        val history = next()
        assertTrue(history is CelebWinnerHistoryActivity)
        // YearMonth prints as year, a dash and a two-digit month, so m keeps its leading zero:
        // month 3 gives "03". monthLabel, by contrast, passes "3".
        val (y, m) = ChartTab.thisMonth().minusMonths(1).toString().split("-")
        val header = history.getString(R.string.chart_stats_year, y) + " " + history.getString(R.string.chart_stats_month, m)
        assertTrue(AppHost.idleUntil { AppHost.texts(history).let { header in it && celebs.any(it::contains) } })
    }

    @Test
    fun chartGuide() {
        tab.view<View>(R.id.layoutGuide).performClick()
        val guide = next()
        assertTrue(guide is ChartGuideActivity)
        val texts = AppHost.texts(guide)
        // Both section titles of the guide, the celeb chart and the business chart, must be among
        // the shown texts.
        assertTrue(texts.toString(), guide.getString(R.string.chart_info_celebchart) in texts && guide.getString(R.string.chart_info_bizchart) in texts)
    }

    @Test
    fun shareChart() {
        // KakaoTalk is installed: the feed goes to it, linking the short link made for this chart.
        val talk = ComponentName("com.kakao.talk", "com.kakao.talk.Talk")
        // Registers an installed package with one activity that accepts ACTION_SEND in the default
        // category, so that the app finds the messenger app installed.
        shadowOf(main.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = talk.packageName; applicationInfo = ApplicationInfo().apply { packageName = talk.packageName } })
            addActivityIfNotPresent(talk)
            addIntentFilterForActivity(talk, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        tab.view<View>(R.id.ivShare).performClick()
        assertTrue(AppHost.idleUntil { tab.dialog<ShareDlg>() != null })
        tab.dialog<ShareDlg>()!!.requireView().findViewById<View>(R.id.btnKakaoShare).performClick()
        var sent: Intent? = null
        // Keeps the intent while waiting, since reading nextStartedActivity consumes it.
        assertTrue(AppHost.idleUntil { shadowOf(main).nextStartedActivity?.also { sent = it } != null })
        assertEquals("kakaolink", sent!!.data!!.scheme)
        // The payload travels as the JSON query parameter template_json. Its content.link.web_url
        // must point at the short link path.
        val feed = JSONObject(sent!!.data!!.getQueryParameter("template_json")!!)
        assertTrue(feed.toString(), feed.getJSONObject("content").getJSONObject("link").getString("web_url").startsWith(AppHost.backend.baseUrl + "adj/"))
    }

    @Test
    fun openChartCertificateAndFanRanking() {
        // Signs in a second seeded fan here, because the @Before method skips this test.
        tab = ChartTab.open("seed-fan-2@mail.example", "seed-fan-2@mail.example", "google")
        assertFalse(tab.view<View>(R.id.ivCertificate).isEnabled)
        tab.vote("한별", 2)
        // A vote of two roses for 한별 must enable both the certificate button and the fan ranking
        // button once the tab refreshes.
        assertTrue(AppHost.idleUntil { tab.view<View>(R.id.ivCertificate).isEnabled && tab.view<View>(R.id.ivFanRanking).isEnabled })
        tab.view<View>(R.id.ivCertificate).performClick()
        val cert = shadowOf(main).nextStartedActivity
        assertEquals(CertificateActivity::class.java.name, cert.component!!.className)
        // The cast fails the test if the argument is any kind other than FromChart.
        val arg = cert.getParcelableExtra("BUNDLE_CERTIFICATION", CertificateArgument::class.java) as CertificateArgument.FromChart
        // The certificate must name the candidate that was just voted for.
        assertEquals("한별", arg.certificationExList.first().candidateEx.name)
        tab.view<View>(R.id.ivFanRanking).performClick()
        val rank = shadowOf(main).nextStartedActivity
        assertEquals(FanRankingActivity::class.java.name, rank.component!!.className)
        assertTrue(rank.getParcelableExtra("BUNDLE_FAN_RANKING", FanRankingArgument::class.java) is FanRankingArgument.FromChart)
        // The fan ranking opens, named after the chart's year and month.
        AppHost.freshComposeDispatchers()
        val screen = AppHost.launch(FanRankingActivity::class.java, rank)
        val ym = ChartTab.thisMonth()
        // The title takes the year and the month as plain numbers, taken from Seoul's current
        // month.
        val title = screen.getString(R.string.vote_chart_fanranking_name_chart, "${ym.year}", "${ym.monthValue}")
        assertTrue(AppHost.idleUntil { title in AppHost.texts(screen) })
    }

    @Test
    fun openChartExternalLink() {
        selectGroup(1)
        // Waits for the second group's top link label, which shows the data for that group has
        // loaded.
        assertTrue(AppHost.idleUntil { tab.view<TextView>(R.id.tvTopLink).text.toString() == "제휴 홈페이지 가기" })
        tab.view<View>(R.id.layoutTopLink).performClick()
        val opened = shadowOf(main).nextStartedActivity
        // The link opens as an ACTION_VIEW intent on an external URL rather than as an in-app
        // screen.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.app.example/partner", opened.dataString)
    }
}
