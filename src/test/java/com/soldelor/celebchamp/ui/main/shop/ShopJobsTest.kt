/*
 * Drives the shop tab and the screens it opens under Robolectric, and checks balances through the
 * app's own network service as well as on screen. Much of the shop is drawn with Compose. The
 * helpers therefore reach every window through WindowManagerGlobal, collect semantics nodes and
 * TextViews from each, and tap by invoking a node's OnClick action, waiting through
 * AppHost.idleUntil. setUp advances the clock and resets the Compose dispatchers. Each test then
 * signs in, either as a seeded fan or as a fresh one from newFan, before opening the shop or the
 * coupon screen. Some tests record a store purchase or move the server's clock before tapping.
 */
package com.soldelor.celebchamp.ui.main.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.soldelor.celebchamp.AppHost
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.data.MainTab
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.main.MainActivity
import com.soldelor.celebchamp.ui.main.shop.birthday.BirthdayActivity
import com.soldelor.celebchamp.ui.main.shop.coupon.CouponRegisterActivity
import com.soldelor.celebchamp.ui.main.shop.limited.detail.LimitedDetailActivity
import com.soldelor.celebchamp.ui.main.shop.limited.purchase.LimitedPurchaseActivity
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteActivity
import com.soldelor.celebchamp.ui.main.shop.yoquiz.YoquizActivity
import com.soldelor.celebchamp.ui.my.HistoryRoseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import kotlinx.coroutines.runBlocking

/**
 * Shop & free roses: the shop tab of MainActivity (MainShopComposeFragment) and the screens it opens,
 * against the backend stand-in. Billing answers unpaid unless a test records a purchase; rewarded ads are credited
 * by the backend stand-in as the ad network's server would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ShopJobsTest {
    /**
     * Read fresh on each use, cast to MainApp.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MainApp>()

    @Before
    fun setUp() {
        // Past the app's one-second tap debounce, which counts from a clock of zero.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // Resets the Compose dispatchers before any Compose screen is launched in the test.
        AppHost.freshComposeDispatchers()
    }

    /** A new kakao account, so balances and coupon use start from nothing whatever ran before. */
    private fun newFan(): String = "t-shop-${System.nanoTime()}".also { AppHost.signIn(id = it, email = "$it@mail.example") }

    private fun openShop(): MainActivity {
        // Passes the Shop tab as an extra so that MainActivity opens on it directly.
        val act = AppHost.launch(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("BUNDLE_TAB", MainTab.Shop))
        // A text starting with ₩ is taken as the sign that the goods list has loaded. The wait's
        // result is not asserted here.
        AppHost.idleUntil { texts().any { it.startsWith("₩") } }
        return act
    }

    /**
     * Blocks on the service call and reads the body, which holds the free and paid amounts. The !!
     * fails if the response has no body.
     */
    private fun balance(): RoseAmount = runBlocking { CNet.svc.getUserRoseAmount().body()!! }

    // ---- what a user sees and touches, over every window (activities, dialogs, Compose dialogs)

    private fun roots(): List<View> {
        // Reads WindowManagerGlobal's private list of root views by reflection. Dialog and Compose
        // popup windows are then included, not just the activity's decor view. The copy keeps
        // later window changes out of the caller's list.
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val field = wmg.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(wmg.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    /**
     * By default walks every window root. Passing an activity's decor view limits the search to
     * that activity.
     */
    private fun nodes(vararg under: View = roots().toTypedArray()): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            // Skips invisible and gone views together with their whole subtree.
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) {
                fun node(n: SemanticsNode) { out += n; n.children.forEach(::node) }
                // A Compose host contributes its unmerged semantics tree in depth-first order,
                // each parent before its children. Child views inside the host are still walked
                // afterwards.
                node(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        under.forEach(::walk)
        return out
    }

    /**
     * Joins the Text entries with spaces and appends any editable text, so a node with neither
     * gives an empty string.
     */
    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") +
            (config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

    private fun texts(): List<String> {
        // Starts with the semantics texts, then adds the texts of visible TextViews from every
        // window. Blank entries are dropped at the end.
        val out = nodes().map { it.text() }.toMutableList()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach(::walk)
        return out.filter { it.isNotBlank() }
    }

    /**
     * Substring match over every shown text, so a partial phrase is enough.
     */
    private fun seen(text: String) = texts().any { it.contains(text) }

    /** The shop's rose balance row ("전체 … n"), with or without thousands separators. */
    private fun balanceShown(total: Long) = texts().any { it.startsWith("전체") && (it.endsWith(" $total") || it.endsWith(" %,d".format(total))) }

    /** Taps the Compose element that shows [text] once it is shown enabled, as a finger on it would reach its clickable ancestor. */
    private fun tap(text: String) {
        // Takes the last matching node and climbs its parents to the first one with an OnClick
        // action, since the text node itself is often not the clickable one.
        fun target() = nodes().lastOrNull { it.text().contains(text) }
            ?.let { hit -> generateSequence(hit) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        // Waits until the target exists and does not carry Disabled. The wait's result is ignored,
        // and the checkNotNull below lists the screen's texts when nothing matched.
        AppHost.idleUntil { target()?.let { SemanticsProperties.Disabled !in it.config } == true }
        // Invokes the action directly instead of sending a touch event.
        checkNotNull(target()) { "no clickable \"$text\" among ${texts()}" }.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle(300)
    }

    /** Tappable elements of [activity] that show no text (images such as banners), by semantics id. */
    private fun clickableImages(activity: Activity): Set<Int> = nodes(activity.window.decorView).filter { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null &&
            generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().all { it.text().isBlank() }
    }.map { it.id }.toSet()

    private fun type(text: String) {
        AppHost.idleUntil { nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // Takes the first node that accepts SetText in walk order, so on a screen with several
        // fields it picks the first one.
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.idle(300)
    }

    /** Accepts PurchasePolicyDlg, the store policy the shop asks to accept before billing. */
    private fun acceptPolicy(act: AppCompatActivity) {
        AppHost.idleUntil { act.supportFragmentManager.fragments.any { it is PurchasePolicyDlg } }
        // single() fails if more than one policy dialog is present.
        act.supportFragmentManager.fragments.filterIsInstance<PurchasePolicyDlg>().single()
            .requireView().findViewById<View>(R.id.btnOk).performClick()
    }

    /** Taps OK in the message dialog [act] shows and returns its text. */
    private fun answerMessage(act: AppCompatActivity): String {
        // Waits for a MsgDlg that already has a view, not just one that has been added.
        AppHost.idleUntil { act.supportFragmentManager.fragments.any { it is MsgDlg && it.view != null } }
        val dlg = act.supportFragmentManager.fragments.filterIsInstance<MsgDlg>().single().requireView()
        dlg.findViewById<View>(R.id.btnOk).performClick()
        AppHost.idle(1000)
        // Reads the body from the view it already holds, after OK has been tapped and the screen
        // has idled.
        return dlg.findViewById<TextView>(R.id.tvBody).text.toString()
    }

    /** Signs in [fan] (seeded with one daily-bonus goods), opens the shop and waits for the goods' claim button. */
    private fun shopWithBonusToClaim(fan: String): MainActivity {
        AppHost.signIn(id = fan, email = "$fan@mail.example")
        // The message argument is evaluated before the wait runs, so on failure it shows the texts
        // as first opened.
        return openShop().also { assertTrue(texts().toString(), AppHost.idleUntil { claim in texts() }) }
    }

    /** Runs [block] with the server's day turned (the phone's clock lagging) and the session the app renews meanwhile. */
    private fun nextDayOnServer(fan: String, block: () -> Unit) {
        val day = Duration.ofDays(1).toMillis()
        // Moves only the server's clock a day ahead. Signing in again on the next line renews the
        // session under the new time.
        AppHost.backend.advanceClock(day)
        try {
            AppHost.signIn(id = fan, email = "$fan@mail.example")
            block()
        } finally {
            // Restores the clock even if block fails, so later tests see the usual day.
            AppHost.backend.advanceClock(-day)
        }
    }

    private val claim get() = app.getString(R.string.list_limit_done_button_able)

    /** Taps "받기" in [shop]; the server refuses with [message]; after OK the row reads as received and no rose came. */
    private fun claimRefused(shop: MainActivity, message: Int) {
        tap(claim)
        assertEquals(app.getString(message), answerMessage(shop))
        // After OK, the claim button must be gone and the disabled-button text shown in its place.
        assertTrue(texts().toString(), AppHost.idleUntil { claim !in texts() && seen(app.getString(R.string.list_limit_done_button_disable)) })
        // The balance must be exactly zero free and zero paid after the refusal.
        assertEquals(RoseAmount(0, 0), balance())
    }

    private fun openCoupons(): CouponRegisterActivity =
        AppHost.launch(CouponRegisterActivity::class.java).also { AppHost.idle(1500) }

    /**
     * Fails with both the expected type and what actually started. A null start also fails the
     * type check.
     */
    private inline fun <reified A : Activity> next(): A {
        val a = AppHost.startNext()
        assertTrue("expected ${A::class.simpleName}, got $a", a is A)
        return a as A
    }

    // ---- jobs

    @Test
    fun seeShop() {
        AppHost.signIn()
        val owned = balance()
        val shop = openShop()
        AppHost.idle(1000)
        val shown = texts()
        assertTrue(shown.toString(), seen(app.getString(R.string.charge_purchase_title)))
        assertTrue(shown.toString(), listOf("₩1,200", "₩3,300", "₩15,000").all { p -> shown.any { it.contains(p) } })
        // The shown total is free plus paid roses, read from the service before the shop opened.
        assertTrue(shown.toString(), balanceShown(owned.freeAmount + owned.paidAmount))
        assertTrue(shown.toString(), seen("한 번만 살 수 있는 특가"))   // the limited goods on sale
        assertTrue(shown.toString(), seen(app.getString(R.string.list_limit_done_title)))   // the fan's own retention goods
        // the coupon banner: an image button with no text; in the app's task, as Android reports it, it opens the coupon screen
        AppHost.mainIsInTheTask()
        // Picks the first clickable node with a child whose Text entries are all empty, which is
        // how the textless banner image appears in semantics.
        nodes(shop.window.decorView).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.all { t -> t.text.isEmpty() } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        next<CouponRegisterActivity>()
    }

    @Test
    fun buyRoses() {
        newFan()
        val shop = openShop()
        // Recorded before the tap, so billing answers as paid for product rose_1540.
        BillingClient.recordTestPurchase(app, "rose_1540")   // the store took the payment
        tap("₩3,300")
        acceptPolicy(shop)
        // The purchase splits into 140 free and 1400 paid roses, 1540 in all, and the shown
        // balance must match that total.
        assertTrue(AppHost.idleUntil { balance() == RoseAmount(140, 1400) })
        assertTrue(texts().toString(), AppHost.idleUntil { balanceShown(1540) })
    }

    @Test
    fun buyRosesWithoutPaymentCreditsNothing() {
        newFan()
        val shop = openShop()
        tap("₩1,200")
        acceptPolicy(shop)
        // With no purchase recorded, both amounts are still zero after three seconds.
        AppHost.idle(3000)
        assertEquals(RoseAmount(0, 0), balance())
    }

    @Test
    fun freeChargeRewardedVideoRoulette() {
        AppHost.signIn()   // the seeded fan is over fourteen, so the ad plays without the birthday gate
        val before = balance().freeAmount
        openShop()
        tap(app.getString(R.string.charge_free_title))
        tap(app.getString(R.string.charge_free_rv_title))
        AppHost.idle(2000)
        val roulette = next<RouletteActivity>()
        AppHost.idle(2000)
        tap(roulette.getString(R.string.r_detail_button_able))
        assertTrue(texts().toString(), AppHost.idleUntil { seen(roulette.getString(R.string.charge_free_rv_success_earned)) })
        // Checks only that the free roses grew, not by how much.
        assertTrue(balance().freeAmount > before)
    }

    @Test
    fun registerCoupon() {
        newFan()
        val coupon = openCoupons()
        type("WELCOME12345")
        tap("응모하기")
        // WELCOME12345 credits a new fan exactly 100 free roses.
        assertTrue(AppHost.idleUntil { balance().freeAmount == 100L })
        assertTrue(texts().toString(), AppHost.idleUntil { seen(coupon.getString(R.string.coupon_info_done, 100L)) })
    }

    @Test
    fun couponToRoseHistory() {
        newFan()
        val coupon = openCoupons()
        type("WELCOME12345")
        tap("응모하기")
        AppHost.idleUntil { seen(coupon.getString(R.string.coupon_rose_earned)) }
        tap(coupon.getString(R.string.coupon_rose_earned))
        // Read from the application's shadow rather than from an activity's.
        assertEquals(HistoryRoseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun buyLimitedRetentionGoods() {
        newFan()
        openShop()
        BillingClient.recordTestPurchase(app, "rose_retention_910")
        tap("₩4,400")
        val confirm = next<LimitedPurchaseActivity>()
        AppHost.idle(1000)
        tap(confirm.getString(R.string.game_btn_buy))
        acceptPolicy(confirm)
        // The retention goods bring 1000 paid roses, and the fan's limited list then holds exactly
        // that one product.
        assertTrue(AppHost.idleUntil { balance().paidAmount == 1000L })
        assertEquals(listOf("rose_retention_910"), runBlocking { CNet.svc.getUserGoodList("limited").body()!!.map { it.productId } })
    }

    @Test
    fun limitedGoodsDetailBonusPushToggle() {
        AppHost.signIn()
        fun pushOn() = runBlocking { CNet.svc.getPushSetting().body()!!.notificationOfReceiveFreeCurrencyByGoods }
        val was = pushOn()
        openShop()
        tap(app.getString(R.string.list_limit_done_title))
        val detail = next<LimitedDetailActivity>()
        assertTrue(texts().toString(), AppHost.idleUntil { seen(detail.getString(R.string.limit_done_detail_alarm_title)) })
        // Takes the first node that carries a toggle state, which is the alarm switch on this
        // screen.
        val switch = nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        // The push setting read from the server must flip from its starting value.
        assertTrue(AppHost.idleUntil { pushOn() != was })
    }

    @Test
    fun claimDailyBonusRose() {
        AppHost.signIn()   // the seeded fan bought daily-bonus goods two days ago, after an expired and a refunded one
        val before = balance().freeAmount
        // Picks the first owned goods with a positive available reward. The claim must add exactly
        // that amount to the free roses.
        val owned = runBlocking { CNet.svc.getUserGoodList("limited").body()!! }.first { it.availableRewardAmount > 0 }
        openShop()
        assertTrue(texts().toString(), AppHost.idleUntil { claim in texts() })   // the shop shows his live goods
        tap(app.getString(R.string.list_limit_done_title))
        val detail = next<LimitedDetailActivity>()
        assertTrue(AppHost.idleUntil { AppHost.texts(detail).any { it.contains(detail.getString(R.string.limited_bonus_get_rose)) } })
        tap(detail.getString(R.string.limited_bonus_get_rose))
        assertTrue(texts().toString(), AppHost.idleUntil { seen(detail.getString(R.string.limited_bonus_earn_title)) })
        assertEquals(before + owned.availableRewardAmount, balance().freeAmount)
    }

    @Test
    fun claimBonusRoseOfRefundedGoods() {
        val shop = shopWithBonusToClaim("seed-fan-4")
        // single() requires the fan to own exactly one limited goods.
        AppHost.backend.refund(runBlocking { CNet.svc.getUserGoodList("limited").body()!!.single().id })   // the store refunds it meanwhile
        claimRefused(shop, R.string.limited_bonus_refund)   // C-CODE-0018
    }

    @Test
    fun claimBonusRoseOfExpiredGoods() {
        val shop = shopWithBonusToClaim("seed-fan-3")   // the goods' fourteenth and last bonus day
        // The server's day has turned past the goods' last bonus day while the shop still shows
        // the claim button.
        nextDayOnServer("seed-fan-3") { claimRefused(shop, R.string.limited_bonus_expired) }   // C-CODE-0017
    }

    @Test
    fun limitedGoodsDetailExpiredClaim() {
        shopWithBonusToClaim("seed-fan-3")
        tap(app.getString(R.string.list_limit_done_title))
        val detail = next<LimitedDetailActivity>()
        assertTrue(AppHost.idleUntil { AppHost.texts(detail).any { it.contains(detail.getString(R.string.limited_bonus_get_rose)) } })
        // The claim is tapped from the detail screen after the server's day has turned. Confirming
        // the refusal must close the screen without crediting roses.
        nextDayOnServer("seed-fan-3") {
            tap(detail.getString(R.string.limited_bonus_get_rose))
            assertTrue(texts().toString(), AppHost.idleUntil { seen(detail.getString(R.string.limited_bonus_expired)) })   // C-CODE-0017
            tap(detail.getString(R.string.alert_confirm))
            assertTrue(AppHost.idleUntil { detail.isFinishing })
            assertEquals(RoseAmount(0, 0), balance())
        }
    }

    @Test
    fun birthdayGate() {
        newFan()
        val main = openShop()
        tap(app.getString(R.string.charge_free_title))
        tap(app.getString(R.string.charge_free_yoquiz_title))
        // The intent is peeked, not consumed, so next() can still start BirthdayActivity.
        AppHost.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(main).peekNextStartedActivityForResult()
        val birthday = next<BirthdayActivity>()
        AppHost.idle(1000)
        tap("OK")   // the wheel starts thirty years back
        AppHost.idleUntil { birthday.isFinishing }
        // Confirming the wheel's default date sets the user as over fourteen on the server.
        assertEquals(true, runBlocking { CNet.svc.getUserMe().body()!!.isOverFourteen })
        // Hands the birthday screen's result code and data back to MainActivity under the intent
        // that asked for them, so the chosen free-charge item continues.
        shadowOf(main).receiveResult(asked.intent, shadowOf(birthday).resultCode, shadowOf(birthday).resultIntent)
        AppHost.idle(1000)
        next<YoquizActivity>()   // the free-charge item the user chose goes on
    }

    @Test
    fun bannedUserNotice() {
        AppHost.signIn(id = "seed-banned", email = "banned@mail.example", kind = "facebook")
        openShop()
        tap(app.getString(R.string.charge_free_title))
        tap(app.getString(R.string.charge_free_yoquiz_title))
        assertTrue(texts().toString(), AppHost.idleUntil { seen(app.getString(R.string.abusing_ad_popup_title)) })
        // No activity starts. The notice is shown in place.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun freeChargeYoquiz() {
        AppHost.signIn()
        val me = runBlocking { CNet.svc.getUserMe().body()!!.id }
        openShop()
        tap(app.getString(R.string.charge_free_title))
        tap(app.getString(R.string.charge_free_yoquiz_title))
        AppHost.idle(1000)
        val quiz = next<YoquizActivity>()
        val url = shadowOf(quiz.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The quiz page must load over https, with the user's id followed by /aos_ in the path.
        assertTrue(url, url.startsWith("https://") && url.contains("/$me/aos_"))
    }

    /** 7.6-7.8: each offerwall opens on its stand-in (which has no offers) and hands the shop back, its loading cleared. */
    @Test
    fun freeChargeThroughOfferwalls() {
        AppHost.signIn()
        openShop()
        tap(app.getString(R.string.charge_free_title))
        for (wall in listOf(R.string.charge_free_offerwall_adiscope_title, R.string.charge_free_offerwall_tnk_title,
                R.string.charge_free_offerwall_tapjoy_title, R.string.charge_free_offerwall_fyber_title)) {
            tap(app.getString(wall))
            // Each wall counts as handled once no progress indicator remains and the wall's title
            // is shown again.
            assertTrue(app.getString(wall), AppHost.idleUntil { nodes().none { SemanticsProperties.ProgressBarRangeInfo in it.config } && seen(app.getString(wall)) })
        }
    }

    @Test
    fun couponRewardedAd() {
        AppHost.signIn()   // over fourteen: the roulette plays its ad without the birthday gate
        val coupon = openCoupons()
        val before = balance().freeAmount
        val shownBefore = clickableImages(coupon)
        type("WELCOME12345")
        tap("응모하기")
        AppHost.idleUntil { seen(coupon.getString(R.string.coupon_info_done, 100L)) }
        AppHost.idle(500)
        val appeared = clickableImages(coupon) - shownBefore
        // the roulette banner that slid in, as wide as the screen (the input's clear button may still be fading out)
        nodes(coupon.window.decorView).filter { it.id in appeared }.maxBy { it.size.width }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle(1000)
        val roulette = next<RouletteActivity>()
        AppHost.idle(2000)
        tap(roulette.getString(R.string.r_detail_button_able))
        assertTrue(texts().toString(), AppHost.idleUntil { seen(roulette.getString(R.string.charge_free_rv_success_earned)) })
        // More than 100 above the start: the coupon's 100 plus some roulette reward.
        assertTrue(balance().freeAmount > before + 100)
    }

    // ---- rules

    @Test
    fun couponRulesUsedUnknownAndPaused() {
        newFan()
        val coupon = openCoupons()
        type("WELCOME12345")
        tap("응모하기")
        AppHost.idleUntil { seen(coupon.getString(R.string.coupon_info_done, 100L)) }
        type("WELCOME12345")
        tap("응모하기")
        // Entering the same code a second time must report it as already used.
        assertTrue(texts().toString(), AppHost.idleUntil { seen(coupon.getString(R.string.coupon_info_used)) })
        type("NOSUCHCOUPON")
        tap("응모하기")
        assertTrue(texts().toString(), AppHost.idleUntil { seen(coupon.getString(R.string.coupon_info_none)) })
        type("PAUSED000010")
        tap("응모하기")
        assertTrue(texts().toString(), AppHost.idleUntil { seen(coupon.getString(R.string.coupon_info_pause)) })
        // Only the first WELCOME12345 counted: 100 free roses and 0 paid. The unknown and paused
        // codes added nothing.
        assertEquals(RoseAmount(100, 0), balance())
    }
}
