/*
 * Robolectric tests of voting: browsing the vote lists, a vote's detail and quota, voting with
 * roses, certificates, sharing, ratings, comments, fan ranking, history and image zoom. setUp
 * signs in the default fan and waits until MeMgr holds that profile, and some tests sign in again
 * as a second seeded account. Each test starts a screen through AppHost, waits for its content
 * with idleUntil-based helpers and acts by clicking views. Dialogs are found as the last added
 * DialogFragment of a given type. Texts and counts are read back from the views, and fixed pauses
 * let the screens' tap guards pass before a click.
 */
package com.soldelor.celebchamp.ui.vote

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import android.net.Uri
import android.os.Parcel
import android.content.pm.ActivityInfo
import android.content.IntentFilter
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.soldelor.celebchamp.AppHost
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.ui.common.UserMeViewModel
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.base.MsgDlgNoBtn
import com.soldelor.celebchamp.ui.base.RvChargeSuccessDlg
import com.soldelor.celebchamp.ui.base.ShareDlg
import com.soldelor.celebchamp.ui.base.VoteConfirmDlg
import com.soldelor.celebchamp.ui.common.ImageZoomActivity
import com.soldelor.celebchamp.ui.main.MainActivity
import com.soldelor.celebchamp.ui.my.HistoryContentActivity
import com.soldelor.celebchamp.ui.rank.vote.FanRankingActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Votes: each test starts the screen as the app does and acts through its views. A tall screen, so that a
 * vote detail's header and its candidates are laid out together.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class VoteJobsTest {
    /**
     * Read anew from ApplicationProvider on each access, typed as MainApp.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<MainApp>()

    @Before
    fun setUp() {
        AppHost.freshComposeDispatchers()
        signIn()
    }

    /** Signs in and loads the profile as the app's sign-in flow does (UserMeViewModel → MeMgr). */
    private fun signIn(id: String = "seed-fan-1", email: String = "fan1@mail.example", kind: String = "kakao") {
        // Signs in, then loads the profile through UserMeViewModel. The wait needs a new object
        // (!==) in MeMgr, so a profile left over from the previous sign-in cannot pass for this
        // one.
        AppHost.signIn(id, email, kind)
        val old = MeMgr.userMe
        UserMeViewModel().loadUserMe()
        assertTrue(AppHost.idleUntil { MeMgr.userMe != null && MeMgr.userMe !== old })
    }

    // ------------------------------------------------------------------ helpers

    private fun detail(voteId: String): VoteDetailActivity =
        AppHost.launch(VoteDetailActivity::class.java, Intent(ctx, VoteDetailActivity::class.java).putExtra(VoteDetailActivity.BUNDLE_ID, voteId))

    /**
     * The failure message lists every text that was on screen, so a missed wait shows what was
     * there instead. The text is matched with contains, not equality.
     */
    private fun waitFor(activity: Activity, text: String) =
        assertTrue("'$text' not in ${AppHost.texts(activity)}", AppHost.idleUntil { AppHost.texts(activity).any { it.contains(text) } })

    /**
     * Collects texts depth-first, and only from VISIBLE views. A hidden or invisible parent hides
     * its whole subtree, and any other leaf view adds nothing.
     */
    private fun viewTexts(v: View?): List<String> = when {
        v == null || v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { viewTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The last added instance of T, so a newer dialog of the same type wins over an older one
     * still in the manager.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }

    /**
     * Waits until the dialog has a view. The wait's result is not checked; the null check below
     * raises the failure with the dialog's type name.
     */
    private inline fun <reified T : DialogFragment> awaitDialog(activity: FragmentActivity): T {
        AppHost.idleUntil { dialog<T>(activity)?.view != null }
        return dialog<T>(activity) ?: throw AssertionError("${T::class.simpleName} not shown")
    }

    private fun <V : View> DialogFragment.find(id: Int): V = requireView().findViewById(id)

    /** The candidate rows of the ongoing list (position 0 is the header, the last the footer). */
    private fun candidateRow(activity: VoteDetailActivity, name: String): View? {
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerContent)
        return (1 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.tvCandidateName)?.text == name }
    }

    /**
     * Drops the grouping commas before parsing, so "1,234" reads as 1234.
     */
    private fun count(row: View) = row.findViewById<TextView>(R.id.tvVoteTotalCount).text.toString().replace(",", "").toLong()

    private fun openVoteDialog(act: VoteDetailActivity, candidate: String): VoteDialog {
        assertTrue(AppHost.idleUntil { candidateRow(act, candidate) != null })
        // A fixed pause before the tap, so the screen's tap guard has passed.
        AppHost.idle(800)
        candidateRow(act, candidate)!!.performClick()
        val dlg = awaitDialog<VoteDialog>(act)
        // Waits until the sheet shows the rose total, so roses() parses a loaded balance.
        AppHost.idleUntil { dlg.find<TextView>(R.id.tvTotalAmount).text.isNotEmpty() }
        return dlg
    }

    /** Picks "copy URL" in the share dialog [act] shows; the link then stands on the clipboard. */
    private fun copyLinkFromShareDialog(act: FragmentActivity) {
        val share = awaitDialog<ShareDlg>(act)
        AppHost.idle(500)
        share.find<View>(R.id.btnUrlShare).performClick()
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy happens after the tap is handled, so the clipboard is polled until it holds an
        // http link.
        assertTrue(AppHost.idleUntil { clipboard.primaryClip?.getItemAt(0)?.text?.startsWith("http") == true })
    }

    /** Taps the view [id] of [act] once the screen has enabled it and its tap guard has passed. */
    private fun tapWhenEnabled(act: Activity, id: Int) {
        val button = act.findViewById<View>(id)
        assertTrue(AppHost.idleUntil { button.isEnabled })
        // Even an enabled button ignores taps until its guard time has passed.
        AppHost.idle(500)
        button.performClick()
    }

    /**
     * The balance shown in the vote sheet, with the grouping commas removed.
     */
    private fun roses(dlg: VoteDialog) = dlg.find<TextView>(R.id.tvTotalAmount).text.toString().replace(",", "").toLong()

    // ------------------------------------------------------------------ jobs

    @Test
    fun browseVotes() {
        // A fixed idle lets the main screen settle before the vote tab is tapped.
        val main = AppHost.launch(MainActivity::class.java)
        AppHost.idle()
        main.findViewById<View>(R.id.mainTabVote).performClick()
        waitFor(main, "라디오 스페셜 DJ 투표")
        // ongoing, closest deadline first
        val texts = AppHost.texts(main)
        // Both titles are looked up by exact text, and the earlier index stands for the earlier
        // deadline.
        assertTrue(texts.toString(), texts.indexOf("라디오 스페셜 DJ 투표") < texts.indexOf("이번 주 무대 장인은?"))
        // a category filter narrows the list
        assertTrue(AppHost.clickText(main, "드라마"))
        waitFor(main, "드라마 OST 최고의 목소리")
        // The filter must remove the other category's vote, not just add the drama vote.
        assertTrue(AppHost.idleUntil { "라디오 스페셜 DJ 투표" !in AppHost.texts(main) })
        // the finished tab lists closed votes; a vote opens its detail
        assertTrue(AppHost.clickText(main, "종료"))
        waitFor(main, "팬들이 뽑은 시구 요정")
        assertTrue(AppHost.clickText(main, "팬들이 뽑은 시구 요정"))
        // The detail screen is checked through the started intent: its class and the vote id
        // extra.
        val started = shadowOf(ctx).nextStartedActivity
        assertEquals(VoteDetailActivity::class.java.name, started.component?.className)
        assertEquals("VT04", started.getStringExtra(VoteDetailActivity.BUNDLE_ID))
    }

    @Test
    fun voteDetail() {
        val act = detail("VT01")
        waitFor(act, "이번 주 무대 장인은?")
        waitFor(act, "서이안")
        // The header's texts are read from the same RecyclerView that holds the candidates.
        val header = viewTexts(act.findViewById(R.id.recyclerContent))
        assertTrue(header.toString(), "강남역 전광판 광고" in header)
        // the quota: up to 20 a day
        assertTrue(AppHost.idleUntil { act.findViewById<TextView>(R.id.tvRemainNumber)?.text?.toString()?.toLongOrNull() in 0L..20L })
        assertEquals("20", act.findViewById<TextView>(R.id.tvPerDayNumber).text.toString())
    }

    @Test
    fun voteForCandidateWithRoses() {
        val act = detail("VT02")
        val dlg = openVoteDialog(act, "도윤하")
        // The count and the balance are read before voting, so the later checks compare against
        // them.
        val before = count(candidateRow(act, "도윤하")!!)
        val rosesBefore = roses(dlg)
        dlg.find<EditText>(R.id.etVoteCount).setText("2")
        dlg.find<View>(R.id.btnVoteSelector).performClick()
        val confirm = awaitDialog<VoteConfirmDlg>(act)
        AppHost.idle(500)
        // roses are left after this vote: no warning
        assertFalse(confirm.find<View>(R.id.tvWarning).isShown)
        confirm.find<View>(R.id.btnVoteSelector).performClick()
        // Two votes must raise the candidate's displayed count by exactly 2.
        assertTrue(AppHost.idleUntil { candidateRow(act, "도윤하")?.let(::count) == before + 2 })
        // the list rebuilt after the vote binds its footer again, and one comment observer stays
        val comments = ViewModelProvider(act)[VoteCommentViewModel::class.java].commentList
        // Reads LiveData's private observer map by reflection and calls its size method. Exactly
        // one observer must remain after the list is rebuilt.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(comments)
        assertEquals(1, observers.javaClass.getMethod("size").invoke(observers))
        // the balance a new vote sheet loads is 2 × 5 roses lower
        val again = openVoteDialog(act, "도윤하")
        // Two votes at 5 roses each lower the balance that the next sheet loads by 10.
        assertEquals(rosesBefore - 10, roses(again))
        // one vote more than the balance covers: the sheet says roses are short
        val all = roses(again) / 5
        again.find<EditText>(R.id.etVoteCount).setText("${all + 1}")
        val lack = again.find<TextView>(R.id.tvGuideLack)
        assertTrue(lack.isShown)
        assertEquals("로즈가 부족해요.", lack.text.toString())
        // a vote that spends every rose is confirmed with the warning that none are left
        again.find<EditText>(R.id.etVoteCount).setText("$all")
        AppHost.idle(500)
        again.find<View>(R.id.btnVoteSelector).performClick()
        // Waits for a confirm dialog that is not the first one (compared by identity), since
        // dialog() returns whichever was added last.
        assertTrue(AppHost.idleUntil { dialog<VoteConfirmDlg>(act)?.let { it !== confirm && it.view != null } == true })
        val warning = dialog<VoteConfirmDlg>(act)!!.find<TextView>(R.id.tvWarning)
        assertTrue(warning.isShown)
        assertEquals("이번 투표 후 남는 로즈가 없어요.", warning.text.toString())
    }

    @Test
    fun extraRosesByRewardedAd() {
        val act = detail("VT02")
        val dlg = openVoteDialog(act, "미르")
        val before = roses(dlg)
        dlg.find<View>(R.id.btnBanner).performClick()
        // The rewarded ad must show its success dialog, and the open sheet's balance must rise by
        // 10.
        assertTrue(AppHost.idleUntil { dialog<RvChargeSuccessDlg>(act) != null })
        assertTrue(AppHost.idleUntil { roses(dlg) == before + 10 })
    }

    @Test
    fun voteCertificateAndShare() {
        val act = detail("VT01")
        tapWhenEnabled(act, R.id.tvCertification)
        val cert = awaitDialog<VoteCertificationDialog>(act)
        // The certificate shows the winner's name and the signed-in fan's nickname.
        assertEquals("한별", cert.find<TextView>(R.id.tvWinnerName).text)
        assertEquals("별빛팬", cert.find<TextView>(R.id.tvNickname).text)
        // the certificate, its vote included, parcels as the saved state does
        Parcel.obtain().apply { writeBundle(cert.requireArguments()); recycle() }
        cert.find<View>(R.id.tvShare).performClick()
        copyLinkFromShareDialog(act)
    }

    /** The certificate image uploaded and its link sent through KakaoTalk; the image through the share sheet. */
    @Test
    fun shareCertificateThroughKakaoAndImage() {
        // Registers an activity for KakaoTalk's package with an ACTION_SEND filter, so the package
        // manager resolves a share to it.
        val talk = ActivityInfo().apply { packageName = "com.kakao.talk"; name = "com.kakao.talk.Share" }
        shadowOf(ctx.packageManager).addActivityIfNotPresent(ComponentName(talk.packageName, talk.name))
        shadowOf(ctx.packageManager).addIntentFilterForActivity(ComponentName(talk.packageName, talk.name), IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // Each call opens a fresh detail and its certificate. It gathers every started intent
        // until a send or a chooser appears, because other starts can come first.
        fun share(button: Int): Intent {
            val act = detail("VT01")
            tapWhenEnabled(act, R.id.tvCertification)
            val certificate = awaitDialog<VoteCertificationDialog>(act)
            AppHost.idle(500)
            certificate.find<View>(R.id.tvShare).performClick()
            val dlg = awaitDialog<ShareDlg>(act)
            AppHost.idle(500)
            dlg.find<View>(button).performClick()
            val started = mutableListOf<Intent>()
            AppHost.idleUntil { shadowOf(ctx).nextStartedActivity?.let(started::add); started.any { it.action in listOf(Intent.ACTION_SEND, Intent.ACTION_CHOOSER) } }
            return started.firstOrNull { it.action in listOf(Intent.ACTION_SEND, Intent.ACTION_CHOOSER) } ?: throw AssertionError("nothing shared: $started")
        }
        val kakao = share(R.id.btnKakaoShare)
        assertEquals("com.kakao.talk", kakao.`package`)
        // The KakaoTalk intent carries its card as the "template_json" query parameter of its data
        // URI.
        val feed = kakao.data!!.getQueryParameter("template_json")!!
        // the card links to the short link the attribution route made for this certificate
        val link = JSONObject(feed).getJSONObject("content").getJSONObject("link").getString("web_url")
        // The card's web link must point to the backend's "adj/" route.
        assertTrue(link, link.startsWith(AppHost.backend.baseUrl + "adj/"))
        val sheet = share(R.id.btnImgShare)
        assertEquals(Intent.ACTION_CHOOSER, sheet.action)
        // The image share wraps a send intent inside the chooser. Its EXTRA_STREAM Uri must come
        // from the app's own provider.
        val image = IntentCompat.getParcelableExtra(IntentCompat.getParcelableExtra(sheet, Intent.EXTRA_INTENT, Intent::class.java)!!, Intent.EXTRA_STREAM, Uri::class.java)
        assertEquals("com.soldelor.celebchamp.provider", image!!.authority)
    }

    @Test
    fun pickDuplicateVoteCertificate() {
        // The second seeded account, with google as its kind and its email as its id.
        signIn("seed-fan-2@mail.example", "seed-fan-2@mail.example", "google")
        val act = detail("VT01")
        tapWhenEnabled(act, R.id.tvCertification)
        val pick = awaitDialog<DuplicateVoteDialog>(act)
        AppHost.idle(500)
        val rows = pick.find<RecyclerView>(R.id.recyclerContent)
        // Sorting makes the check independent of row order; only the two candidate names are
        // compared.
        assertEquals(listOf("서이안", "한별").sorted(), viewTexts(rows).filter { it == "서이안" || it == "한별" }.sorted())
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "한별" in viewTexts(it) }.performClick()
        val cert = awaitDialog<VoteCertificationDialog>(act)
        // Picking that candidate's row must open its certificate with 3 votes.
        assertEquals("3", cert.find<TextView>(R.id.tvVoteCount).text)
    }

    @Test
    fun rateFinishedVote() {
        val act = detail("VT04")
        val rv = act.findViewById<RecyclerView>(R.id.recyclerResultContent)
        fun review() = act.findViewById<RecyclerView>(R.id.recyclerEvaluationContent)
        // Four review rows must be attached before the first one is read.
        assertTrue(AppHost.idleUntil { (review()?.childCount ?: 0) == 4 })
        val before = review().getChildAt(0).findViewById<TextView>(R.id.tvReviewNumber).text.toString().toInt()
        AppHost.idle(500)
        review().getChildAt(0).performClick()
        // One tap on the first review must raise its number by exactly one.
        assertTrue(AppHost.idleUntil {
            review()?.getChildAt(0)?.findViewById<TextView>(R.id.tvReviewNumber)?.text?.toString() == "${before + 1}"
        })
        // The result list must include that candidate's name.
        assertTrue(viewTexts(rv).toString(), viewTexts(rv).any { it.contains("라온") })
    }

    /**
     * Opens the comment screen for a vote with its focus extra set, then idles 1.5 seconds so that
     * it loads.
     */
    private fun comments(voteId: String) = AppHost.launch(
        VoteCommentActivity::class.java,
        Intent(ctx, VoteCommentActivity::class.java).putExtra("BUNDLE_FROM_VIEW", "vote").putExtra("BUNDLE_DETAIL_ID", voteId).putExtra("BUNDLE_FOCUS", true),
    ).also { AppHost.idle(1500) }

    private fun post(act: VoteCommentActivity, text: String) {
        act.findViewById<EditText>(R.id.etComment).setText(text)
        act.findViewById<View>(R.id.tvRegister).performClick()
    }

    private fun commentRow(act: Activity, text: String): View? {
        val rv = act.findViewById<RecyclerView>(R.id.recyclerCommentContent)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in viewTexts(it) }
    }

    @Test
    fun commentOnVote() {
        val act = comments("VT01")
        // The comment is posted with padding spaces, and the row is then looked up by the trimmed
        // text.
        post(act, "  무대 최고예요  ")
        assertTrue(AppHost.idleUntil { commentRow(act, "무대 최고예요") != null })
        // delete it again through the row's menu
        commentRow(act, "무대 최고예요")!!.findViewById<View>(R.id.ivCommentMenu).performClick()
        // The menu dialog's root view is tapped, and the following MsgDlg is then confirmed with
        // its OK button.
        awaitDialog<MsgDlgNoBtn>(act).requireView().performClick()
        AppHost.idle(500)
        awaitDialog<MsgDlg>(act).find<View>(R.id.btnOk).performClick()
        assertTrue(AppHost.idleUntil { commentRow(act, "무대 최고예요") == null })
        // the vote detail opens the same screen
        val det = detail("VT01")
        AppHost.idle(1500)
        det.findViewById<View>(R.id.layoutViewComment).performClick()
        assertTrue(AppHost.startNext() is VoteCommentActivity)
    }

    @Test
    fun reportCommentHidesIt() {
        // The second account writes the comment, so the default fan can report a comment that is
        // not its own.
        signIn("seed-fan-2@mail.example", "seed-fan-2@mail.example", "google")
        post(comments("VT01"), "이안 응원합니다")
        AppHost.idle(1500)
        signIn()
        val act = comments("VT01")
        assertTrue(AppHost.idleUntil { commentRow(act, "이안 응원합니다") != null })
        commentRow(act, "이안 응원합니다")!!.findViewById<View>(R.id.ivCommentMenu).performClick()
        awaitDialog<MsgDlgNoBtn>(act).requireView().performClick()
        AppHost.idle(500)
        awaitDialog<MsgDlg>(act).find<View>(R.id.btnOk).performClick()
        // After the report, the comment's text must be gone, and a row must show the report marker
        // instead.
        assertTrue(AppHost.idleUntil { AppHost.texts(act).none { it == "이안 응원합니다" } })
        val rv = act.findViewById<RecyclerView>(R.id.recyclerCommentContent)
        assertTrue(AppHost.idleUntil { (0 until rv.childCount).any { rv.getChildAt(it).findViewById<View>(R.id.tvCommentReport).visibility == View.VISIBLE } })
    }

    @Test
    fun commentRefusedWhereCommentsAreOff() {
        // Comments are refused on VT03, so the post must bring up the comment_disable text.
        val act = comments("VT03")
        post(act, "댓글")
        waitFor(act, ctx.getString(R.string.comment_disable))
    }

    @Test
    fun shareVote() {
        val act = detail("VT01")
        waitFor(act, "이번 주 무대 장인은?")
        AppHost.idle(500)
        // The share button on the detail must open the same share dialog and copy an http link.
        act.findViewById<View>(R.id.shareButton).performClick()
        copyLinkFromShareDialog(act)
    }

    @Test
    fun fanRankingOfVote() {
        val act = detail("VT01")
        // The fan ranking view must be enabled before it is tapped, and the tap must open the fan
        // ranking screen.
        tapWhenEnabled(act, R.id.tvFanRanking)
        val next = AppHost.startNext()
        assertTrue(next is FanRankingActivity)
    }

    @Test
    fun myVoteHistory() {
        val act = AppHost.launch(HistoryContentActivity::class.java)
        waitFor(act, "이번 주 무대 장인은?")
        // The second tab lists finished votes, where the finished VT04 title must appear.
        act.findViewById<TabLayout>(R.id.tabContent).getTabAt(1)!!.select()
        waitFor(act, "팬들이 뽑은 시구 요정")
    }

    @Test
    fun zoomVoteImages() {
        val act = detail("VT04")
        // Waits until the image pager has at least one page.
        assertTrue(AppHost.idleUntil { act.findViewById<ViewPager>(R.id.viewPager)?.let { (it.adapter?.count ?: 0) > 0 } == true })
        AppHost.idle(500)
        val pager = act.findViewById<ViewPager>(R.id.viewPager)
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.hasOnClickListeners() }.performClick()
        val zoom = AppHost.startNext()
        assertTrue(zoom is ImageZoomActivity)
        AppHost.idle(500)
        // The zoom screen's title must end with "/ 2", giving the total number of images.
        assertTrue(zoom!!.findViewById<TextView>(R.id.tvTitle).text.endsWith("/ 2"))
    }
}
