/*
 * Robolectric tests that drive the sidebar and the screens it opens through their visible text,
 * and check each result against the backend that CNet.svc reaches. setUp signs in the default
 * account before every test, and tests that need their own server state sign in again as a
 * separate account. A typical test reads the expected values first with api, opens the sidebar and
 * waits for its version line, then taps a label found by its string resource. It picks up the
 * screen or intent that follows with AppHost.startNext or startNextIntent, and then polls the
 * server again until the change shows.
 */
package com.soldelor.celebchamp.ui.side

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soldelor.celebchamp.AppHost
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.model.coupon.CouponCode
import com.soldelor.celebchamp.model.vote.VoteRequest
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.base.ShareDlg
import com.soldelor.celebchamp.ui.common.ToastUIWebActivity
import com.soldelor.celebchamp.ui.login.SetCelebActivity
import com.soldelor.celebchamp.ui.login.TermsActivity
import com.soldelor.celebchamp.ui.my.MyComposeActivity
import com.soldelor.celebchamp.ui.my.Screen
import com.soldelor.celebchamp.ui.my.startNextIntent
import com.soldelor.celebchamp.ui.side.invite.InviteActivity
import com.soldelor.celebchamp.ui.side.mission.MissionActivity
import com.soldelor.celebchamp.ui.side.push.PushSettingActivity
import com.soldelor.celebchamp.ui.vote.VoteCommentActivity
import java.time.YearMonth
import java.time.ZoneId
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * Every test runs on a 400dp by 2400dp configuration in native graphics mode, so long lists such
 * as the sidebar's rows are laid out at once.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SidebarJobsTest {
    /**
     * Read anew from ApplicationProvider on each access and typed as MainApp, so string lookups
     * and system services always go through the application context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MainApp>()
    /**
     * Formats a string resource with its arguments, so the texts the tests search for follow the
     * resources and not copies of their wording.
     */
    private fun str(id: Int, vararg args: Any) = app.getString(id, *args)

    @Before
    fun setUp() {
        // Animations off, as on a test device: screens show at once and the looping banner asks for no endless frames.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The order matters: fresh Compose dispatchers come first, then the default account's
        // sign-in. Tests that need another account call AppHost.signIn again after this.
        AppHost.freshComposeDispatchers()
        AppHost.signIn()
        Screen.passTime()
    }

    /** The sidebar as the home menu icon opens it, once its first load is on screen. */
    private fun openSidebar(): SidebarComposeActivity =
        AppHost.launch(SidebarComposeActivity::class.java).also {
            // The version label is formatted with an empty argument, so only its fixed prefix is
            // matched. For a format such as "Version %s", the prefix "Version " matches whatever
            // version number is shown.
            AppHost.idleUntil { Screen.texts().any { t -> t.startsWith(str(R.string.sidebar_current_version, "")) } }
        }

    /**
     * Opens the sidebar, taps the menu label named by the resource and returns the activity that
     * the tap started. The !! fails the test if no activity was started.
     */
    private fun openFromSidebar(menu: Int): android.app.Activity {
        openSidebar()
        Screen.click(str(menu))
        return AppHost.startNext()!!
    }

    /**
     * Runs the suspend Retrofit call on the test thread and returns its body. Retrofit gives a
     * null body for a non-2xx response, so the callers' !! turns a failed request into a test
     * failure.
     */
    private fun <T> api(call: suspend () -> retrofit2.Response<T>): T? = runBlocking { call() }.body()

    @Test
    fun openSidebarShowsNicknameRosesCelebsAndMission() {
        // The expected nickname, rose balance and celebs come from the backend before the sidebar
        // opens, so the test holds whatever the server's seed data contains.
        val me = api { CNet.svc.getUserMe() }!!
        val roses = api { CNet.svc.getUserRoseAmount() }!!
        val celebs = api { CNet.svc.getMyCelebs() }!!
        openSidebar()
        // "%,d" uses the default locale's grouping separator, so 1200 free roses and 300 paid ones
        // are searched for as "1,500".
        val total = "%,d".format(roses.freeAmount + roses.paidAmount)
        assertTrue(AppHost.idleUntil { Screen.texts().any { it.contains(total) } })
        val texts = Screen.texts()
        assertTrue(texts.contains(me.nickname))
        assertTrue(celebs.all { texts.contains(it.name) })
        // The month comes from the Asia/Seoul zone. Near a month boundary, another zone could give
        // a month number that differs from the one in the title.
        val month = YearMonth.now(ZoneId.of("Asia/Seoul")).monthValue
        assertTrue(texts.contains(str(R.string.sidebar_mission_attend_title, "$month")))
    }

    @Test
    fun noticesListOpensNoticeDetail() {
        // The cast throws if the notice label opened some other screen.
        val notices = openFromSidebar(R.string.sidebar_notification) as NoticeActivity
        assertTrue(AppHost.idleUntil { Screen.texts().contains("서비스 이용 안내") })
        val list = notices.findViewById<RecyclerView>(R.id.recyclerContent)
        // Only the RecyclerView's attached children are searched, so the row must already be laid
        // out. first throws if no row has that title.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { v -> v.findViewById<android.widget.TextView>(R.id.tvText)?.text == "서비스 이용 안내" }
        row.performClick()
        val detail = AppHost.startNext() as ToastUIWebActivity
        assertMarkdownShown(detail, "# 이용 안내")
    }

    /** The event list as the sidebar opens it, then the ongoing event's detail. */
    private fun openEventDetail(): ToastUIWebActivity {
        // The cast and the two text checks confirm that the event list loaded and that it shows
        // its ongoing marker before a row is tapped.
        val events = openFromSidebar(R.string.sidebar_event) as EventActivity
        assertTrue(AppHost.idleUntil { Screen.texts().contains("출석 이벤트") })
        assertTrue(Screen.texts().contains(str(R.string.event_ongoing)))
        val list = events.findViewById<RecyclerView>(R.id.recyclerContent)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { v -> v.findViewById<android.widget.TextView>(R.id.tvTitle)?.text == "출석 이벤트" }
        // The tap goes to the row's bottom layout, not to the row view itself.
        row.findViewById<View>(R.id.layoutBottom).performClick()
        return AppHost.startNext() as ToastUIWebActivity
    }

    @Test
    fun eventsListOpensEventDetail() {
        assertMarkdownShown(openEventDetail(), "# 출석 이벤트")
    }

    @Test
    fun eventDetailSharesItsLinkAndOpensItsComments() {
        val detail = openEventDetail()
        assertMarkdownShown(detail, "# 출석 이벤트")
        Screen.passTime()
        detail.findViewById<View>(R.id.layoutViewShare).performClick()
        // A lambda so that each poll queries the fragment manager again. The dialog is added
        // later, so a single lookup made now would find nothing.
        val share = { detail.supportFragmentManager.fragments.filterIsInstance<ShareDlg>().firstOrNull() }
        assertTrue(AppHost.idleUntil { share()?.dialog?.isShowing == true })
        share()!!.requireView().findViewById<View>(R.id.btnUrlShare).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy happens after the tap is handled, so the clipboard is polled until it holds a
        // clip.
        assertTrue(AppHost.idleUntil { clipboard.primaryClip != null })
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("http"))
        Screen.passTime()
        detail.findViewById<View>(R.id.layoutViewComment).performClick()
        // The comment screen is checked through its intent only: the target class and the two
        // extras that name the source and its id.
        val comments = AppHost.startNextIntent()!!
        assertEquals(VoteCommentActivity::class.java.name, comments.component?.className)
        assertEquals("event", comments.getStringExtra("BUNDLE_FROM_VIEW"))
        assertEquals("EV01", comments.getStringExtra("BUNDLE_DETAIL_ID"))
    }

    /** The viewer page finishes loading, as the WebView would report, and the app hands it the markdown. */
    private fun assertMarkdownShown(detail: ToastUIWebActivity, start: String) {
        // The WebView must first load the viewer URL from ConfigMgr's config. Nothing else is
        // handed over until that page has finished.
        val web = detail.findViewById<WebView>(R.id.webView)
        val viewer = ConfigMgr.config.markDownViewerUrl
        assertTrue(AppHost.idleUntil { shadowOf(web).lastLoadedUrl == viewer })
        // Robolectric's WebView runs no page, so the finished-load callback is made by hand. This
        // is the point at which the app's client sends the markdown.
        shadowOf(web).webViewClient.onPageFinished(web, viewer)
        // The app's next load is a javascript: URL that calls viewer.setMarkdown. Its quoted text
        // must begin with the expected heading, for example "# 이용 안내" for the notice.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("javascript:viewer.setMarkdown('$start"))
    }

    @Test
    fun attendanceCheckInCreditsRosesAndMarksToday() {
        // Frames come with the clock, as on a device: the calendar's spinner would otherwise redraw without end.
        ShadowChoreographer.setPaused(true)
        // A separate account, so this check-in and its rose credit are measured apart from the
        // default account that the other tests share.
        AppHost.signIn("t-side-attend", "attend@mail.example")
        val before = api { CNet.svc.getUserRoseAmount() }!!.freeAmount
        val attendance = AppHost.launch(AttendanceActivity::class.java)
        val button = attendance.findViewById<View>(R.id.btnAttendance)
        // The check-in button only becomes visible once the attendance screen has loaded.
        assertTrue(AppHost.idleUntil { button.visibility == View.VISIBLE })
        button.performClick()
        assertTrue(AppHost.idleUntil { attendance.supportFragmentManager.fragments.any { it is AttendanceDlg } })
        // After a check-in, the button stays in the layout but is hidden.
        assertEquals(View.INVISIBLE, button.visibility)
        // A single check-in must add exactly 10 free roses to the balance read before the screen
        // opened.
        assertEquals(before + 10, api { CNet.svc.getUserRoseAmount() }!!.freeAmount)
    }

    @Test
    fun missionsListAndActionOpenAttendance() {
        openSidebar()
        val month = YearMonth.now(ZoneId.of("Asia/Seoul")).monthValue
        Screen.click(str(R.string.sidebar_mission_attend_title, "$month"))
        assertTrue(AppHost.startNext() is MissionActivity)
        assertTrue(AppHost.idleUntil { Screen.texts().contains(str(R.string.mission_title, "$month")) })
        // A mission not yet done shows its progress.
        val attendance = api { CNet.svc.getUserMission() }!!.action.attendance
        // The progress suffix is built from the server's own counts. A value of 3 out of 10, for
        // example, is expected as "(3/10)" at the end of some text.
        assertTrue(Screen.texts().any { it.endsWith("(${attendance.value}/${attendance.maxValue})") })
        Screen.click(str(R.string.mission_attend_title))
        // Only the started intent's target class is checked; no attendance screen is run.
        assertEquals(AttendanceActivity::class.java.name, AppHost.startNextIntent()?.component?.className)
    }

    @Test
    fun inviteFriendsShowsCopiesAndSharesMyCode() {
        // The code is read from the server first, so the screen is checked against the value that
        // the backend holds.
        val code = api { CNet.svc.getInviteCode() }!!.inviteCode
        val invite = openFromSidebar(R.string.sidebar_invi_title) as InviteActivity
        assertTrue(AppHost.idleUntil { Screen.texts().contains(code) })
        // The copy tap must put the code itself on the clipboard, and the confirmation toast text
        // must then appear.
        Screen.click(str(R.string.invi_code_copy))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(AppHost.idleUntil { Screen.texts().contains(str(R.string.invi_code_copy_toast)) })
        // Sharing hands out a link to the app instead.
        Screen.passTime()
        Screen.click(str(R.string.invi_share))
        val share = { invite.supportFragmentManager.fragments.filterIsInstance<ShareDlg>().firstOrNull() }
        assertTrue(AppHost.idleUntil { share()?.dialog?.isShowing == true })
        share()!!.requireView().findViewById<View>(R.id.btnUrlShare).performClick()
        // The shared link replaces the invite code on the clipboard, so the poll waits until the
        // first item is an http link.
        assertTrue(AppHost.idleUntil { clipboard.primaryClip!!.getItemAt(0).text.startsWith("http") })
    }

    /** Push settings as the sidebar opens them, for a fresh account (service and event alerts on, night and marketing off). */
    private fun openPushSettings(user: String) {
        AppHost.signIn(user, "$user@mail.example")
        assertTrue(openFromSidebar(R.string.sidebar_alarm) is PushSettingActivity)
        assertTrue(AppHost.idleUntil { Screen.texts().contains(str(R.string.alarm_night_title)) })
    }

    /**
     * Fetches the settings anew on each call, so every idleUntil poll sees the server's current
     * state.
     */
    private fun push() = api { CNet.svc.getPushSetting() }!!

    @Test
    fun pushSettingsToggleCelebNewsIsSaved() {
        openPushSettings("t-side-push")
        Screen.click(str(R.string.alarm_celeb_news_title))
        // Celeb news is on for a fresh account, so one tap must turn it off on the server.
        assertTrue(AppHost.idleUntil { !push().notificationOfCeleb })
    }

    @Test
    fun pushSettingsServiceSwitchTurnsAllServiceAlertsOff() {
        openPushSettings("t-side-push-all")
        Screen.click(str(R.string.alarm_service_title))
        // The service master switch must clear all three service flags: celeb news, free-rose
        // expiry and the bonus-rose alert.
        assertTrue(AppHost.idleUntil { push().run { !notificationOfCeleb && !notificationOfExpireFreeCurrency && !notificationOfReceiveFreeCurrencyByGoods } })
        // The event alert (notificationOfAdmin) belongs to another group, so the master switch
        // must leave it on.
        assertTrue(push().notificationOfAdmin)
    }

    @Test
    fun pushSettingsFreeRoseExpiryBonusRoseAndEventAlertsAreSaved() {
        openPushSettings("t-side-push-each")
        Screen.click(str(R.string.alarm_service_free_title))
        assertTrue(AppHost.idleUntil { !push().notificationOfExpireFreeCurrency })
        Screen.click(str(R.string.alarm_service_bonus_title))
        assertTrue(AppHost.idleUntil { !push().notificationOfReceiveFreeCurrencyByGoods })
        Screen.click(str(R.string.alarm_event_title))
        assertTrue(AppHost.idleUntil { !push().notificationOfAdmin })
        // Turning the three separate alerts off must leave celeb news on.
        assertTrue(push().notificationOfCeleb)
    }

    @Test
    fun pushSettingsNightBenefitAlsoAgreesToMarketing() {
        openPushSettings("t-side-push-night")
        Screen.click(str(R.string.alarm_night_title))
        // Turning on the night alert must also set the account's ad consent, and the screen must
        // show the consent popup text.
        assertTrue(AppHost.idleUntil { push().notificationOfNightTime })
        assertTrue(api { CNet.svc.getUserMe() }!!.isAgreedToReceiveAd)
        assertTrue(AppHost.idleUntil { Screen.texts().any { it.contains(str(R.string.marketing_popup_agree)) } })
    }

    @Test
    fun pushSettingsMarketingConsentOffAsksFirst() {
        openPushSettings("t-side-push-mkt")
        Screen.click(str(R.string.alarm_marketing_subtitle))
        // A fresh account has marketing off, so the first tap agrees to it at once and shows the
        // consent popup.
        assertTrue(AppHost.idleUntil { api { CNet.svc.getUserMe() }!!.isAgreedToReceiveAd })
        assertTrue(AppHost.idleUntil { Screen.texts().any { it.contains(str(R.string.marketing_popup_agree)) } })
        Screen.click(str(R.string.alert_confirm))
        Screen.click(str(R.string.alarm_marketing_subtitle))
        assertTrue(AppHost.idleUntil { Screen.texts().contains(str(R.string.marketing_popup_off)) })
        // Turning marketing off asks first: until the popup is confirmed, the server still holds
        // the consent.
        assertTrue(api { CNet.svc.getUserMe() }!!.isAgreedToReceiveAd)
        Screen.click(str(R.string.alert_confirm))
        assertTrue(AppHost.idleUntil { !api { CNet.svc.getUserMe() }!!.isAgreedToReceiveAd })
    }

    @Test
    fun pushSettingsOffInTheSystemSendToTheAppsNotificationSettings() {
        // Notifications are turned off for the app in the shadow NotificationManager, so the
        // settings screen shows its system-off row.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertTrue(openFromSidebar(R.string.sidebar_alarm) is PushSettingActivity)
        assertTrue(AppHost.idleUntil { Screen.texts().contains(str(R.string.alarm_system_off_title)) })
        Screen.click(str(R.string.alarm_system_off_title))
        val settings = AppHost.startNextIntent()!!
        // The tap must open the system's notification settings for this app's package.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun myCelebsChangeOpensCelebSelectionWithMyCelebs() {
        val celebs = api { CNet.svc.getMyCelebs() }!!
        openSidebar()
        Screen.click(celebs.first().name)
        val intent = AppHost.startNextIntent()!!
        assertEquals(SetCelebActivity::class.java.name, intent.component?.className)
        // The celeb selection screen must receive the same celebs, with their ids in the same
        // order as the server returned them.
        val passed = intent.getParcelableArrayListExtra("BUNDLE_CELEBS", com.soldelor.celebchamp.model.misc.Celeb::class.java)!!
        assertEquals(celebs.map { it.id }, passed.map { it.id })
    }

    @Test
    fun inquiryEmailIsPrefilledWithMyAccount() {
        val me = api { CNet.svc.getUserMe() }!!
        openSidebar()
        Screen.click(str(R.string.sidebar_quest))
        val chooser = AppHost.startNextIntent()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail intent sits inside the chooser's EXTRA_INTENT, and its body must contain the
        // account id.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(me.id))
    }

    @Test
    fun termsOpenFromSidebar() {
        assertTrue(openFromSidebar(R.string.sidebar_privacy_serviceterm) is TermsActivity)
    }

    @Test
    fun myInfoOpensMyPage() {
        val me = api { CNet.svc.getUserMe() }!!
        val sidebar = openSidebar()
        Screen.click(me.nickname!!)
        // My page is started for a result, so it is read from the sidebar's shadow and not through
        // AppHost.startNext.
        assertEquals(MyComposeActivity::class.java.name, shadowOf(sidebar).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun inviteRewardBadgeAndAppVersion() {
        // A fresh inviter who spent a little, and a friend who joined with the code and spent the target.
        AppHost.signIn("t-side-inviter", "inviter@mail.example")
        // The inviter's code is read while the inviter is signed in. It is then posted under the
        // invitee's account after the sign-in switch.
        val code = api { CNet.svc.getInviteCode() }!!.inviteCode
        chartVote(10)
        AppHost.signIn("t-side-invitee", "invitee@mail.example")
        runBlocking { CNet.svc.postInviteCode(code) }
        chartVote(100)
        AppHost.signIn("t-side-inviter", "inviter@mail.example")
        openSidebar()
        // The latest version is read from the loaded config, and the sidebar must show the
        // new-version text built from it.
        val latest = ConfigMgr.config.app!!.aos!!.currentAppVersion
        assertTrue(Screen.texts().contains(str(R.string.sidebar_new_version, latest)))
        // The invite row must start with the invite title and carry the "[icon]" text in the same
        // string.
        assertTrue(Screen.texts().any { it.startsWith(str(R.string.sidebar_invi_title)) && it.contains("[icon]") })
        // Claiming the reward credits the inviter's roses and ends the offer.
        val before = api { CNet.svc.getUserRoseAmount() }!!.run { freeAmount + paidAmount }
        Screen.click(str(R.string.sidebar_invi_title))
        // The started invite screen is not used; the reward button is then found through the
        // screen's texts.
        AppHost.startNext()
        assertTrue(AppHost.idleUntil { Screen.texts().contains(str(R.string.invi_get_reward)) })
        Screen.click(str(R.string.invi_get_reward))
        // Claiming the reward must disable the reward button on the server.
        assertTrue(AppHost.idleUntil { !api { CNet.svc.getInviteRewardState() }!!.buttonEnabled })
        // The claim must add exactly 20 roses to the free and paid total.
        assertEquals(before + 20, api { CNet.svc.getUserRoseAmount() }!!.run { freeAmount + paidAmount })
    }

    /** Roses spent the way a fan spends them: votes on this month's celebchamp chart (1 rose a vote). */
    private fun chartVote(roses: Long) {
        // A coupon is exchanged first, so the account has a balance to vote with. Its response is
        // ignored.
        runBlocking { CNet.svc.postExchangeCoupon(CouponCode("WELCOME100")) }
        val ym = YearMonth.now(ZoneId.of("Asia/Seoul"))
        // The vote id carries YearMonth's year-month form, with a zero-padded month, in Seoul
        // time. The candidate id adds "-CB01" to it.
        val vote = "GC01S1-$ym"
        val res = runBlocking { CNet.svc.postVotesCandidateEx(vote, "$vote-CB01", VoteRequest(roses, roses)) }
        // The vote must succeed, or the invite reward state that follows from the spending would
        // not hold.
        assertTrue(res.isSuccessful)
    }
}
