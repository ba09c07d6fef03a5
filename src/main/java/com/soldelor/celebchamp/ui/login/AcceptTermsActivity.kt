/*
 * Shows a terms-acceptance screen where the user ticks age, service, privacy and marketing boxes,
 * then sends the choices and closes. A tap on the bottom button sends the four flags through
 * AcceptTermsViewModel. When that succeeds, UserMeViewModel reloads the user profile. When the
 * profile arrives, the screen sets RESULT_OK and finishes. If the profile has a marketing-consent
 * timestamp, a dialog with the consent state and time is shown first, and the screen finishes when
 * it is dismissed.
 */
package com.soldelor.celebchamp.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityAcceptTermsBinding
import com.soldelor.celebchamp.ext.exCelebTimeToDateStr
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.my.TermsReq
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.common.UserMeViewModel
import com.soldelor.celebchamp.util.DialogUtil

class AcceptTermsActivity : BaseActivity() {
    private val viewModel: AcceptTermsViewModel by viewModels()
    private val userMeViewModel: UserMeViewModel by viewModels()

    private lateinit var binding: ActivityAcceptTermsBinding

    private lateinit var checkedChangeListener: CompoundButton.OnCheckedChangeListener

    override var screenName: String? = "signup"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcceptTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPageTitle.initialize(R.string.registration_privacy_serviceterm_gnb_title, true)

        binding.ivGotoService.exSetOnSingleClickListener { gotoTerms(0) }  // 서비스이용약관
        binding.ivGotoPrivacy.exSetOnSingleClickListener { gotoTerms(1) }  // 개인정보이용약관

        // All five boxes share this one listener. Ticking checkAll sets the four other boxes, and
        // each of those changes calls this listener again. Unticking a single box does not untick
        // checkAll.
        checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.id == R.id.checkAll) {
                binding.check14Age.isChecked = isChecked
                binding.checkService.isChecked = isChecked
                binding.checkPrivacy.isChecked = isChecked
                binding.checkMarketing.isChecked = isChecked
            }

            // Runs after every change, including the cascaded ones, so the button state always
            // matches the current boxes.
            checkEnableBottomBtn()
        }
        binding.checkAll.setOnCheckedChangeListener(checkedChangeListener)
        binding.check14Age.setOnCheckedChangeListener(checkedChangeListener)
        binding.checkService.setOnCheckedChangeListener(checkedChangeListener)
        binding.checkPrivacy.setOnCheckedChangeListener(checkedChangeListener)
        binding.checkMarketing.setOnCheckedChangeListener(checkedChangeListener)


        // Sends only the four individual flags, in the order age, service, privacy, marketing. The
        // state of checkAll itself is never sent.
        binding.tvBottomBtn.exSetOnSingleClickListener {
            viewModel.patchTerms(
                TermsReq(
                    binding.check14Age.isChecked,
                    binding.checkService.isChecked,
                    binding.checkPrivacy.isChecked,
                    binding.checkMarketing.isChecked
                )
            )
        }

        viewModel.terms.observe(this) {
            when (it) {
                is Packing.Progress -> {
                    showProgress()
                }

                is Packing.Suc -> {
                    showProgress(false)
                    // A successful patch does not close the screen. Closing waits for the reloaded
                    // profile in the observer below.
                    userMeViewModel.loadUserMe()
                }

                is Packing.Fail -> {
                    showProgress(false)
                    // On failure the screen stays open, so the user can tap the button again.
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        userMeViewModel.userMe.observe(this) {
            when (it) {
                is Packing.Progress -> {
                    showProgress()
                }

                is Packing.Suc -> {
                    showProgress(false)
                    // The result is set before any dialog, so the caller gets RESULT_OK whether
                    // the screen closes directly or after the dialog is dismissed.
                    setResult(Activity.RESULT_OK)

                    // Tracks whether the dialog's dismiss listener now owns the call to finish, so
                    // finish is not also called directly.
                    var isFinish = false
                    it.data?.let { userMe ->
                        if (userMe.receiveAdUpdatedAt?.isNotEmpty() == true) {
                            if (userMe.isAgreedToReceiveAd) {
                                // The analytics event is logged only when the user agreed; the
                                // dialog is shown either way.
                                AnalyticsMgr.newmarketingClick()
                            }
                            val timeStr = userMe.receiveAdUpdatedAt.exCelebTimeToDateStr()
                            val msgId = if (userMe.isAgreedToReceiveAd) {
                                R.string.marketing_agree
                            } else {
                                R.string.marketing_disagree
                            }
                            MsgDlg.instance(
                                getString(msgId) + "\n" + timeStr
                            ).dismissListener {
                                finish()
                            }.cancelable(true).exPopup(this@AcceptTermsActivity)
                            isFinish = true
                        }
                    }

                    if (isFinish.not()) {
                        finish()
                    }
                }

                is Packing.Fail -> {
                    showProgress(false)
                    // As with the patch failure, the screen stays open, and RESULT_OK has not been
                    // set.
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

    }

    private fun checkEnableBottomBtn() {
        // Only service and privacy are required. Age and marketing do not affect the button.
        binding.tvBottomBtn.isEnabled = (binding.checkService.isChecked && binding.checkPrivacy.isChecked)
    }

    private fun gotoTerms(termsType: Int) {
        val intent = Intent(this, TermsActivity::class.java)
        // The index follows the two click handlers above: 0 opens service terms and 1 opens
        // privacy terms.
        intent.putExtra("BUNDLE_IDX", termsType)
        startActivity(intent)
    }
}
