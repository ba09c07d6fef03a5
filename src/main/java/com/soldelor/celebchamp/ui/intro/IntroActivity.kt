/*
 * Runs the app's startup sequence as a chain of numbered steps: an optional server switch and
 * restart, a logo popup, fetching and checking the app config, a first-run tutorial, a session
 * check, and the profile and celeb setup screens before the main screen opens. Each step either
 * calls the next step directly or launches a screen whose result callback resumes the chain at a
 * later step. Any failure goes to an error dialog that removes the task. Each LiveData observer is
 * attached once, guarded by hasObservers, and then the load is triggered. Navigation is held back
 * until the logo fragment is dismissed.
 */
package com.soldelor.celebchamp.ui.intro

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.mgr.sns.SnsLoginMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.enum_.SnsType
import com.soldelor.celebchamp.model.misc.AppConfig
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.common.SnsLoginViewModel
import com.soldelor.celebchamp.ui.common.UserMeViewModel
import com.soldelor.celebchamp.ui.login.ReAcceptTermsActivity
import com.soldelor.celebchamp.ui.login.SetCelebActivity
import com.soldelor.celebchamp.ui.login.SetNicknameActivity
import com.soldelor.celebchamp.ui.login.SnsLoginActivity
import com.soldelor.celebchamp.ui.login.SnsLoginResultListener
import com.soldelor.celebchamp.ui.main.MainActivity
import com.soldelor.celebchamp.ui.side.MyCelebViewModel
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.soldelor.celebchamp.util.Utils
import kotlin.system.exitProcess

/**
 * Every route out of this screen goes through doActionAfterLogo, except the restart path, which
 * kills the process instead.
 */
class IntroActivity : BaseActivity() {

    companion object {
        /**
         * Codes appended to the generic error message by unknownErrorPopupAndFinish.
         * doSnsAutoLogin passes the literal 3, which is the same value as DEVELOP_CODE_USERME.
         */
        private const val DEVELOP_CODE_APP_CONFIG_1 = 1
        private const val DEVELOP_CODE_USERME = 3
        /**
         * When this extra is present, onCreate skips the logo, the config fetch and the tutorial,
         * and goes straight to step4_checkSession.
         */
        const val BUNDLE_CALLER = "BUNDLE_CALLER"
        /**
         * Intent extra whose value is handed to EnvironmentUtil.setServerByLauncher, after which
         * the app restarts itself.
         */
        private const val CELEBCHAMP_ENV = "CELEBCHAMP_ENV"
    }

    override val transitionMode = TransitionMode.VERTICAL

    private val viewModel: IntroViewModel by viewModels()
    private val userMeViewModel: UserMeViewModel by viewModels()
    private val myCelebViewModel: MyCelebViewModel by viewModels()
    private val snsLoginViewModel: SnsLoginViewModel by viewModels()
    /**
     * Assigned in onCreate only after the launcher check. On the restart path it is never set, and
     * onDestroy's catch absorbs the access error.
     */
    private lateinit var logoFragment: LogoFragment

    /**
     * The result code is ignored, so finishing the tutorial in any way continues to the session
     * check.
     */
    private val activityLauncherForTutorial = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        step4_checkSession()
    }

    /**
     * A successful manual login skips the user-me checks and goes on to the celeb check.
     */
    private val activityLauncherForSnsLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            step5_checkMyCeleb()
        } else {
            finishApp()
        }
    }

    /**
     * Returns true only when the environment extra exists, and applies it as a side effect.
     */
    private fun checkIntentParamFromAppLauncher(): Boolean {
        intent?.getStringExtra(CELEBCHAMP_ENV)?.let {
            EnvironmentUtil.setServerByLauncher(it)
            return true
        }
        return false
    }

    private fun commonErrorPopupAndFinish(e: Throwable) {
        DialogUtil.commonErrorDlg(this, e) {
            finishApp()
        }
    }

    /**
     * If the logo is still showing, the action is stored as its dismiss listener and runs later.
     * Otherwise it runs now. Any throw, including an uninitialized logoFragment, ends in the error
     * dialog.
     */
    private fun doActionAfterLogo(action: () -> Unit) {
        try {
            if (logoFragment.isVisible) {
                logoFragment.dismissListener { action() }
            } else {
                action()
            }
        } catch (e: Throwable) {
            commonErrorPopupAndFinish(e)
        }
    }

    /**
     * Re-authenticates with the saved SNS type when the stored session was rejected. With no saved
     * type, it falls back to the manual login screen.
     */
    private fun doSnsAutoLogin() {
        if (MeMgr.savedLinkType() == null) {
            gotoSnsLogin()
            return
        }
        MeMgr.savedLinkType()?.let {
            SnsLoginMgr.autoLogin(this, SnsType.valueOf(it.uppercase()), object : SnsLoginResultListener {
                override fun snsLoginSuccess(snsId: String?, snsAccessToken: String?, idToken: String?, snsType: SnsType) {
                    // Google needs only an access token and an ID token. Every other type also
                    // needs a non-blank snsId. Any gap shows error code 3.
                    if (snsType == SnsType.GOOGLE) {
                        if (snsAccessToken.isNullOrBlank() || idToken.isNullOrBlank()) {
                            unknownErrorPopupAndFinish(3)
                            return
                        }
                    } else {
                        if (snsId.isNullOrBlank() || snsAccessToken.isNullOrBlank() || idToken.isNullOrBlank()) {
                            unknownErrorPopupAndFinish(3)
                            return
                        }
                    }

                    // Registered once, so repeated auto-logins do not stack observers that would
                    // each re-run step4_checkSession.
                    if (!snsLoginViewModel.loginResult.hasObservers()) {
                        snsLoginViewModel.loginResult.observe(this@IntroActivity) {
                            when (it) {
                                is Packing.Suc -> {
                                    step4_checkSession()
                                }
                                is Packing.Fail -> {
                                    Logger.loge("IntroActivity.doSnsAutoLogin error 1. e:${it.throwable}")
                                    commonErrorPopupAndFinish(it.throwable)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    // The type name is lowercased, e.g. GOOGLE becomes "google". This is the
                    // reverse of the uppercase used to parse the saved type.
                    snsLoginViewModel.postLogin(snsId, snsAccessToken, idToken, snsType.name.lowercase())
                }

                // On an SNS error, the SNS session is cleared before falling back to manual login.
                override fun snsLoginError(desc: String) {
                    Logger.loge("IntroActivity.doSnsAutoLogin error 2. desc:$desc")
                    SnsLoginMgr.logout(this@IntroActivity, false)
                    gotoSnsLogin()
                }
            })
        }
    }

    /**
     * Relaunches the launcher activity in a fresh task and then kills the process, so the server
     * chosen by the extra applies from a clean start. The process exits even if no launch intent
     * is found.
     */
    private fun exitAndRestartForAppLauncher() {
        val intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
        val componentName: ComponentName? = intent?.component
        if (componentName != null) {
            val mainIntent: Intent = Intent.makeRestartActivityTask(componentName)
            startActivity(mainIntent)
        }
        exitProcess(0)
    }

    /**
     * Also removes the task from the recents list, so no back stack of intro screens survives.
     */
    private fun finishApp() {
        finishAndRemoveTask()
    }

    /**
     * Closes this screen and opens the main screen, forwarding any link extras.
     */
    private fun gotoMain() {
        doActionAfterLogo {
            finish()

            // A "deepLink" extra clears the whole affinity stack and is rewritten into this
            // activity's own intent as BUNDLE_LINK, with the detail path "push". The next reads
            // then pick it up like a normal link. Example: deepLink "x" gives BUNDLE_LINK "x" and
            // BUNDLE_LINK_VOTE_DETAIL_PATH "push".
            intent?.extras?.get("deepLink")?.let {
                finishAffinity()
                intent.putExtra("BUNDLE_LINK", it.toString())
                intent.putExtra("BUNDLE_LINK_VOTE_DETAIL_PATH", "push")
            }
            val mainIntent = Intent(this, MainActivity::class.java)
            // The detail path is forwarded only together with a link, never on its own.
            intent?.getStringExtra("BUNDLE_LINK")?.let {
                mainIntent.putExtra("BUNDLE_LINK", it)
                intent?.getStringExtra("BUNDLE_LINK_VOTE_DETAIL_PATH")?.let {
                    mainIntent.putExtra("BUNDLE_LINK_VOTE_DETAIL_PATH", it)
                }
            }
            startActivity(mainIntent)
        }
    }

    /**
     * Accepted terms re-run the full session check, so nickname and celeb are checked again with
     * fresh data.
     */
    private val activityLauncherForReAcceptTerms = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            step4_checkSession()
        } else {
            finishApp()
        }
    }

    private fun gotoReAcceptTerms() {
        doActionAfterLogo {
            activityLauncherForReAcceptTerms.launch(Intent(this, ReAcceptTermsActivity::class.java))
        }
    }

    /**
     * Once a nickname is set, only the celeb check remains.
     */
    private val activityLauncherForSetNickname = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            step5_checkMyCeleb()
        } else {
            finishApp()
        }
    }

    private fun gotoSetNickname() {
        doActionAfterLogo {
            activityLauncherForSetNickname.launch(Intent(this, SetNicknameActivity::class.java))
        }
    }

    private val activityLauncherForSetCeleb = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            gotoMain()
        } else {
            finishApp()
        }
    }

    private fun gotoSetCeleb() {
        doActionAfterLogo {
            // Starts the celeb picker with an empty preselected list.
            activityLauncherForSetCeleb.launch(Intent(this, SetCelebActivity::class.java).apply {
                putParcelableArrayListExtra("BUNDLE_CELEBS", arrayListOf<Parcelable>())
            })
        }
    }

    private fun gotoSnsLogin() {
        doActionAfterLogo {
            // Passes a pending link through the login screen, so it is not lost when a session is
            // missing.
            activityLauncherForSnsLogin.launch(Intent(this, SnsLoginActivity::class.java).apply {
                intent?.getStringExtra("BUNDLE_LINK")?.let {
                    putExtra("BUNDLE_LINK", it)
                }
            })
        }
    }

    private fun gotoTutorial() {
        doActionAfterLogo {
            activityLauncherForTutorial.launch(Intent(this, TutorialActivity::class.java))
        }
    }

    /**
     * The config fetch starts while the logo is showing. Whatever route it picks waits for the
     * logo to be dismissed.
     */
    private fun step0_popupLogo() {
        logoFragment.exPopup(this)
        step1_getAppConfig()
    }

    private fun step1_getAppConfig() {
        Logger.log("IntroActivity step1_getAppConfig")
        if (!viewModel.appConfig.hasObservers()) {
            viewModel.appConfig.observe(this) { packing ->
                when (packing) {
                    is Packing.Suc -> {
                        val introData = packing.data
                        Logger.logi("appConfig:${introData?.appConfig}")
                        // Runs before the dev-mode toast, so the toast appears even after a dialog
                        // has been shown.
                        step2_checkAppConfig(introData?.eTag, introData?.appConfig)
                        if (EnvironmentUtil.isDevMode()) {
                            ToastEx.show("responseCode = ${introData?.responseCode}\neTag = ${introData?.eTag}")
                        }
                    }
                    is Packing.Fail -> {
                        commonErrorPopupAndFinish(packing.throwable)
                    }
                    else -> {
                    }
                }
            }
        }
        viewModel.getAppConfig()
    }

    /**
     * Stores the eTag and config, then stops the chain if a notice is active or the app is below
     * the minimum version. A null config clears the stored eTag and shows error code 1.
     */
    private fun step2_checkAppConfig(eTag: String?, appConfig: AppConfig?) {
        Logger.log("IntroActivity step2_checkAppConfig")
        if (appConfig == null) {
            ConfigMgr.setAppConfigEtag(null)
            unknownErrorPopupAndFinish(DEVELOP_CODE_APP_CONFIG_1)
            return
        }

        ConfigMgr.setAppConfigEtag(eTag)
        ConfigMgr.save(appConfig)

        try {
            // An active notice blocks startup completely. Its only button finishes the app.
            appConfig.app?.aos?.let { aos ->
                if (aos.noticeUse) {
                    MsgDlg.instance(aos.noticeContent, aos.noticeTitle)
                        .positiveListener { finishApp() }
                        .exPopup(this)
                    return
                }
            }

            // With no minimum version configured, "0.0.0" is used, and the update URL falls back
            // to an empty string.
            val minAppVersion = appConfig.app?.aos?.minAppVersion ?: "0.0.0"
            val updateUrl = appConfig.app?.aos?.updateUrl ?: ""

            // Compares the hardcoded version string with the configured minimum. A negative result
            // shows the update dialog, which opens updateUrl in a viewer and closes this screen.
            if (Utils.compareVersion("1.0.841", minAppVersion) < 0) {
                MsgDlg.instance(R.string.update_app_popup)
                    .positiveListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)))
                        finish()
                    }
                    .exPopup(this)
                return
            }
        } catch (e: Throwable) {
            commonErrorPopupAndFinish(e)
            return
        }

        step3_checkTutorial()
    }

    private fun step3_checkTutorial() {

        Logger.log("IntroActivity step3_checkTutorial")
        // The flag is saved before the tutorial launches, so it is shown on the first run only,
        // even if the app is killed mid-tutorial.
        if (!SPMgr.getBoolean("SP_SHOW_TUTORIAL")) {
            SPMgr.setBoolean("SP_SHOW_TUTORIAL", true)
            gotoTutorial()
            return
        }

        step4_checkSession()
    }

    /**
     * With no stored access token, goes straight to login. Otherwise loads the user profile and
     * routes on it.
     */
    private fun step4_checkSession() {
        Logger.log("IntroActivity step4_checkSession")
        if (MeMgr.getAccessToken() == null) {
            Logger.log("IntroActivity step4_checkSession 세션 없음")
            gotoSnsLogin()
            return
        }

        if (!userMeViewModel.userMe.hasObservers()) {
            userMeViewModel.userMe.observe(this) {
                when (it) {
                    is Packing.Suc -> {
                        Logger.log("accessToken exists:${MeMgr.getAccessToken() != null}")
                        val userMe = it.data as UserMe
                        // The checks run in priority order. Example: sign-up finished,
                        // termsOfService true and termsOfPrivacy false goes to the terms screen,
                        // even if the nickname is also empty.
                        if (!userMe.finishedSignUp) {
                            gotoSnsLogin()
                        } else if (!(userMe.termsOfService && userMe.termsOfPrivacy)) {
                            gotoReAcceptTerms()
                        } else if (userMe.nickname.isNullOrEmpty()) {
                            gotoSetNickname()
                        } else {
                            step5_checkMyCeleb()
                        }
                    }
                    is Packing.Fail -> {
                        // Only an unauthorized error tries auto-login. On success that re-enters
                        // this method. All other errors end the app.
                        if (it.throwable.exIsUnauthorizedError()) {
                            Logger.logi("IntroActivity.step4_checkSession.userMe error")
                            doSnsAutoLogin()
                        } else {
                            commonErrorPopupAndFinish(it.throwable)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        userMeViewModel.loadUserMe()
    }

    private fun step5_checkMyCeleb() {
        Logger.log("IntroActivity step5_checkMyCeleb")
        if (!myCelebViewModel.myCelebs.hasObservers()) {
            myCelebViewModel.myCelebs.observe(this) {
                when (it) {
                    is Packing.Suc -> {
                        val celebs = it.data
                        // A null or empty celeb list sends the user to pick celebs first.
                        // Otherwise the main screen opens.
                        if (celebs.isNullOrEmpty()) {
                            gotoSetCeleb()
                        } else {
                            gotoMain()
                        }
                    }
                    is Packing.Fail -> {
                        commonErrorPopupAndFinish(it.throwable)
                    }
                    else -> {
                    }
                }
            }
        }
        myCelebViewModel.getMyCelebs()
    }

    /**
     * Shows the generic error text with the code in parentheses, e.g. code 1 shows "... (1)", and
     * finishes the app when it is dismissed.
     */
    private fun unknownErrorPopupAndFinish(developCode: Int) {
        // 개발지원을위해 message에 코드 추가
        MsgDlg.instance(getString(R.string.error_not_define) + " ($developCode)")
            .positiveListener { finishApp() }.exPopup(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)

        if (checkIntentParamFromAppLauncher()) {
            exitAndRestartForAppLauncher()
            return
        }

        if (EnvironmentUtil.isDevMode()) {
            ToastEx.show("개발환경입니다(${EnvironmentUtil.getEnvMode()})")
        }

        // Created before the caller check, but only shown by step0_popupLogo. On the caller path
        // doActionAfterLogo therefore runs actions at once.
        logoFragment = LogoFragment.newInstance()
        intent?.getStringExtra(BUNDLE_CALLER)?.let {
            Logger.log("IntroActivity caller:$it")
            step4_checkSession()
            return
        }

        step0_popupLogo()
    }

    /**
     * Clears the dismiss listener, so a pending navigation action does not fire after this
     * activity is destroyed.
     */
    override fun onDestroy() {
        try {
            if (logoFragment.isVisible) {
                Logger.log("IntroActivity onDestroy")
                logoFragment.dismissListener(null)
            }
        } catch (_: Exception) {
        }

        super.onDestroy()
    }
}
