/*
 * Shows a screen that blocks back navigation until the user re-accepts the terms, then patches the
 * agreements and finishes with RESULT_OK. onCreate wires four checkboxes to one shared listener
 * that gates the bottom button. It also loads the current user so their stored ad-receive consent
 * can be resent unchanged. The button click reads the checkbox states, builds a TermsReq and hands
 * it to AcceptTermsViewModel, whose terms stream drives progress, success and error handling.
 */
package com.soldelor.celebchamp.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityReAcceptTermsBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.my.TermsReq
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.common.UserMeViewModel
import com.soldelor.celebchamp.util.DialogUtil

// 재동의 팝업.
class ReAcceptTermsActivity : BaseActivity() {

    private lateinit var binding: ActivityReAcceptTermsBinding
    private val viewModel: AcceptTermsViewModel by viewModels()
    private val userMeViewModel: UserMeViewModel by viewModels()
    /**
     * Null until the userMe observer receives a success; the button click refuses to send while it
     * is still null.
     */
    private var userMe: UserMe? = null
    private lateinit var checkedChangeListener: CompoundButton.OnCheckedChangeListener
    override var screenName: String? = "agree_term"

    // 뒤로가기 막기
    override fun onBackPressed() {}

    /**
     * Only service and privacy are required, and check14Age does not affect the button; for
     * example, service checked with privacy unchecked leaves it disabled.
     */
    private fun checkEnableBottomBtn() {
        binding.tvBottomBtn.isEnabled = binding.checkService.isChecked && binding.checkPrivacy.isChecked
    }

    private fun gotoTerms(idx: Int) {
        val intent = Intent(this, TermsActivity::class.java)
        // The two arrow views below pass 0 and 1 here, and TermsActivity receives the value under
        // the BUNDLE_IDX key.
        intent.putExtra("BUNDLE_IDX", idx)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReAcceptTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPageTitle.initialize(R.string.agree_privacy_serviceterm_gnb_title)
        binding.ivGotoService.exSetOnSingleClickListener { gotoTerms(0) }
        binding.ivGotoPrivacy.exSetOnSingleClickListener { gotoTerms(1) }

        // When checkAll sets the three children, this listener runs again once for each child
        // whose state actually changes. Those calls skip the cascade because their id differs, so
        // there is no loop, and each one re-checks the button.
        checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.id == R.id.checkAll) {
                binding.check14Age.isChecked = isChecked
                binding.checkService.isChecked = isChecked
                binding.checkPrivacy.isChecked = isChecked
            }
            checkEnableBottomBtn()
        }
        binding.checkAll.setOnCheckedChangeListener(checkedChangeListener)
        binding.check14Age.setOnCheckedChangeListener(checkedChangeListener)
        binding.checkService.setOnCheckedChangeListener(checkedChangeListener)
        binding.checkPrivacy.setOnCheckedChangeListener(checkedChangeListener)

        binding.tvBottomBtn.exSetOnSingleClickListener {
            // 광고 수신 동의는 화면에 없으므로 기존 사용자 정보의 값을 그대로 보냄.
            val isGreen14 = binding.check14Age.isChecked
            val isService = binding.checkService.isChecked
            val isSpam = binding.checkPrivacy.isChecked
            // If user info has not loaded or failed to load, nothing is sent and loading is retried.
            val me = userMe ?: run {
                userMeViewModel.loadUserMe()
                return@exSetOnSingleClickListener
            }
            val isPrivacy = me.isAgreedToReceiveAd ?: false
            // TermsReq takes its four flags positionally, in the order written here.
            viewModel.patchTerms(TermsReq(isGreen14, isService, isSpam, isPrivacy))
        }

        // 결과처리.
        viewModel.terms.observe(this) { packing ->
            when (packing) {
                is Packing.Progress ->
                    showProgress()

                is Packing.Suc -> {
                    showProgress(false)
                    // Reports RESULT_OK to whatever started this screen; finishing after success
                    // is the only way off it, since back presses are ignored.
                    setResult(RESULT_OK)
                    finish()
                }

                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, packing.throwable)
                }
            }
        }

        userMeViewModel.userMe.observe(this) { packing ->
            when (packing) {
                is Packing.Progress ->
                    showProgress()

                is Packing.Suc -> {
                    showProgress(false)
                    userMe = packing.data
                }

                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, packing.throwable)
                }
            }
        }
        // Called last, after both observers are registered, so its progress and result reach them.
        userMeViewModel.loadUserMe()

    }
}
