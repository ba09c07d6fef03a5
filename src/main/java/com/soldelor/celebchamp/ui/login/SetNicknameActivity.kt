/*
 * Lets the user enter a nickname, either for first-time setup or to change an existing one; the
 * mode depends on whether the launching intent carries BUNDLE_NICKNAME. Tapping OK runs local
 * length checks and then asks the view model to validate the nickname, and a validation reply with
 * no recognised error code shows a success message and slides in the save button. Tapping save
 * sends the text through patchNickname, and a successful reply sets RESULT_OK and finishes. Any
 * edit to the text hides the save button again, so every change has to pass validation before it
 * can be saved. Both view-model streams report Progress, Suc or Fail, which drive the progress
 * indicator and the common error dialog.
 */
package com.soldelor.celebchamp.ui.login

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivitySetNicknameBinding
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.lengthWithEmoji
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.DialogUtil

class SetNicknameActivity : BaseActivity() {

    companion object {
        const val BUNDLE_NICKNAME = "BUNDLE_NICKNAME"

        private const val NICKNAME_LEN_MIN = 2
        private const val NICKNAME_LEN_MAX = 16
    }

    private val viewModel by viewModels<SetNicknameViewModel>()
    private lateinit var binding: ActivitySetNicknameBinding

    private var currentNickname: String? = null

    /**
     * True only when the intent supplied an existing nickname, meaning the screen is changing a
     * nickname rather than setting one for the first time.
     */
    private val isNicknameChangeJob: Boolean
        get() = (currentNickname != null)

    override val isLegacyIMEHandling: Boolean = true

    /**
     * In first-setup mode the back press is swallowed, so the screen stays open.
     */
    override fun onBackPressed() {
        if (isNicknameChangeJob) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySetNicknameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        currentNickname = intent?.getStringExtra(BUNDLE_NICKNAME)
        // In change mode the field is prefilled and OK starts disabled, because the unchanged
        // original would have nothing to check.
        currentNickname?.let {
            binding.editNickname.setText(it)
            binding.tvOk.isEnabled = false
        }

        if (isNicknameChangeJob) {
            binding.viewPageTitle.initialize(R.string.nickname_gnb_title, true)
        } else {
            binding.viewPageTitle.initialize(R.string.nickname_gnb_title, false)
            // Initial nickname setup: the back arrow does nothing
            binding.viewPageTitle.setBackArrowClickListener { }
        }

        binding.ivKeywordDelete.exSetOnSingleClickListener {
            binding.editNickname.text.clear()
        }

        binding.editNickname.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutNickname.setBackgroundResource(R.drawable.setnickname_bg_nickname_edit_focus)
            } else {
                binding.layoutNickname.setBackgroundResource(R.drawable.setnickname_bg_nickname_edit)
            }
        }
        binding.editNickname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Hiding the save button here means a validated nickname cannot be saved after
                // further edits without pressing OK again.
                showHideSaveBtn(false)
                // Only in change mode: OK is enabled when the text differs from the original. With
                // original "abc", typing "abcd" enables it, and deleting back to "abc" disables it
                // again.
                currentNickname?.let {
                    binding.tvOk.isEnabled = (it != s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.tvOk.exSetOnSingleClickListener {
            validateNickname()
        }

        binding.tvSave.exSetOnSingleClickListener {
            viewModel.patchNickname(binding.editNickname.text.toString())
        }

        viewModel.validateNickname.observe(this@SetNicknameActivity) {
            when (it) {
                is Packing.Progress -> showProgress()

                is Packing.Suc -> {
                    showProgress(false)

                    // Maps server result codes to error messages. A missing code or an unlisted
                    // one gives 0, which the branch below treats as a passed validation.
                    val res = it.data?.code?.let { code ->
                        when (code) {
                            "C-CODE-0002" -> R.string.nickname_error_blank
                            "C-CODE-0003" -> R.string.nickname_error_exceeding
                            "C-CODE-0004" -> R.string.nickname_error_shortage
                            "C-CODE-0005" -> R.string.nickname_error_character
                            "C-CODE-0006" -> R.string.nickname_error_forbidden
                            "C-CODE-0007" -> R.string.nickname_error_duplication
                            else -> 0
                        }
                    } ?: 0

                    if (res != 0) {
                        binding.tvDesc.setText(getString(res))
                        binding.tvDesc.setTextColor(getColor(R.color.red_050))
                    } else {
                        binding.tvDesc.setText(getString(R.string.nickname_success))
                        binding.tvDesc.setTextColor(getColor(R.color.alert_green))
                        showHideSaveBtn(true)
                    }
                }

                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        viewModel.setNickname.observe(this@SetNicknameActivity) {
            when (it) {
                is Packing.Progress -> showProgress()

                is Packing.Suc -> {
                    showProgress(false)
                    // Both modes currently return RESULT_OK and close the screen the same way.
                    if (isNicknameChangeJob) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {  // Nickname init
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }
    }

    override var screenName: String? = "edit_nickname"

    /**
     * Shows the save button with a slide-up animation, or hides it at once.
     */
    private fun showHideSaveBtn(isShow: Boolean) {
        if (isShow) {
            // Returns early if the button is already showing, so repeated success replies do not
            // restart the slide.
            if (binding.tvSave.visibility == View.VISIBLE) return
            binding.tvSave.visibility = View.VISIBLE
            // The button starts 76dp below its resting place and moves to 0 over 100 ms.
            binding.tvSave.translationY = 76f.exDpToPx().toFloat()

            ObjectAnimator.ofFloat(binding.tvSave, "translationY", 76f.exDpToPx().toFloat(), 0f).apply {
                duration = 100
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    // If the animation is cancelled, the button snaps to its resting place instead
                    // of staying partly offset.
                    override fun onAnimationCancel(animation: Animator) {
                        binding.tvSave.translationY = 0f
                    }
                })
                start()
            }
        } else {
            binding.tvSave.visibility = View.GONE
        }
    }

    /**
     * Checks the length locally before calling the server, so obviously invalid input never makes
     * a request.
     */
    private fun validateNickname() {
        val nickname = binding.editNickname.text

        // The length comes from lengthWithEmoji rather than the plain character count, and that
        // count is what the limits below are compared against.
        val length = nickname.lengthWithEmoji()
        if (length == 0) {
            binding.tvDesc.setText(getString(R.string.nickname_error_blank))
            binding.tvDesc.setTextColor(getColor(R.color.red_050))
            return
        }
        // With NICKNAME_LEN_MIN 2 and NICKNAME_LEN_MAX 16, a length of 1 shows the shortage error,
        // 17 shows the exceeding error, and 2 through 16 pass.
        if (length < NICKNAME_LEN_MIN) {
            binding.tvDesc.setText(getString(R.string.nickname_error_shortage))
            binding.tvDesc.setTextColor(getColor(R.color.red_050))
            return
        }
        if (length > NICKNAME_LEN_MAX) {
            binding.tvDesc.setText(getString(R.string.nickname_error_exceeding))
            binding.tvDesc.setTextColor(getColor(R.color.red_050))
            return
        }

        // Clears any earlier message before the server's answer arrives through the
        // validateNickname observer.
        binding.tvDesc.setText("")
        viewModel.getValidateNickname(binding.editNickname.text.toString())
    }
}
