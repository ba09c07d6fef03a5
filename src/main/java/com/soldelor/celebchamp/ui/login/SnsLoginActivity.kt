/*
 * Runs the social login screen: a tap on the Kakao, Facebook or Google button starts that
 * provider's login controller, which reports back through snsLoginSuccess or snsLoginError. Valid
 * credentials go to the server through SnsLoginViewModel.postLogin, whose success triggers
 * UserMeViewModel.loadUserMe. The loaded profile then decides which onboarding screen to open next
 * through a chain of activity-result launchers. The login buttons are disabled once a request is
 * sent and re-enabled on any failure, cancelled step or withdrawn account. The activity finishes
 * with RESULT_OK once a flow reaches its last step.
 */
package com.soldelor.celebchamp.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivitySnsLoginBinding
import com.soldelor.celebchamp.ext.exCelebTimeToDateStr
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.sns.FacebookLoginCtl
import com.soldelor.celebchamp.mgr.sns.GoogleLoginCtl
import com.soldelor.celebchamp.mgr.sns.KakaoLoginCtl
import com.soldelor.celebchamp.mgr.sns.SnsLoginMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.enum_.SnsType
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.common.SnsLoginViewModel
import com.soldelor.celebchamp.ui.common.UserMeViewModel
import com.soldelor.celebchamp.ui.login.invite.SetInviteActivity
import com.soldelor.celebchamp.util.DialogUtil
import java.util.Locale

class SnsLoginActivity : BaseActivity(), SnsLoginResultListener {
    override var screenName: String? = "login"

    override val transitionMode: TransitionMode = TransitionMode.VERTICAL

    /**
     * Called by the provider controllers. Google passes without an id, while Kakao and Facebook
     * also need a non-blank id. On success the buttons are disabled so a second login cannot start
     * while the request runs. The analytics event is sent when the request is posted, not when the
     * server accepts it.
     */
    override fun snsLoginSuccess(
        id: String?,
        email: String?,
        token: String?,
        snsType: SnsType
    ) {
        Logger.log("snsLoginListener.success id:${id}, email:${email}")
        // Google login does not require an id; the other providers need id, email and token
        if((snsType == SnsType.GOOGLE && !email.isNullOrBlank() && !token.isNullOrBlank()) ||
            (snsType != SnsType.GOOGLE && !id.isNullOrBlank() && !email.isNullOrBlank() && !token.isNullOrBlank()))
        {
            allBtnEnable(false)
            // The enum name is lowercased for the server, so GOOGLE becomes "google". Locale.ROOT
            // keeps the result the same on every device locale.
            val convertedSnsType = snsType.name.lowercase(Locale.ROOT)
            snsLoginViewModel.postLogin(id, email, token, convertedSnsType)
            AnalyticsMgr.loginComplete()
        }
        else
        {
            allBtnEnable(true)
            // Only the first missing field is reported. A Kakao login with a blank id and a blank
            // email shows "id empty". A Google login with a blank email shows "email empty",
            // because the id is never checked for Google.
            val msg = if(!(snsType == SnsType.GOOGLE) && id.isNullOrBlank()) "id empty"
                            else if(email.isNullOrBlank()) "email empty"
                                    else if(token.isNullOrBlank()) "token empty"
                                        else "error"
            MsgDlg.instance(msg).exPopup(this)
        }
    }

    /**
     * Only shows the description. The button state is left as it was.
     */
    override fun snsLoginError(desc: String) {
        Logger.loge("SnsLoginActivity.error:${desc}")
        MsgDlg.instance(desc).exPopup(this)
    }

    private lateinit var binding: ActivitySnsLoginBinding


    private val snsLoginViewModel by viewModels<SnsLoginViewModel>()
    private val userMeViewModel by viewModels<UserMeViewModel>()

    /**
     * Each controller is created on the first tap of its button and reused for later taps.
     */
    private var kakaoLoginCtl:KakaoLoginCtl? = null
    private var facebookLoginCtl:FacebookLoginCtl? = null
    private var googleLoginCtl:GoogleLoginCtl? = null

    // Bottom margin of the content is 17% of the screen height
    private fun adjustUI(){
        // Integer math truncates. For example, a height of 2000 px gives a 340 px bottom margin.
        val bottomGap = DeviceMgr.heightPx * 17 / 100
        val lp = binding.viewContent.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(0,0,0,bottomGap)
        binding.viewContent.layoutParams = lp
    }

    /**
     * All three buttons are toggled together, so only one provider login can be in progress at a
     * time.
     */
    private fun allBtnEnable(enable:Boolean) = with(binding){
        viewKakaoBtn.isEnabled = enable
        viewFacebookBtn.isEnabled = enable
        viewGoogleBtn.isEnabled = enable
    }

    /**
     * Chooses the next screen from MeMgr.userMe and does nothing if it is null. A finished sign-up
     * with a nickname ends the activity. A finished sign-up without a nickname only asks for the
     * nickname. An unfinished sign-up goes to terms first unless both terms flags are set, then to
     * the nickname, then to the invite screen if the user is not invited, and otherwise to celeb
     * selection.
     */
    private fun checkAndLoginNextProcess(){
        val userMe = MeMgr.userMe
        if(userMe != null){
            if(userMe.finishedSignUp){
                val nickName = userMe.nickname
                if(nickName.isNullOrBlank()){
                    activityLauncherForNicknameFinished.launch(Intent(this, SetNicknameActivity::class.java))
                }else{
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }else{
                if(userMe.termsOfService && userMe.termsOfPrivacy){
                    val nickName = userMe.nickname
                    if(nickName.isNullOrBlank()){
                        activityLauncherForNickname.launch(Intent(this, SetNicknameActivity::class.java))
                    }else{
                        if(!userMe.isInvited){
                            val nextIntent = Intent(this, SetInviteActivity::class.java).apply {
                                // Passes this activity's BUNDLE_LINK extra on to the invite
                                // screen, but only when it was provided.
                                intent?.getStringExtra("BUNDLE_LINK")?.let {
                                    putExtra("BUNDLE_LINK", it)
                                }
                            }
                            activityLauncherForInvite.launch(nextIntent)
                        }else{
                            activityLauncherForCeleb.launch(Intent(this, SetCelebActivity::class.java))
                        }
                    }
                }else{
                    activityLauncherForAcceptTerms.launch(Intent(this, AcceptTermsActivity::class.java))
                }
            }
        }
    }

    /**
     * The launchers are property initializers, so they are registered before the activity reaches
     * STARTED, as the Activity Result API requires. Each one re-enables the buttons when its
     * screen returns anything other than RESULT_OK, so the user can try again.
     */
    private val activityLauncherForAcceptTerms =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == Activity.RESULT_OK){
                activityLauncherForNickname.launch(Intent(this, SetNicknameActivity::class.java))
            }else{
                allBtnEnable(true)
            }
        }

    /**
     * After a nickname is set during sign-up, the flow continues to the invite screen. The invited
     * flag is not rechecked here.
     */
    private val activityLauncherForNickname =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == Activity.RESULT_OK) {
                activityLauncherForInvite.launch(
                    Intent(this, SetInviteActivity::class.java).apply {
                        intent?.getStringExtra("BUNDLE_LINK")?.let {
                            putExtra("BUNDLE_LINK", it)
                        }
                    }
                )
            }else{
                allBtnEnable(true)
            }
        }

    private val activityLauncherForInvite =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == Activity.RESULT_OK){
                activityLauncherForCeleb.launch(Intent(this, SetCelebActivity::class.java))
            }else{
                allBtnEnable(true)
            }
        }

    /**
     * Used only for users whose sign-up is already finished, so a saved nickname completes the
     * login.
     */
    private val activityLauncherForNicknameFinished =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == Activity.RESULT_OK){
                setResult(Activity.RESULT_OK)
                finish()
            }else{
                allBtnEnable(true)
            }
        }

    /**
     * Celeb selection is the last onboarding step, and its success ends the login with RESULT_OK.
     */
    private val activityLauncherForCeleb =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == Activity.RESULT_OK){
                setResult(Activity.RESULT_OK)
                finish()
            }else{
                allBtnEnable(true)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySnsLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adjustUI()

        binding.viewKakaoBtn.exSetOnSingleClickListener {
            if(kakaoLoginCtl == null){
                kakaoLoginCtl = KakaoLoginCtl(this, this)
            }
            kakaoLoginCtl?.login()
        }

        binding.viewFacebookBtn.exSetOnSingleClickListener {
            if(facebookLoginCtl == null){
                facebookLoginCtl = FacebookLoginCtl(this, this)
            }
            facebookLoginCtl?.login()
        }

        binding.viewGoogleBtn.exSetOnSingleClickListener {
            if(googleLoginCtl == null){
                googleLoginCtl = GoogleLoginCtl(this, this)
            }
            googleLoginCtl?.login()
        }

        // A successful server login does not end the screen by itself. It triggers a profile load,
        // and the routing happens when that profile arrives.
        snsLoginViewModel.loginResult.observe(this){
            when(it){
                is Packing.Progress ->{
                    showProgress()
                }
                is Packing.Suc ->{
                    showProgress(false)
                    userMeViewModel.loadUserMe()
                }
                is Packing.Fail ->{
                    allBtnEnable(true)
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }
        userMeViewModel.userMe.observe(this){
            when(it){
                is Packing.Progress ->{
                    showProgress()
                }
                is Packing.Suc -> {
                    showProgress(false)
                    // A "LEAVE" status marks a withdrawn account. The provider session is logged
                    // out without finishing the screen, and the withdrawal message is shown. A
                    // missing leavedAt adds an empty string instead of a date.
                    if(it.data?.status == "LEAVE"){
                        allBtnEnable(true)
                        SnsLoginMgr.logout(this, false)
                        val msg = "${getString(R.string.login_withdrawal)}\n\n${getString(R.string.login_withdrawal_2)}"
                        val leavedAt = it.data?.leavedAt?.exCelebTimeToDateStr() ?: ""
                        val dlg = MsgDlg.instance("$msg $leavedAt").screenName("30days_popup")
                        dlg.exPopup(this)
                    }else {
                        checkAndLoginNextProcess()
                    }
                }
                is Packing.Fail -> {
                    allBtnEnable(true)
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // If a user profile is already held when the screen opens, the profile is reloaded
        // straight away. This resumes onboarding without asking for a provider login.
        if(MeMgr.userMe != null){
            userMeViewModel.loadUserMe()
        }
    }
}
