/*
 * Drives push notifications, deep links, in-app web links and the anti-tamper log callback through
 * real activities and the messaging service under Robolectric. A signed-in user is set up before
 * each test. Each test triggers an entry point and reads the intent the app asked to start. It
 * then launches that intent itself to follow the chain to the next screen. webViews walks a view
 * tree so a WebView's client can be called directly.
 */
package com.soldelor.celebchamp.misc

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.soldelor.celebchamp.AppHost
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.appguard.AppGuard
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.ui.intro.IntroActivity
import com.soldelor.celebchamp.ui.login.TermsActivity
import com.soldelor.celebchamp.ui.main.MainActivity
import com.soldelor.celebchamp.ui.side.NoticeActivity
import com.soldelor.celebchamp.ui.vote.VoteDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Base64

/** Push, deep links, sharing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushLinkJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<MainApp>()

    /**
     * Runs before every test: it clears any remembered user, signs in again and sets the tutorial
     * flag. With the flag set, launches go past the first-run tutorial.
     */
    @Before
    fun signedInFan() {
        MeMgr.removeAll()
        AppHost.signIn()
        SPMgr.setBoolean("SP_SHOW_TUTORIAL", true)
    }

    /**
     * Returns the intent the app asked to start for cls. Tests relaunch that intent to follow the
     * flow one screen further.
     */
    private fun started(cls: Class<out Activity>): Intent = AppHost.startedIntent(cls)

    /**
     * Searches the view tree depth first and returns WebViews in child order. Other leaf views
     * contribute nothing.
     */
    private fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v)
        else if (v is ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()

    @Test
    fun pushMessage_opensTheLinkedScreen() {
        // Grants the notification permission first so the service may post. The single() below
        // needs exactly one posted notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val link = "https://app.fanvote.example/share/votes/VT01"
        // Puts the notification title and body in the bundle keys the messaging library reads,
        // plus a deepLink entry that must reach the tap intent.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "새 투표"); putString("gcm.n.body", "지금 참여하세요")
            putString("deepLink", link)
        })
        // Builds the service and calls its message handler directly, as the library would on
        // delivery.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).get().onMessageReceived(message)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("새 투표", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // Unwraps the notification's content PendingIntent into the intent it would fire and
        // launches the intermediate screen with it, as a tap would.
        AppHost.launch(PushIntermediateActivity::class.java, shadowOf(shown.contentIntent).savedIntent)
        val restart = started(IntroActivity::class.java)
        // The intermediate screen restarts from Intro with the link and the value "push" as the
        // path extra. Both are compared as one pair, so a failure shows both values.
        assertEquals(link to "push", restart.getStringExtra("BUNDLE_LINK") to restart.getStringExtra("BUNDLE_LINK_VOTE_DETAIL_PATH"))
        AppHost.launch(IntroActivity::class.java, restart)
        val main = started(MainActivity::class.java)
        // Intro hands the same link on to the main screen unchanged.
        assertEquals(link, main.getStringExtra("BUNDLE_LINK"))
    }

    @Test
    fun deepLink_opensTheVote() {
        AppHost.mainIsInTheTask()
        val main = AppHost.show(Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("BUNDLE_LINK", "fanvote://share/votes/VT01")))
        val detail = started(VoteDetailActivity::class.java)
        // The vote id is the last path segment of the link: share/votes/VT01 gives VT01.
        assertEquals("VT01", detail.getStringExtra("BUNDLE_ID"))
        // Turning the phone recreates the main screen with its launch intent; the link was followed once already.
        AppHost.recreate(main)
        // Drains every start request made after the recreate. generateSequence stops at the first
        // null, when the queue is empty.
        val again = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(again.toString(), VoteDetailActivity::class.java.name in again)
        val screen = AppHost.launch(VoteDetailActivity::class.java, detail)
        // Passes only once the detail screen shows the vote's title, which shows that the id
        // reached the vote lookup.
        assertTrue(AppHost.idleUntil { AppHost.texts(screen).any { it.contains("이번 주 무대 장인은?") } })
    }

    @Test
    fun webPageLink_opensTheScreenInApp() {
        AppHost.mainIsInTheTask()
        // The 800 ms idle lets the terms screen set up its WebView and client before they are
        // read.
        val terms = AppHost.launch(TermsActivity::class.java).also { AppHost.idle(800) }
        val web = webViews(terms.window.decorView).first()
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://app.fanvote.example/share/announcements"))
        // The announcements link must lead to a start request for the notice screen.
        started(NoticeActivity::class.java)
    }

    // AppGuard calls the callback the main screen registered with a Base64 JSON log; only its "info" is uploaded.
    @Test
    fun antiTamperLog_isUploaded() {
        // Idles after launch so the callback registration has happened before the calls below.
        AppHost.launch(MainActivity::class.java).also { AppHost.idle() }
        val log = """{"info":{"type":3,"data":"rooted"},"device":"x"}"""
        // Input that is not Base64 comes first. The final assertion expects exactly one report, so
        // this call must upload nothing.
        AppGuard.Callback("not base64 %%")
        AppGuard.Callback(Base64.getEncoder().encodeToString(log.toByteArray()))
        // Uploads happen asynchronously. The test waits for the first report, then idles 500 ms
        // more so any extra report would also arrive before the count.
        assertTrue(AppHost.idleUntil { AppHost.backend.abuseReports.isNotEmpty() })
        AppHost.idle(500)
        // Each report is compared as the user id paired with the JSON text of the info object:
        // type 3 with data rooted. The device field must not appear.
        assertEquals(listOf(MeMgr.userMe!!.id to """{"type":3,"data":"rooted"}"""), AppHost.backend.abuseReports.map { it.first to it.second.toString() })
    }
}
