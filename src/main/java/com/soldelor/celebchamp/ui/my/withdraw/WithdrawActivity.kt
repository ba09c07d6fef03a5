/*
 * Runs the account deletion screen. It shows the caution texts with one phrase in each
 * highlighted, and on the withdraw button it first loads the user's rose balance. That result
 * picks the dialog chain: a balance confirmation (step 1) when any roses remain, then a final
 * confirmation (step 2) whose positive button asks the user view model to withdraw. Both view
 * model observers show progress while loading, hide it on success or failure, and show the common
 * error dialog on failure. A successful withdrawal signs out through SnsLoginMgr and shows a
 * message whose button restarts the app.
 */
package com.soldelor.celebchamp.ui.my.withdraw

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityWithdrawBinding
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.sns.SnsLoginMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.common.CurrencyViewModel
import com.soldelor.celebchamp.ui.common.UserMeViewModel
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.Utils

class WithdrawActivity : BaseActivity() {
    override var screenName: String? = "resign"



    private lateinit var binding: ActivityWithdrawBinding
    /**
     * Both view models are scoped to this activity, so their observers below live only as long as
     * this screen.
     */
    private val userMeViewModel: UserMeViewModel by viewModels()
    private val currencyViewModel: CurrencyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // set up title
        binding.viewPageTitle.initialize("", true)
        // The title bar's action text just closes the screen without deleting anything.
        binding.viewPageTitle.setActionTextClickListener { finish() }

        // contents
        setSpanWithDescTextView(
            binding.tvWithdrawalCautionBody,
            getString(R.string.withdrawal_caution_body),
            getString(R.string.withdrawal_caution_body_1)
        )
        // Each caution text gets its sub-phrase colored; the Korean-key and `_en` strings are
        // shown side by side.
        setSpanWithDescTextView(
            binding.tvWithdrawalCautionBody2,
            getString(R.string.withdrawal_caution_body_2),
            getString(R.string.withdrawal_caution_body_2_1)
        )
        setSpanWithDescTextView(
            binding.tvWithdrawalCautionBodyEn,
            getString(R.string.withdrawal_caution_body_en),
            getString(R.string.withdrawal_caution_body_en_1)
        )
        setSpanWithDescTextView(
            binding.tvWithdrawalCautionBody2En,
            getString(R.string.withdrawal_caution_body_2_en),
            getString(R.string.withdrawal_caution_body_2_en_1)
        )

        // The button label joins the local and English strings with a single space.
        binding.tvWithDraw.text = getString(R.string.withdrawal_delete) + " " + getString(R.string.withdrawal_delete_en)

        // btns
        binding.btnNotWithDraw.exSetOnSingleClickListener { finish() }
        // Tapping withdraw does not delete yet; it only requests the balance, and the observer
        // below chooses which dialog opens.
        binding.btnWithDraw.exSetOnSingleClickListener {
            currencyViewModel.loadUserRoseAmount()
        }

        currencyViewModel.userRoseAmount.observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()

                is Packing.Suc -> {
                    showProgress(false)
                    it.data?.let { amount ->
                        if (amount.freeAmount <= 0 && amount.paidAmount <= 0)
                            showWithdrawStep2Dlg()
                        else
                            showWithdrawStep1Dlg(amount)
                    } ?: DialogUtil.commonErrorDlg(this, null)
                }

                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        userMeViewModel.withdraw.observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()

                is Packing.Suc -> {
                    showProgress(false)
                    // Local sign-in state is cleared before the confirmation appears, so the
                    // restart below starts from a signed-out app.
                    SnsLoginMgr.withdraw(this, false)
                    MsgDlg.instance(
                        getString(R.string.withdrawal_delete_confirm) + "\n" +
                                getString(R.string.withdrawal_delete_confirm_en)
                    ).screenName("resign_popup").changeText(null, getString(R.string.withdrawal_delete_confirm_button))
                        .positiveListener { Utils.restartApp(this) }
                        .exPopup(this)
                }

                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }
    }

    /**
     * Colors the first occurrence of `desc` inside `text` in alert_red. For example, text "Please
     * read carefully" with desc "read" gives start 7 and end 11.
     */
    private fun setSpanWithDescTextView(tv: TextView, text: String, desc: String) {
        val builder = SpannableStringBuilder(text)
        val startIndex = text.indexOf(desc)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.alert_red)),
            startIndex,
            startIndex + desc.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = builder
    }

    /**
     * Step 1 receives the balance; confirming it moves on to step 2 rather than withdrawing
     * directly.
     */
    private fun showWithdrawStep1Dlg(amount: RoseAmount) {
        WithdrawStep1Dlg.newInstance(amount).screenName("resign_rose_confirm")
            .positiveListener { showWithdrawStep2Dlg() }
            .exPopup(this)
    }

    /**
     * Step 2 is the only place the withdrawal request is sent; its result arrives in the
     * `withdraw` observer set up in onCreate.
     */
    private fun showWithdrawStep2Dlg() {
        WithdrawStep2Dlg.newInstance().screenName("resign_final_confirm")
            .positiveListener { userMeViewModel.withdraw() }
            .exPopup(this)
    }
}
