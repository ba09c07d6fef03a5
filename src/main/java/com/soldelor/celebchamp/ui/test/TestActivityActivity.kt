/*
 * Builds a debug screen whose buttons open other screens, share text or a captured image, load and
 * dump the current user, or print stored tokens, app config and the environment mode into a text
 * view. The add and addLine helpers append views to binding.flexbox in call order, and showText
 * overwrites the single debug text view, so all of them need binding to be inflated first.
 * onCreate inflates the layout, wires the title and a clear button, then finishes and starts the
 * intro screen.
 */
package com.soldelor.celebchamp.ui.test

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.google.gson.GsonBuilder
import com.soldelor.celebchamp.databinding.ActivityTestActivityBinding
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.LinkMgr
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.model.AuthResult
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.common.UserMeViewModel
import com.soldelor.celebchamp.ui.intro.IntroActivity
import com.soldelor.celebchamp.ui.intro.TutorialActivity
import com.soldelor.celebchamp.ui.login.AcceptTermsActivity
import com.soldelor.celebchamp.ui.login.SnsLoginActivity
import com.soldelor.celebchamp.ui.login.TermsActivity
import com.soldelor.celebchamp.ui.main.MainActivity
import com.soldelor.celebchamp.ui.main.shop.PurchasePolicyDlg
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.soldelor.celebchamp.util.ImageUtil
import java.io.File

class TestActivityActivity: BaseActivity() {
    /**
     * Assigned in onCreate; add, addLine and showText read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTestActivityBinding
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val userMeViewModel: UserMeViewModel by viewModels()
    private val viewModel: TestViewModel by viewModels()
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val activityLauncherForCeleb: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        activityResult.resultCode
    }

    /**
     * Each button keeps its title's case and runs the listener on click; buttons appear in the
     * order add is called.
     */
    private fun add(title: String, listener: ()->Unit) {
        val btn = Button(this).apply {
            text = title
            isAllCaps = false
            setOnClickListener { listener() }
        }
        binding.flexbox.addView(btn)
    }
    /**
     * Full-width gray divider that is 2 pixels tall, not 2 dp, so its thickness varies with screen
     * density.
     */
    private fun addLine() {
        val line = View(this)
        line.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2)
        line.setBackgroundColor(Color.GRAY)
        binding.flexbox.addView(line)
    }
    /**
     * Registers the debug buttons in display order, and the two addLine calls split them into
     * groups.
     */
    private fun initialize() {
        add("Tutorial") {
            Intent(this, TutorialActivity::class.java).let {
                startActivity(it)
            }
        }
        add("회원가입") {
            Intent(this, SnsLoginActivity::class.java).let {
                startActivity(it)
            }
        }
        add("약관동의") {
            Intent(this, AcceptTermsActivity::class.java).let {
                startActivity(it)
            }
        }
        add("약관") {
            Intent(this, TermsActivity::class.java).let {
                startActivity(it)
            }
        }

        addLine()

        add("Main") {
            Intent(this, MainActivity::class.java).let {
                startActivity(it)
            }
        }

        add("showToken") {
            SPMgr.getString("SP_PUSH_TOKEN", null)
            // With null as the default, a missing push token prints as the text "null" through the
            // string template.
            showText("accessToken : ${MeMgr.getAccessToken()}\n\npushToken : ${SPMgr.getString("SP_PUSH_TOKEN", null)}")
        }

        add("shareTest") {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "[셀럽-뮤빗텍스트로 테스트] GOT7 'NANANA' OFFICIAL - https://link.example/UGYS")
                type = "text/plain"
            }
            startActivity(sendIntent)
        }
        add("shareImage") {
            // The capture reports a file path through a callback, and a null or empty path shares
            // nothing.
            ImageUtil.captureViewAndSaveToCache(this, binding.root, "nmj"){ filePath ->
                if(!filePath.isNullOrEmpty()){
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND

                        // The authority must match a FileProvider declared in the manifest, and
                        // getUriForFile throws IllegalArgumentException for a file outside its
                        // configured paths.
                        val imageUri = FileProvider.getUriForFile(this@TestActivityActivity, "com.soldelor.celebchamp.provider", File(filePath))
                        putExtra(Intent.EXTRA_STREAM, imageUri)
                        type = "image/jpeg"
                    }
                    // Wrapping the intent in createChooser shows the app picker on every share
                    // instead of reusing a default app.
                    startActivity(Intent.createChooser(sendIntent, "abcd"))
                }
            }
        }

        add("call userMe") {
            // Without this guard each tap would add another lifecycle-bound observer, so each
            // emission would print and toast once per tap.
            if(!userMeViewModel.userMe.hasObservers()) {
                userMeViewModel.userMe.observe(this) {
                    // Progress shows the spinner, while Suc and Fail hide it and print the payload
                    // as pretty-printed JSON.
                    when (it) {
                        is Packing.Progress -> showProgress()
                        is Packing.Suc -> {
                            showProgress(false)
                            val gson = GsonBuilder().setPrettyPrinting().create()
                            val prettyJson = gson.toJson(it.data)
                            showText(prettyJson)
                        }
                        is Packing.Fail -> {
                            showProgress(false)
                            val gson = GsonBuilder().setPrettyPrinting().create()
                            // Gson serializes the throwable's fields, so the text shows its field
                            // values rather than a stack trace string.
                            val prettyJson = gson.toJson(it.throwable)
                            showText(prettyJson)
                            ToastEx.show("fail : ${it.throwable}")
                        }
                    }
                }
            }
            userMeViewModel.loadUserMe()
        }

        add("popup") {
            PurchasePolicyDlg.newInstance()
                .positiveListener {

                }.exPopup(this)
        }

        addLine()
        add("show appConfig") {
            val gson = GsonBuilder().setPrettyPrinting().create()
            // The eTag is printed above the pretty-printed config so both can be checked together.
            val prettyJson = gson.toJson(ConfigMgr.config)
            showText("eTag : ${ConfigMgr.getAppConfigEtag()}\n\n${prettyJson}")
        }
        add("show envMode") {
            showText("envMode : ${EnvironmentUtil.getEnvMode()}")
        }
        add("유효하지 않은 토큰으로 세팅") {
            // Replaces the stored auth with the fixed values "123" and "123".
            MeMgr.setToken(AuthResult("123", "123"))
        }
        add("초대화면이동") {
            LinkMgr.dynamicLink(this, LinkMgr.simpleLinkInvite)
        }
    }

    /**
     * Replaces the previous text rather than appending to it.
     */
    private fun showText(text: String) {
        binding.debugTextView.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPageTitle.initialize("화면 테스트", true)
        // Clears whatever an earlier button printed.
        binding.testButton.setOnClickListener {
            binding.debugTextView.text = ""
        }

        // The test screen is not used; hand over to the intro screen right away
        finish()
        // Starting an activity after finish() still works, because finish only schedules this
        // activity's destruction.
        Intent(this, IntroActivity::class.java).let {
            startActivity(it)
        }
    }
}
