/*
 * Shows the second withdrawal confirmation popup, which needs no arguments and only displays fixed
 * texts. When it opens, initialize builds the agreement text and the button label from string
 * resources and wires both buttons. The withdraw button dismisses the popup and then runs the
 * callback set through positiveListener, while the other button only dismisses it. Callers chain
 * positiveListener and screenName on newInstance before showing it.
 */
package com.soldelor.celebchamp.ui.my.withdraw

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupWithdrawStep2Binding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ui.base.BaseDialogFragment

class WithdrawStep2Dlg : BaseDialogFragment() {
    private lateinit var binding: FragmentPopupWithdrawStep2Binding
    private var positiveListener: (() -> Unit)? = null

    private fun initialize() {
        // The two agreement strings are joined with a newline, so they appear on separate lines.
        binding.tvAgree.text = "${getString(R.string.withdrawal_agree)}\n${getString(R.string.withdrawal_agree_en)}"

        binding.tvWithDraw.text = "${getString(R.string.withdrawal_delete)} ${getString(R.string.withdrawal_delete_en)}"

        // The popup is dismissed before the callback runs, and a null listener only closes it.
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
        // Clears the window background so only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPopupWithdrawStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
    }

    /**
     * Returns this so it chains with screenName, and the listener is kept only in memory.
     */
    fun positiveListener(positiveListener: (() -> Unit)?): WithdrawStep2Dlg {
        this.positiveListener = positiveListener
        return this
    }


    fun screenName(screenName: String): WithdrawStep2Dlg {
        // screenName comes from BaseDialogFragment.
        this.screenName = screenName
        return this
    }

    companion object {
        fun newInstance(): WithdrawStep2Dlg {
            return WithdrawStep2Dlg()
        }
    }
}
