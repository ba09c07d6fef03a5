/*
 * Exercises the main screen and its Home tab. It covers tab switching, scrolling back to the top
 * on a re-tap, back-to-exit, purchase recovery, home content, banners, popups, sharing and the
 * roulette banner. openMain signs in, builds MainActivity through a controller kept in a field,
 * waits for Home to show, then drains queued start requests. After that, each test sees only the
 * starts it causes itself. Tab fragments and dialogs are found by tag. Tests that open the screen
 * a second time destroy the controller first.
 */
package com.soldelor.celebchamp.ui.main

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.soldelor.celebchamp.AppHost
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.data.MainTab
import com.soldelor.celebchamp.model.rv.AdRvData
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.base.ShareDlg
import com.soldelor.celebchamp.ui.main.home.HomeAttendanceDlg
import com.soldelor.celebchamp.ui.main.home.HomeBannerDlg
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteActivity
import com.soldelor.celebchamp.ui.side.AttendanceActivity
import com.soldelor.celebchamp.ui.vote.VoteDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Main shell & Home: MainActivity (MainTabMgr) with MainHomeFragment, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainHomeJobsTest {
    private val ctx: MainApp = ApplicationProvider.getApplicationContext()
    /**
     * Set by openMain. main reads through it, so openMain must run before any other helper.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()

    /** Opens the main screen as Intro does, and plays Android's part of reporting it as the task's base. */
    private fun openMain(id: String = "seed-fan-1"): MainActivity {
        AppHost.signIn(id, "$id@mail.example")
        controller = AppHost.show(Robolectric.buildActivity(MainActivity::class.java, Intent(ctx, MainActivity::class.java)))
        AppHost.mainIsInTheTask()
        // Waits for visible text and an attached Home fragment, then idles two seconds more for
        // late loads and popups.
        AppHost.idleUntil { AppHost.texts(main).isNotEmpty() && home().isAdded }
        AppHost.idle(2000)
        // Empties the queue of start requests made during startup, so nextStarted later returns
        // only starts caused by the test.
        while (nextStarted() != null) Unit
        return main
    }

    /**
     * Each tab fragment is tagged with its MainTab constant's name. The result is null for a tab
     * that hasn't been created.
     */
    private fun tab(tab: MainTab): Fragment? = main.supportFragmentManager.findFragmentByTag(tab.name)
    private fun home() = tab(MainTab.Home)!!
    private fun <T : View> homeView(id: Int): T = home().requireView().findViewById(id)
    private fun tabButton(id: Int) = main.findViewById<View>(id)
    /**
     * Returns null when no fragment has the tag, for example after the dialog was dismissed.
     */
    private fun dialog(tag: String) = main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
    private fun nextStarted(): Intent? = shadowOf(ctx).nextStartedActivity
    private fun paidRoses() = runBlocking { CNet.svc.getUserRoseAmount().body()!!.paidAmount }

    @Test
    fun switchBottomTabsAndRetapScrollsToTop() {
        openMain()
        assertTrue(home().isVisible)
        tabButton(R.id.mainTabChart).performClick(); AppHost.idle()
        assertTrue(tab(MainTab.Chart)!!.isVisible)
        assertFalse(home().isVisible)
        tabButton(R.id.mainTabTv).performClick(); AppHost.idle()
        assertTrue(tab(MainTab.Tv)!!.isVisible)
        assertFalse(tab(MainTab.Chart)!!.isVisible)
        tabButton(R.id.mainTabHome).performClick(); AppHost.idle()
        assertTrue(home().isVisible)

        val scroll = homeView<NestedScrollView>(R.id.nsvHome)
        // Scrolls Home down 200 px so the re-tap has a scroll to undo.
        scroll.scrollTo(0, 200)
        assertTrue(scroll.scrollY > 0)
        // Re-taps the Home tab that is already selected. The scroll back to 0 is animated, so
        // frames must be drawn before the check.
        tabButton(R.id.mainTabHome).performClick()
        frames()
        assertEquals(0, scroll.scrollY)
    }

    @Test
    fun backTwiceToExit() {
        openMain()
        tabButton(R.id.mainTabVote).performClick(); AppHost.idle()
        // Back on another tab first returns to Home instead of leaving.
        main.onBackPressedDispatcher.onBackPressed(); AppHost.idle(300)
        assertTrue(home().isVisible)
        // On Home the first back only warns (the served store version takes the notice, not the exit ad) ...
        main.onBackPressedDispatcher.onBackPressed(); AppHost.idle(300)
        assertTrue(main.getString(R.string.home_back_endnoti) in AppHost.texts(main))
        assertFalse(main.isFinishing)
        // ... and a second back within two seconds ends the app.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun recoverUnconsumedPurchasesAtStart() {
        AppHost.signIn()
        val before = paidRoses()
        // Records an unconsumed purchase of rose_500 before the main screen opens.
        BillingClient.recordTestPurchase(ctx, "rose_500")
        openMain()
        // Recovery at start credits 500 paid roses.
        assertTrue(AppHost.idleUntil { paidRoses() == before + 500 })
        AppHost.idle()
        // Consumed once the server had it: a second start sends nothing more.
        controller.pause().stop().destroy()
        openMain()
        assertEquals(before + 500, paidRoses())
    }

    @Test
    fun seeHome() {
        val texts = AppHost.texts(openMain())
        // ongoing votes, the chart ranking top three, the running event
        assertTrue(texts.toString(), texts.containsAll(listOf("이번 주 무대 장인은?", "라디오 스페셜 DJ 투표", "드라마 OST 최고의 목소리")))
        val ranking = listOf(R.id.tvRanking1Name, R.id.tvRanking2Name, R.id.tvRanking3Name).map { homeView<TextView>(it).text.toString() }
        // The three shown names must come from this set of six. Their order is not checked.
        assertTrue(ranking.toString(), ranking.all { it in listOf("한별", "서이안", "도윤하", "라온", "노바 (NOVA)", "미르") })
        assertTrue(texts.toString(), "매일 출석하고 로즈 받기" in texts)
    }

    @Test
    fun homeBannersAndFloatingPromotionsOpenTheirLinks() {
        openMain()
        val pager = homeView<View>(R.id.innerLayoutHomeBanner).findViewById<ViewPager>(R.id.viewPager)
        // Selects item 1 of the banner pager without animation, so the tap lands on the banner
        // that links to vote VT01.
        pager.setCurrentItem(1, false)
        // Sends a raw down and up pair to the pager instead of calling performClick.
        tap(pager)
        val vote = nextStarted()!!
        assertEquals(VoteDetailActivity::class.java.name, vote.component?.className)
        assertEquals("VT01", vote.getStringExtra("BUNDLE_ID"))

        val floating = homeView<RecyclerView>(R.id.recyclerHomeFloatingContent)
        floating.getChildAt(0).findViewById<View>(R.id.ivHomeFloating).performClick()
        val shop = nextStarted()!!
        assertEquals(MainActivity::class.java.name, shop.component?.className)
        assertEquals(MainTab.Shop, IntentCompat.getSerializableExtra(shop, MainActivity.BUNDLE_TAB, MainTab::class.java))
        // The first floating promotion opens the Shop tab with sub-tab index 1. A default of -1
        // shows up if the extra is missing.
        assertEquals(1, shop.getIntExtra(MainActivity.BUNDLE_SUB_TAB_IDX, -1))
    }

    @Test
    fun homePopupBannerDontShowToday() {
        openMain()
        assertTrue(AppHost.idleUntil { dialog("BANNER_DLG")?.dialog?.isShowing == true })
        // Don't-show-today dismisses the popup, and it must stay hidden after the screen is closed
        // and opened again.
        dialog("BANNER_DLG")!!.requireView().findViewById<View>(R.id.tvTodayNotShow).performClick()
        AppHost.idle()
        assertNull(dialog("BANNER_DLG"))
        controller.pause().stop().destroy()
        openMain()
        assertNull(dialog("BANNER_DLG"))
    }

    @Test
    fun dailyAttendancePopup() {
        // A fan who has not checked in today.
        openMain("t-home-attendance")
        assertTrue(AppHost.idleUntil { dialog("ATTENDANCE_DLG")?.dialog?.isShowing == true })
        assertTrue(dialog("ATTENDANCE_DLG") is HomeAttendanceDlg)
        // The button opens the attendance screen and dismisses the popup.
        dialog("ATTENDANCE_DLG")!!.requireView().findViewById<View>(R.id.btnGoAttendance).performClick()
        AppHost.idle()
        assertEquals(AttendanceActivity::class.java.name, nextStarted()?.component?.className)
        assertNull(dialog("ATTENDANCE_DLG"))
    }

    @Test
    fun shareHomeChartRanking() {
        openMain()
        homeView<View>(R.id.layoutShareHomeChartRanking).performClick()
        assertTrue(AppHost.idleUntil { shareDlg()?.dialog?.isShowing == true })
        // The URL share button copies the link to the clipboard. The test waits until a clip
        // appears.
        shareDlg()!!.requireView().findViewById<View>(R.id.btnUrlShare).performClick()
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(AppHost.idleUntil { clipboard.primaryClip != null })
        val link = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(link, link.startsWith("http"))
    }

    @Test
    fun homeRouletteBannerOpensFreeRoseRoulette() {
        openMain()
        homeView<View>(R.id.ivHomeRouletteBanner).performClick()
        var started: Intent? = null
        // Keeps the intent inside the lambda, because nextStarted removes it from the queue and it
        // cannot be read twice.
        assertTrue(AppHost.idleUntil { nextStarted()?.also { started = it } != null })
        assertEquals(RouletteActivity::class.java.name, started!!.component?.className)
        val data = IntentCompat.getParcelableExtra(started!!, "BUNDLE_ROULETTE_AD_RV_DATA", AdRvData::class.java)
        assertNotNull(data)
        // The ad data handed to the roulette must carry the home unit id.
        assertEquals("RV_HOME", data!!.rvUnitId)
    }

    /** The display drawing frames for a second, which drives scroll animations. */
    private fun frames() {
        val root = main.window.decorView
        // The bitmap is at least 1x1 because createBitmap rejects zero sizes before layout.
        val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        // 50 draws with a 20 ms idle each make about one second of frames.
        repeat(50) { root.draw(canvas); AppHost.idle(20) }
    }

    private fun shareDlg() = main.supportFragmentManager.fragments.filterIsInstance<ShareDlg>().firstOrNull()

    /** A finger's tap: down and up at the same place. */
    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        // Both events share the down time t, so they form one gesture. They are sent at (10, 10)
        // in the view's own coordinates.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // The up event comes 50 ms later at the same point, so the finger never moves.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }
}
