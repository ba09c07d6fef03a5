/*
 * Robolectric tests of My page, a Compose screen, and of the screens it opens: rose and content
 * history, nickname change and checks, my fan ranking, the shop link, logout and the two-step
 * withdrawal. Many tests sign in through AppHost as their own account, so their changes stay apart
 * from other tests, and they seed server data through CNet.svc where needed. The Screen object
 * reads and taps the UI in every window by combining the classic view tree with the Compose
 * semantics tree, so dialogs count as well. Started activities are caught through Robolectric's
 * shadows and then either launched by hand or only inspected as intents, and activity results are
 * handed back by hand.
 */
package com.soldelor.celebchamp.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.soldelor.celebchamp.AppHost
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.coupon.CouponCode
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.net.CelebService
import com.soldelor.celebchamp.ui.intro.IntroActivity
import com.soldelor.celebchamp.ui.login.SetNicknameActivity
import com.soldelor.celebchamp.ui.main.MainActivity
import com.soldelor.celebchamp.ui.my.withdraw.WithdrawActivity
import com.soldelor.celebchamp.ui.rank.my.MyFanRankingActivity
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A narrow, tall 400 by 1600 dp screen keeps long pages laid out in one screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class MyPageJobsTest {
    /**
     * This is a getter, so each access asks ApplicationProvider for the application of the running
     * test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MainApp>()
    private fun str(id: Int) = app.getString(id)

    @Before
    fun setUp() {
        // The order matters: Compose dispatchers are reset before any screen starts, the user is
        // signed in before screens load a profile, and the clock moves past the tap guards last.
        AppHost.freshComposeDispatchers()
        AppHost.signIn()
        Screen.passTime()
    }

    private fun openMyPage(): MyComposeActivity =
        AppHost.launch(MyComposeActivity::class.java).also {
            // The withdrawal label serves as the sign that My page has composed, so callers can
            // look for other text right after.
            AppHost.idleUntil { Screen.texts().contains(str(R.string.myprofile_withdrawal)) }
        }

    @Test
    fun myPageShowsNicknameAndRoseBalance() {
        val me = runBlocking { CNet.svc.getUserMe() }.body()!!
        val roses = runBlocking { CNet.svc.getUserRoseAmount() }.body()!!
        openMyPage()
        // The balance is free plus paid roses with grouping separators; in a locale that groups
        // with commas, 1200 free and 300 paid give "1,500". The any/contains check lets the label
        // hold more text around the number.
        val total = "%,d".format(roses.freeAmount + roses.paidAmount)
        assertTrue(AppHost.idleUntil { Screen.texts().any { it.contains(total) } })
        assertTrue(Screen.texts().contains(me.nickname))
    }

    /** A first load that fails, with no profile kept from before, still shows its error. */
    @Test
    fun failedFirstLoadShowsItsError() {
        val live = CNet.svc
        // Drops the cached user, so the screen has no earlier profile to fall back on.
        MeMgr.testRemoveUser()
        // Every method of this proxy throws, so each request the screen makes fails.
        CNet.svc = Proxy.newProxyInstance(CelebService::class.java.classLoader, arrayOf(CelebService::class.java)) { _, _, _ ->
            throw IllegalStateException("offline")
        } as CelebService
        try {
            AppHost.launch(MyComposeActivity::class.java)
            // startsWith allows the error text to be followed by more detail.
            assertTrue(AppHost.idleUntil { Screen.texts().any { it.startsWith(str(R.string.error_not_define)) } })
        } finally {
            // Restored in finally, so the service is put back even when the assertion fails.
            CNet.svc = live
        }
    }

    @Test
    fun roseHistoryShowsUsedAndEarnedTabs() {
        // Redeeming the coupon gives this account earned roses, which the earned tab is checked
        // for later.
        runBlocking { CNet.svc.postExchangeCoupon(CouponCode("SPRING50")) }
        openMyPage()
        Screen.click(str(R.string.myprofile_rose))
        // AppHost.startNext returns the activity My page asked for, already started; the next line
        // checks that it is the rose history.
        val history = AppHost.startNext()!!
        assertEquals(HistoryRoseActivity::class.java, history.javaClass)
        assertTrue(Screen.texts().containsAll(listOf(str(R.string.rose_used), str(R.string.rose_earn))))
        // The seeded fan spent roses on votes: the used tab lists them.
        val vt01 = runBlocking { CNet.svc.getVote("VT01") }.body()!!.title
        // The vote title is read from the server rather than written out, so the check follows the
        // seeded data.
        assertTrue(AppHost.idleUntil { Screen.texts().containsAll(listOf(str(R.string.rose_used_info), vt01)) })
        // The coupon's roses show on the earned tab.
        history.findViewById<TabLayout>(R.id.tabContent).getTabAt(1)!!.select()
        // The tab selected just above, index 1 of tabContent, is the earned tab.
        assertTrue(AppHost.idleUntil { Screen.texts().contains(str(R.string.rose_earn_info)) })
    }

    @Test
    fun contentHistoryListsMyVotes() {
        openMyPage()
        Screen.click(str(R.string.myprofile_my_contents))
        val history = AppHost.startNext()!!
        assertEquals(HistoryContentActivity::class.java, history.javaClass)
        // VT01 is ongoing and the seeded fan voted in it.
        val vt01 = runBlocking { CNet.svc.getVote("VT01") }.body()!!.title
        assertTrue(AppHost.idleUntil { Screen.texts().contains(vt01) })
    }

    @Test
    fun changeNicknameShowsTheNewNameOnMyPage() {
        // Its own account, so renaming does not change the nickname other tests expect.
        AppHost.signIn("t-side-nick", "nick@mail.example")
        // Sets a known starting name, which My page must pass to the edit screen as
        // BUNDLE_NICKNAME.
        runBlocking { CNet.svc.patchNickname(com.soldelor.celebchamp.model.my.SetNicknameReq("옛이름")) }
        val my = openMyPage()
        Screen.click(str(R.string.myprofile_edit_nickname))
        // Robolectric records the start-for-result request instead of carrying it out; its intent
        // is launched by hand below and reused to hand back the result.
        val intent = shadowOf(my).nextStartedActivityForResult.intent
        assertEquals("옛이름", intent.getStringExtra("BUNDLE_NICKNAME"))
        val set = AppHost.launch(SetNicknameActivity::class.java, intent)
        set.findViewById<EditText>(R.id.editNickname).setText("새이름")
        set.findViewById<View>(R.id.tvOk).performClick()
        // The availability check must succeed before saving; passTime then lets the save tap
        // through the double-tap guard.
        assertTrue(AppHost.idleUntil { Screen.texts().contains(str(R.string.nickname_success)) })
        Screen.passTime()
        set.findViewById<View>(R.id.tvSave).performClick()
        assertTrue(AppHost.idleUntil { set.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(set).resultCode)
        // Robolectric does not route results between these activities, so the recorded result is
        // given to My page with the same intent, after which My page must show the new name.
        shadowOf(my).receiveResult(intent, Activity.RESULT_OK, null)
        assertTrue(AppHost.idleUntil { Screen.texts().contains("새이름") })
    }

    @Test
    fun nicknameCheckRejectsForbiddenAndTakenNames() {
        AppHost.signIn("t-side-nick2", "nick2@mail.example")
        val my = openMyPage()
        Screen.click(str(R.string.myprofile_edit_nickname))
        val set = AppHost.launch(SetNicknameActivity::class.java, shadowOf(my).nextStartedActivityForResult.intent)
        val desc = set.findViewById<TextView>(R.id.tvDesc)
        // Each pair holds a name and the error text it must produce: one name is refused as
        // forbidden, the other as already taken.
        for ((name, error) in listOf("운영자123" to R.string.nickname_error_forbidden, "별빛팬" to R.string.nickname_error_duplication)) {
            set.findViewById<EditText>(R.id.editNickname).setText(name)
            // Time passes before every tap, so the guard that follows the first tap does not
            // swallow the second.
            Screen.passTime()
            set.findViewById<View>(R.id.tvOk).performClick()
            assertTrue(name, AppHost.idleUntil { desc.text.toString() == str(error) })
            // A rejected name must keep the save button hidden.
            assertTrue(set.findViewById<View>(R.id.tvSave).visibility != View.VISIBLE)
        }
    }

    @Test
    fun myFanRankingOpensFromMyPage() {
        openMyPage()
        Screen.click(str(R.string.sidebar_myfanranking))
        // Only the intent is checked; the ranking activity itself is not started.
        assertEquals(MyFanRankingActivity::class.java.name, AppHost.startNextIntent()?.component?.className)
    }

    @Test
    fun goBuyRosesOpensTheShopGoodsTab() {
        AppHost.signIn("t-side-empty", "empty@mail.example")
        // The user came here from the main screen: the task's base activity is MainActivity.
        AppHost.mainIsInTheTask()
        openMyPage()
        // This account holds no roses, so My page shows the empty-balance text along with the
        // charge control.
        assertTrue(Screen.texts().any { it.contains(str(R.string.myprofile_rose_none)) })
        Screen.click(str(R.string.myprofile_rose_charge))
        val main = AppHost.startNextIntent()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // BUNDLE_TAB must hold a serializable value whose toString is Shop, and BUNDLE_SUB_TAB_IDX
        // must be 0; the default of -1 would show that the extra is missing.
        assertEquals("Shop", main.getSerializableExtra("BUNDLE_TAB").toString())
        assertEquals(0, main.getIntExtra("BUNDLE_SUB_TAB_IDX", -1))
    }

    @Test
    fun logoutEndsTheSessionAndRestartsAtIntro() {
        // signIn returns the session, whose refresh token is tried again after logout.
        val session = AppHost.signIn("t-side-logout", "logout@mail.example")
        openMyPage()
        Screen.click(str(R.string.myprofile_logout))
        assertTrue(AppHost.idleUntil { Screen.texts().contains(str(R.string.logout_alert_body)) })
        Screen.click(str(R.string.alert_confirm))
        // Waits until the confirmation has queued an activity start; peekNext leaves that start in
        // the queue for startNextIntent to take.
        AppHost.idleUntil { Screen.peekNext() != null }
        val intro = AppHost.startNextIntent()!!
        assertEquals(IntroActivity::class.java.name, intro.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the intro replaces the whole task.
        assertTrue(intro.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The server no longer honours the session.
        assertEquals(404, CNet.svc.postTokenRefreshSync("Bearer ${session.refreshToken}").execute().code())
    }

    @Test
    fun withdrawTakesTwoConfirmationsShowingTheRemainingRoses() {
        AppHost.signIn("t-side-withdraw", "withdraw@mail.example")
        // WELCOME100 must leave this account with 100 free roses and no paid ones, the values that
        // step 1 is checked for.
        runBlocking { CNet.svc.postExchangeCoupon(CouponCode("WELCOME100")) }
        openMyPage()
        Screen.click(str(R.string.myprofile_withdrawal))
        val withdraw = AppHost.startNext() as WithdrawActivity
        withdraw.findViewById<View>(R.id.btnWithDraw).performClick()
        // Step 1 shows the roses that will be lost.
        assertTrue(AppHost.idleUntil { Screen.dialogView(withdraw, R.id.tvFreeRose) != null })
        assertEquals("100", Screen.dialogView(withdraw, R.id.tvFreeRose)!!.let { (it as TextView).text.toString() })
        assertEquals("0", (Screen.dialogView(withdraw, R.id.tvPaidRose) as TextView).text.toString())
        Screen.dialogView(withdraw, R.id.btnWithDraw)!!.performClick()
        // Step 2 asks for the final agreement.
        assertTrue(AppHost.idleUntil { Screen.dialogView(withdraw, R.id.tvAgree) != null })
        // The next tap hits the same button id in the new dialog; passTime keeps the guard from
        // dropping it as a second tap.
        Screen.passTime()
        Screen.dialogView(withdraw, R.id.btnWithDraw)!!.performClick()
        assertTrue(AppHost.idleUntil { Screen.dialogView(withdraw, R.id.btnOk) != null })
        Screen.dialogView(withdraw, R.id.btnOk)!!.performClick()
        // Gives the app time to finish the withdrawal and ask for the intro screen.
        AppHost.idle(300)
        val intro = AppHost.startNextIntent()!!
        assertEquals(IntroActivity::class.java.name, intro.component?.className)
        // Signing in again as the same account allows its status to be read from the server, and
        // it must be LEAVE.
        AppHost.signIn("t-side-withdraw", "withdraw@mail.example")
        assertEquals("LEAVE", runBlocking { CNet.svc.getUserMe() }.body()?.status)
    }

    @Test
    fun withdrawWithoutRosesSkipsTheRoseStep() {
        AppHost.signIn("t-side-withdraw0", "withdraw0@mail.example")
        openMyPage()
        Screen.click(str(R.string.myprofile_withdrawal))
        val withdraw = AppHost.startNext() as WithdrawActivity
        // With no roses, the first tap goes straight to the agreement step, so the rose dialog's
        // view is never found.
        withdraw.findViewById<View>(R.id.btnWithDraw).performClick()
        assertTrue(AppHost.idleUntil { Screen.dialogView(withdraw, R.id.tvAgree) != null })
        assertEquals(null, Screen.dialogView(withdraw, R.id.tvFreeRose))
    }
}

/** What the user sees and touches across every window of the app (activities, dialogs, Compose dialogs). */
internal object Screen {
    /** Lets the host clock run past the apps' double-tap guards. */
    fun passTime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Every window root the process holds, activities and dialogs alike, is read by reflection
     * from the private mViews list of WindowManagerGlobal. toList copies that list, so windows
     * that open while a caller iterates do not change the result.
     */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global) as List<View>).toList()
    }

    /**
     * A lazy pre-order walk that leaves out any view that is not VISIBLE, together with its whole
     * subtree.
     */
    private fun views(v: View): Sequence<View> = sequence {
        if (v.visibility != View.VISIBLE) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /**
     * Each Compose host among the visible views gives its unmerged semantics root, so texts and
     * click actions sit on the nodes that hold them rather than being merged into their parents.
     */
    private fun semantics(): List<SemanticsNode> = roots().flatMap { r -> views(r).filterIsInstance<ViewRootForTest>().toList() }
        .map { it.semanticsOwner.unmergedRootSemanticsNode }

    /**
     * Collects the texts of a node and all its descendants, in pre-order.
     */
    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.texts() }

    /**
     * Stops at the first clickable node on each path, so clickables nested under a clickable are
     * not listed.
     */
    private fun SemanticsNode.clickables(): List<SemanticsNode> =
        if (config.getOrNull(SemanticsActions.OnClick) != null) listOf(this) else children.flatMap { it.clickables() }

    /**
     * TextView texts come first, window by window, followed by the texts of every Compose tree; an
     * empty TextView adds an empty string.
     */
    fun texts(): List<String> = roots().flatMap { r ->
        views(r).filterIsInstance<TextView>().map { it.text.toString() }.toList()
    } + semantics().flatMap { it.texts() }

    /** Taps what a user would tap to act on [text]: the clickable holding it, else the first control after it. */
    fun click(text: String) {
        // Children are searched before the node itself, so the result is the deepest node whose
        // subtree both shows matching text and contains something clickable.
        fun find(n: SemanticsNode, match: (String) -> Boolean): SemanticsNode? =
            n.children.firstNotNullOfOrNull { find(it, match) }
                ?: n.takeIf { it.texts().any(match) && it.clickables().isNotEmpty() }
        fun flat(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { flat(it) }
        fun hasText(n: SemanticsNode, match: (String) -> Boolean) =
            n.config.getOrNull(SemanticsProperties.Text)?.any { match(it.text) } == true
        val exact = { t: String -> t == text }
        val loose = { t: String -> t.contains(text) }
        // An exact match anywhere wins; a substring match applies only when there is no exact one.
        // For example, with both "Rose" and "Rose history" on screen, clicking "Rose" matches
        // exactly and taps the control for "Rose".
        val match = if (semantics().any { find(it, exact) != null }) exact else loose
        // On failure, the error lists the visible texts, which shows what was on screen.
        val box = semantics().firstNotNullOfOrNull { find(it, match) }
            ?: error("nothing to tap for '$text' among ${texts()}")
        val nodes = flat(box)
        // If the found node cannot be clicked itself, the target is the first clickable node at or
        // after the first node holding the text, in pre-order, such as an icon beside a label.
        val target = if (box.config.getOrNull(SemanticsActions.OnClick) != null) box
            else nodes.drop(nodes.indexOfFirst { hasText(it, match) }).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the app react to the tap before the caller looks at the screen again.
        AppHost.idle(300)
    }

    /** A view of the dialog fragment the activity shows on top. */
    fun dialogView(activity: androidx.fragment.app.FragmentActivity, id: Int): View? =
        activity.supportFragmentManager.fragments.reversed().firstNotNullOfOrNull { it.view?.findViewById<View>(id) }

    /**
     * Looks at the next started-activity intent without taking it from Robolectric's queue.
     */
    fun peekNext(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<MainApp>()).peekNextStartedActivity()
}

/** The intent of the next activity the app asks for (null when none within the wait), without starting it. */
internal fun AppHost.startNextIntent(): Intent? =
    shadowOf(ApplicationProvider.getApplicationContext<MainApp>()).let { s -> idleUntil { s.peekNextStartedActivity() != null }; s.nextStartedActivity }
