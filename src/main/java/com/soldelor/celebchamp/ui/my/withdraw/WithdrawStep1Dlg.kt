/*
 * Shows a confirmation popup with the user's free and paid rose balances before withdrawal, and
 * reports a confirming tap to a callback set by the caller. newInstance stores the RoseAmount in
 * the fragment arguments, and onViewCreated reads it back before initialize fills the texts and
 * wires the buttons. Callers chain positiveListener and screenName on the new instance before
 * showing it.
 */
package com.soldelor.celebchamp.ui.my.withdraw

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupWithdrawStep1Binding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.ui.base.BaseDialogFragment

class WithdrawStep1Dlg : BaseDialogFragment() {
    private lateinit var binding: FragmentPopupWithdrawStep1Binding
    private var positiveListener: (() -> Unit)? = null

    /**
     * Formats both balances with thousands separators, and joins the two delete strings with a
     * space to build the button label.
     */
    private fun initialize(amount: RoseAmount) {
        binding.tvFreeRose.text = amount.freeAmount.exToCommaText()
        binding.tvPaidRose.text = amount.paidAmount.exToCommaText()

        binding.tvWithDraw.text = "${getString(R.string.withdrawal_delete)} ${getString(R.string.withdrawal_delete_en)}"

        // Dismisses first and then runs the callback, so a null listener just closes the popup.
        binding.btnWithDraw.exSetOnSingleClickListener {
            dismiss()
            positiveListener?.invoke()
        }
        binding.btnNotWithDraw.exSetOnSingleClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's own background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPopupWithdrawStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both missing arguments and a missing RoseAmount close the popup at once, and
        // dismissAllowingStateLoss lets this happen even after state is saved.
        arguments?.let {
            val amount = BundleCompat.getParcelable(it, BUNDLE_ROSE, RoseAmount::class.java)
            if (amount == null) {
                dismissAllowingStateLoss()
                return
            }
            initialize(amount)
            return
        }
        dismissAllowingStateLoss()
    }

    /**
     * Setters return this so calls chain off newInstance; the listener lives only in this field,
     * not in the arguments.
     */
    fun positiveListener(positiveListener: (() -> Unit)?): WithdrawStep1Dlg {
        this.positiveListener = positiveListener
        return this
    }


    fun screenName(screenName: String): WithdrawStep1Dlg {
        // screenName is a field inherited from BaseDialogFragment.
        this.screenName = screenName
        return this
    }

    companion object {
        private const val BUNDLE_ROSE = "BUNDLE_ROSE"
        /**
         * The balance travels as a Parcelable under BUNDLE_ROSE, the same key onViewCreated reads.
         */
        fun newInstance(roseAmount: RoseAmount): WithdrawStep1Dlg {
            val dlg = WithdrawStep1Dlg()
            dlg.arguments = Bundle().apply {
                putParcelable(BUNDLE_ROSE, roseAmount)
            }
            return dlg
        }
    }
}
