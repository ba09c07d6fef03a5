/*
 * Shows a popup that confirms a reward, with the amount emphasised, an icon beside it and a single
 * OK button. The instance factory stores the reward text in the arguments, and onViewCreated reads
 * it back. initialize then builds one text from two string resources, a placeholder token and the
 * reward, and styles it by finding those pieces inside the text. Setters chain on the same
 * instance, and dismissListener runs on every dismissal.
 */
package com.soldelor.celebchamp.ui.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupRvChargeSucessBinding
import com.soldelor.celebchamp.ext.exSpToPx
import com.soldelor.celebchamp.util.ImageSpanUtil

@StabilityInferred(parameters = 0)
class RvChargeSuccessDlg : BaseDialogFragment() {
    companion object {
        const val BUNDLE_REWARD = "BUNDLE_REWARD"

        fun instance(reward: String): RvChargeSuccessDlg {
            val dlg = RvChargeSuccessDlg()
            dlg.arguments = Bundle().apply { putString(BUNDLE_REWARD, reward) }
            return dlg
        }
    }

    private var positiveText: String? = null
    var positiveListener: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    private lateinit var binding: FragmentPopupRvChargeSucessBinding
    private lateinit var reward: String

    init {
        isCancelable = false
    }

    fun screenName(screenName: String): RvChargeSuccessDlg {
        this.screenName = screenName
        return this
    }

    fun cancelable(cancelable: Boolean): RvChargeSuccessDlg {
        this.isCancelable = cancelable
        return this
    }

    fun positiveListener(listener: (() -> Unit)?): RvChargeSuccessDlg {
        positiveListener = listener
        return this
    }

    fun dismissListener(listener: (() -> Unit)?): RvChargeSuccessDlg {
        dismissListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPopupRvChargeSucessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument is shown as "0".
        reward = arguments?.getString(BUNDLE_REWARD) ?: "0"

        initialize()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    private fun initialize() {
        // The text reads: success line, newline, then "[rose_icon] <reward> <earned>". The token
        // stays as literal characters so that an image span can cover it later.
        val fullText = getString(R.string.charge_free_rv_success) +
            "\n" +
            "[rose_icon]" +
            " " +
            reward +
            " " +
            getString(R.string.charge_free_rv_success_earned)

        val spannableString = SpannableStringBuilder(fullText)
        // indexOf finds the first occurrence, so if the success string already contains the reward
        // text, the styling lands there instead. For example, a reward of "30" after a success
        // line without "30" gets bold and size 18f (passed through exSpToPx) on exactly those two
        // characters.
        val rewardStart = fullText.indexOf(reward)
        val rewardEnd = rewardStart + reward.length
        spannableString.setSpan(StyleSpan(Typeface.BOLD), rewardStart, rewardEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(18f.exSpToPx()), rewardStart, rewardEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The token's 11 characters are covered by the image span. If the drawable cannot be
        // loaded, no span is set and the token text stays visible.
        val spaceIconStart = fullText.indexOf("[rose_icon]")
        val roseDrawable = AppCompatResources.getDrawable(binding.tvBody.context, R.drawable.all_ic_rose_18)
        if (roseDrawable != null) {
            // The icon bounds are a square whose side is the body's text size in pixels, so the
            // icon scales with the text.
            val size = binding.tvBody.textSize.toInt()
            roseDrawable.setBounds(0, 0, size, size)
            val imageSpan = ImageSpanUtil.CenterImageSpan(roseDrawable)
            spannableString.setSpan(imageSpan, spaceIconStart, spaceIconStart + "[rose_icon]".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvBody.text = spannableString

        positiveText?.let { binding.btnOk.text = it }

        // Dismisses before running positiveListener.
        binding.btnOk.setOnClickListener {
            dismiss()
            positiveListener?.invoke()
        }
    }
}
