/*
 * Takes a user through app start, config loading, maintenance and update prompts, the tutorial,
 * social sign-in, terms, nickname, invite code and celeb picking. It checks both the screens and
 * the account the backend then holds. The helpers start Intro from the launcher intent, open
 * whatever screen the app asks for next, return a finished screen's result to its caller, and read
 * the account back through CNet.svc. newAccount makes a fresh account with a nanoTime-based id, so
 * runs don't collide. When a test targets a later step, the earlier sign-up steps are done by
 * direct service calls.
 */
package com.soldelor.celebchamp.ui.intro

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.soldelor.celebchamp.AppHost
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.model.enum_.SnsType
import com.soldelor.celebchamp.model.misc.SetCelebReq
import com.soldelor.celebchamp.model.my.SetNicknameReq
import com.soldelor.celebchamp.model.my.TermsReq
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.login.AcceptTermsActivity
import com.soldelor.celebchamp.ui.login.ReAcceptTermsActivity
import com.soldelor.celebchamp.ui.login.SetCelebActivity
import com.soldelor.celebchamp.ui.login.SetNicknameActivity
import com.soldelor.celebchamp.ui.login.SnsLoginActivity
import com.soldelor.celebchamp.ui.login.TermsActivity
import com.soldelor.celebchamp.ui.login.invite.SetInviteActivity
import com.soldelor.celebchamp.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowServiceManager

/** Launch & onboarding: the intro, sign-in and sign-up screens as a user goes through them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchOnboardingJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<MainApp>()

    /** A fresh process: no session in memory either (SharedPreferences are fresh per test already). */
    @Before
    fun freshProcess() {
        MeMgr.removeAll()
    }

    /**
     * Calls AppHost.pointAppAtBackend before every start. It then starts Intro with the given
     * intent or, by default, the package's launcher intent, as a tap on the app icon would.
     */
    private fun launcher(intent: Intent? = null): IntroActivity {
        AppHost.pointAppAtBackend()
        val i = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return AppHost.launch(IntroActivity::class.java, i)
    }

    /** Brings up the [cls] screen the app asked for (the framework's part); fails when it asked for none. */
    private fun <A : Activity> opened(cls: Class<A>): A =
        AppHost.launch(cls, AppHost.startedIntent(cls)).also { AppHost.idle(800) }

    /** Hands a finished [child]'s result back to [parent], as the framework does. */
    private fun returnResult(parent: Activity, child: Activity) {
        // A result is only delivered after the child finishes, so this is checked first. The
        // failure message names the child that didn't finish.
        assertTrue("${child.javaClass.simpleName} did not finish", child.isFinishing)
        // Robolectric matches the child's original intent to the parent's request, so the parent
        // receives the result code and data the child set for that request.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AppHost.idle(500)
    }

    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
    }

    /** The account as the backend keeps it, read through the app's own call. */
    private fun me(): UserMe = runBlocking { CNet.svc.getUserMe().body()!! }

    /** A new account signed in through the app's view model, as a first sign-in leaves it. */
    private fun newAccount(): String = "new${System.nanoTime()}".also { AppHost.signIn(it, "$it@mail.example") }

    /**
     * Collects text only from visible TextViews. EditText and Button count as TextViews. A hidden
     * group hides its whole subtree, and other leaf views give nothing.
     */
    private fun textsOf(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Dialogs draw in their own windows, outside the activity's view tree, so their text is read
     * from each dialog window. A fragment whose dialog doesn't exist yet contributes nothing.
     */
    private fun dialogTexts(a: FragmentActivity): List<String> =
        a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.flatMap(::textsOf)

    /** Terms, nickname and a celeb set through the app's calls, as a finished sign-up leaves the account. */
    private fun finishSignUp(nickname: String) = runBlocking {
        // Sets terms, then the nickname, then one celeb. The silent auto-login test relies on this
        // to get past sign-up and reach the main screen.
        CNet.svc.patchTerms(TermsReq(true, true, true, false))
        CNet.svc.patchNickname(SetNicknameReq(nickname))
        CNet.svc.postMyCelebs(SetCelebReq(listOf("CB02")))
    }


    @Test
    fun openApp_fetchesConfigAndReusesItWhenUnchanged() {
        // This first start in a fresh test opens the tutorial and fetches the config along the
        // way.
        launcher()
        opened(TutorialActivity::class.java)
        assertEquals(AppHost.backend.baseUrl, ConfigMgr.config.apiDomain)
        val etag = ConfigMgr.getAppConfigEtag()
        // The saved ETag must be non-empty because the second start depends on it.
        assertTrue(etag.isNotEmpty())
        // the next start sends the ETag; the unchanged config answers 304 and the saved copy carries on
        launcher()
        // The second start goes to the sign-in screen instead of the tutorial.
        opened(SnsLoginActivity::class.java)
        // The same ETag and domain show the saved config was kept, not replaced.
        assertEquals(etag, ConfigMgr.getAppConfigEtag())
        assertEquals(AppHost.backend.baseUrl, ConfigMgr.config.apiDomain)
    }

    @Test
    fun openApp_maintenanceNoticeThenForcedUpdate() {
        // Changes the backend's app settings. The finally block turns the notice off and sets the
        // minimum version back, so later tests start normally.
        val aos = AppHost.backend.appAos
        try {
            aos += mapOf("noticeUse" to true, "noticeTitle" to "점검 안내", "noticeContent" to "서버 점검 중입니다.")
            val closed = launcher()
            // Waits for the notice text to show in a dialog. The app stays on the notice instead
            // of moving on.
            AppHost.idleUntil { "서버 점검 중입니다." in dialogTexts(closed) }
            // Exactly one MsgDlg must be present. Tapping its OK closes the app.
            closed.supportFragmentManager.fragments.filterIsInstance<MsgDlg>().single().requireView().findViewById<View>(R.id.btnOk).performClick()
            assertTrue(closed.isFinishing)

            // With the notice off, a minimum version of 1.0.900 makes the installed build count as
            // outdated, so the update prompt appears.
            aos += mapOf("noticeUse" to false, "minAppVersion" to "1.0.900")
            val outdated = launcher()
            AppHost.idleUntil { app.getString(R.string.update_app_popup) in dialogTexts(outdated) }
            outdated.supportFragmentManager.fragments.filterIsInstance<MsgDlg>().single().requireView().findViewById<View>(R.id.btnOk).performClick()
            // OK on the update prompt opens the store page for the app's package and then closes
            // the app.
            assertEquals("market://details?id=com.soldelor.celebchamp", shadowOf(app).nextStartedActivity.dataString)
            assertTrue(outdated.isFinishing)
        } finally {
            aos += mapOf("noticeUse" to false, "minAppVersion" to "1.0.0")
        }
    }
    // Started as Intro starts it on a first run
    @Test
    fun firstRunTutorial_asksNotificationPermissionAndStartCloses() {
        // The 500 ms idle lets the tutorial make its permission request as it starts, without any
        // tap.
        val tutorial = AppHost.launch(TutorialActivity::class.java).also { AppHost.idle(500) }
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(tutorial).lastRequestedPermission.requestedPermissions)
        // the page dots: the current page's dot has its own colour, and it follows the page
        val tabs = tutorial.findViewById<TabLayout>(R.id.tabLayoutTutorial)
        // Draws the tab strip into a bitmap and samples the pixel at the centre of each dot. Tab
        // views are placed relative to the strip, so the strip's offset is added.
        fun dots(): List<Int> {
            val drawn = Bitmap.createBitmap(tabs.width, tabs.height, Bitmap.Config.ARGB_8888).also { tabs.draw(Canvas(it)) }
            val strip = tabs.getChildAt(0)
            return (0 until tabs.tabCount).map { i ->
                val dot = tabs.getTabAt(i)!!.view
                // For example, with the strip at left 40 and a dot spanning 20 to 44, the pixel at
                // x = 40 + 32 = 72 is sampled.
                drawn.getPixel(strip.left + (dot.left + dot.right) / 2, strip.top + (dot.top + dot.bottom) / 2)
            }
        }
        // On page 0 there are four dots: the first is coloured differently from the second, and
        // the other three match each other.
        dots().let { assertTrue(it.toString(), it.size == 4 && it[0] != it[1] && it.drop(1).distinct().size == 1) }
        // Jumps to the last of the four pages.
        tutorial.findViewById<ViewPager2>(R.id.viewPagerTutorial).currentItem = 3
        AppHost.idle(500)
        // Now the fourth dot differs and the first three match, so the highlight has moved with
        // the page.
        dots().let { assertTrue(it.toString(), it[3] != it[0] && it.take(3).distinct().size == 1) }
        // Skip is hidden on the last page, so only Start remains.
        assertEquals(View.GONE, tutorial.findViewById<View>(R.id.tvSkip).visibility)
        click(tutorial, R.id.tvStart)
        assertTrue(tutorial.isFinishing)
    }

    // One test per provider: each has its own sign-in code
    /** Taps [button] on the sign-in screen; answers the account (type, id) the app then holds. */
    private fun signInThrough(button: Int): Pair<String?, String?> {
        // Loads the config before the sign-in screen opens, as Intro would have done.
        AppHost.fetchConfig()
        val login = AppHost.launch(SnsLoginActivity::class.java).also { AppHost.idle(500) }
        click(login, button)
        // Waits until the app stores the signed-in user, then reads the account from the server to
        // see which provider and id it records.
        AppHost.idleUntil { MeMgr.userMe != null }
        return me().let { it.linkType to it.linkId }
    }

    @Test
    fun signIn_withKakao() {
        assertEquals("KAKAO" to "1000001", signInThrough(R.id.viewKakaoBtn))
    }

    @Test
    fun signIn_withGoogle() {
        // Marks the platform credential service as unavailable for this test only.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        assertEquals("GOOGLE" to "google3000001@local.test", signInThrough(R.id.viewGoogleBtn))
    }

    @Test
    fun signIn_withFacebook() {
        assertEquals("FACEBOOK" to "2000001", signInThrough(R.id.viewFacebookBtn))
    }

    @Test
    fun signIn_silentAutoLoginWhenTheSessionIsRejected() {
        // Signs in as the Kakao test id and finishes its sign-up, so a later start can reach the
        // main screen.
        AppHost.signIn("1000001", "kakao1000001@local.test")
        finishSignUp("카카오로컬")
        // Stores the server's account copy as the app's current user, with the token that is about
        // to be rejected.
        MeMgr.setUserMe(me())
        val rejected = MeMgr.getAccessToken()
        runBlocking { CNet.svc.putLogout() } // the server drops the session; the app still holds the token
        SPMgr.setBoolean("SP_SHOW_TUTORIAL", true)
        launcher()
        opened(MainActivity::class.java)
        // A different token shows that Intro signed in again by itself. The unchanged linkId shows
        // it is still the same account.
        assertNotEquals(rejected, MeMgr.getAccessToken())
        assertEquals("1000001", me().linkId)
    }

    @Test
    fun withdrawnAccount_seesLeaveNotice() {
        val id = newAccount()
        // Withdraws the account that was just created, through the app's own service call.
        runBlocking { CNet.svc.deleteWithdraw() }
        val login = AppHost.launch(SnsLoginActivity::class.java).also { AppHost.idle(500) }
        // Calls the sign-in success handler directly, so the app's own login request runs for the
        // withdrawn id.
        login.snsLoginSuccess(id, "$id@mail.example", "token-$id", SnsType.KAKAO)
        AppHost.idleUntil { dialogTexts(login).isNotEmpty() }
        // The dialog text must start with the withdrawal string. More text may follow it.
        assertTrue(dialogTexts(login).any { it.startsWith(login.getString(R.string.login_withdrawal)) })
    }

    // A new account goes from sign-in to the terms screen
    @Test
    fun acceptTerms_newAccount() {
        AppHost.fetchConfig()
        // Uses a never-seen id, so the backend treats this as a first sign-in.
        val id = "new${System.nanoTime()}"
        val login = AppHost.launch(SnsLoginActivity::class.java).also { AppHost.idle(500) }
        login.snsLoginSuccess(id, "$id@mail.example", "token-$id", SnsType.KAKAO)
        val terms = opened(AcceptTermsActivity::class.java)
        // Checks age, service and privacy and leaves marketing off, matching the read-back below.
        listOf(R.id.check14Age, R.id.checkService, R.id.checkPrivacy).forEach { click(terms, it) }
        click(terms, R.id.tvBottomBtn)
        AppHost.idleUntil { terms.isFinishing }
        // Returns the terms result to the login screen, which must then ask for the nickname
        // screen.
        returnResult(login, terms)
        opened(SetNicknameActivity::class.java)
        // The server must hold the service, privacy and age agreements and no ad consent.
        me().let { assertTrue(it.termsOfService && it.termsOfPrivacy && it.isOverFourteen && !it.isAgreedToReceiveAd) }
    }

    // Next waits for both required terms; age and marketing alone don't enable it
    @Test
    fun acceptTerms_nextDisabledUntilRequiredTermsChecked() {
        newAccount()
        val terms = AppHost.launch(AcceptTermsActivity::class.java).also { AppHost.idle(500) }
        val next = terms.findViewById<View>(R.id.tvBottomBtn)
        assertFalse(next.isEnabled)
        listOf(R.id.check14Age, R.id.checkMarketing, R.id.checkService).forEach { click(terms, it) }
        assertFalse(next.isEnabled)
        // Privacy completes the required pair, and Next becomes enabled.
        click(terms, R.id.checkPrivacy)
        assertTrue(next.isEnabled)
    }

    @Test
    fun reAcceptChangedTerms() {
        newAccount()
        runBlocking {
            // Sets the nickname and celeb but makes no terms call, so Intro sends the account to
            // re-acceptance. The modulo keeps the nanoTime suffix to at most five digits.
            CNet.svc.patchNickname(SetNicknameReq("재동의${System.nanoTime() % 100000}"))
            CNet.svc.postMyCelebs(SetCelebReq(listOf("CB01")))
        }
        SPMgr.setBoolean("SP_SHOW_TUTORIAL", true)
        launcher(Intent(app, IntroActivity::class.java).putExtra(IntroActivity.BUNDLE_CALLER, "test"))
        val again = opened(ReAcceptTermsActivity::class.java)
        // checkAll ticks every box at once.
        click(again, R.id.checkAll)
        click(again, R.id.tvBottomBtn)
        AppHost.idleUntil { again.isFinishing }
        // The screen must finish with RESULT_OK, and the server must then hold both required
        // agreements.
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        assertTrue(me().termsOfService && me().termsOfPrivacy)
    }

    @Test
    fun readTerms_privacyTabShowsTheConfiguredPage() {
        newAccount()
        val accept = AppHost.launch(AcceptTermsActivity::class.java).also { AppHost.idle(500) }
        click(accept, R.id.ivGotoPrivacy)
        val terms = opened(TermsActivity::class.java)
        // Opening from the privacy link selects the second tab, index 1.
        assertEquals(1, terms.findViewById<TabLayout>(R.id.tabContent).selectedTabPosition)
        fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()
        val urls = webViews(terms.window.decorView).map { shadowOf(it).lastLoadedUrl }
        // The privacy tab's WebView must have loaded the base URL plus web/privacy. The loaded
        // URLs are the failure message.
        assertTrue(urls.toString(), AppHost.backend.baseUrl + "web/privacy" in urls)
    }

    @Test
    fun setNickname_validateThenSave() {
        newAccount()
        val screen = AppHost.launch(SetNicknameActivity::class.java).also { AppHost.idle(500) }
        // The nanoTime suffix keeps the nickname from clashing with earlier runs.
        val nickname = "닉${System.nanoTime() % 10000000}"
        screen.findViewById<EditText>(R.id.editNickname).setText(nickname)
        // OK only validates the nickname. The save button appears once the check passes.
        click(screen, R.id.tvOk)
        AppHost.idleUntil { screen.findViewById<View>(R.id.tvSave).visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.nickname_success), screen.findViewById<TextView>(R.id.tvDesc).text.toString())
        AppHost.idle(500)
        // Save sends the nickname. The screen finishes with RESULT_OK, and the server then holds
        // the same nickname.
        click(screen, R.id.tvSave)
        AppHost.idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(nickname, me().nickname)
    }

    @Test
    fun inviteCodeAtSignUp_fromTheInviteLink() {
        // Signs in as the default account only to read its invite code, then switches to a new
        // account.
        AppHost.signIn()
        val code = runBlocking { CNet.svc.getInviteCode().body()!!.inviteCode }
        newAccount()
        // Records the new account's free rose balance before the code is redeemed.
        val free = runBlocking { CNet.svc.getUserRoseAmount().body()!!.freeAmount }
        val invite = AppHost.launch(SetInviteActivity::class.java,
            Intent(app, SetInviteActivity::class.java).putExtra("BUNDLE_LINK", "https://app.fanvote.example/share/home/$code"))
        // the link's code is checked at once; saving it ends the step
        assertTrue(AppHost.idleUntil { AppHost.clickText(invite, app.getString(R.string.registration_invi_code_save)); invite.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(invite).resultCode)
        assertTrue(me().isInvited)
        // Redeeming adds 20 free roses, so a balance of 100 becomes 120.
        assertEquals(free + 20, runBlocking { CNet.svc.getUserRoseAmount().body()!!.freeAmount })
    }

    @Test
    fun pickMyCeleb_firstTime() {
        newAccount()
        // Sets terms and nickname by direct calls, so the screen opens at the celeb-pick step.
        runBlocking {
            CNet.svc.patchTerms(TermsReq(true, true, true, false))
            CNet.svc.patchNickname(SetNicknameReq("셀럽픽${System.nanoTime() % 100000}"))
        }
        val screen = AppHost.launch(SetCelebActivity::class.java).also { AppHost.idle(1500) }
        val list = screen.findViewById<RecyclerView>(R.id.recyclerContent)
        // Waits until the list has at least two children, then takes the row at index 1.
        AppHost.idleUntil { list.childCount > 1 }
        val first = list.getChildAt(1)
        val name = first.findViewById<TextView>(R.id.tvName).text.toString()
        // performClick returns true only when a click listener is set, so this also checks that
        // the row can be tapped.
        assertTrue(first.performClick())
        AppHost.idle(500)
        click(screen, R.id.tvSave)
        AppHost.idleUntil { dialogTexts(screen).isNotEmpty() }
        assertTrue(screen.getString(R.string.registration_success_title) in dialogTexts(screen))
        // The server's celebs must be exactly the one name that was tapped, and the account must
        // count as signed up.
        assertEquals(listOf(name), runBlocking { CNet.svc.getMyCelebs().body()!!.map { it.name } })
        assertTrue(me().finishedSignUp)
    }

    @Test
    fun openMain_afterMyCelebCheck() {
        AppHost.signIn()
        SPMgr.setBoolean("SP_SHOW_TUTORIAL", true)
        launcher()
        // With a finished default account and the tutorial flag set, Intro must go straight to the
        // main screen.
        opened(MainActivity::class.java)
    }
}
