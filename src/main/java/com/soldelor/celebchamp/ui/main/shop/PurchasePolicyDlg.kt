/*
 * Shows a dialog with confirm and cancel buttons and a link that opens TermsActivity. The caller
 * creates it with newInstance(), may chain positiveListener(), then shows it. Confirm dismisses
 * and runs that listener, cancel only dismisses, and the link leaves the dialog open.
 */
package com.soldelor.celebchamp.ui.main.shop

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.soldelor.celebchamp.databinding.FragmentPopupPurchasePolicyBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ui.login.TermsActivity

class PurchasePolicyDlg : DialogFragment() {

    /**
     * Runs after dismissal when confirm is tapped; if it is null, confirm acts like cancel.
     */
    var positiveListener: (() -> Unit)? = null

    private lateinit var binding: FragmentPopupPurchasePolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame; dialog is null when the fragment is not shown as a dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPopupPurchasePolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        binding.btnOk.exSetOnSingleClickListener {
            // Dismissing first means the dialog is already closing when the listener runs.
            dismiss()
            positiveListener?.invoke()
        }

        binding.btnCancel.exSetOnSingleClickListener {
            dismiss()
        }

        binding.tvGotoPolicy.exSetOnSingleClickListener {
            // With no attached activity, the tap does nothing.
            activity?.run {
                startActivity(Intent(this, TermsActivity::class.java))
            }
        }
    }

    companion object {
        fun newInstance() = PurchasePolicyDlg()
    }

    /* ----------------------------------------------------------------------------------------------------------------
     * Util Fun
     ---------------------------------------------------------------------------------------------------------------- */
    fun positiveListener(positiveListener: (() -> Unit)?) = apply {
        // Returns this dialog so the call can be chained after newInstance().
        this.positiveListener = positiveListener
    }
}
