/*
 * Shows a non-cancelable attendance policy notice with two indented description texts and a single
 * OK button that closes it. The screen name has its own default value unless it is reassigned.
 */
package com.soldelor.celebchamp.ui.side

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.soldelor.celebchamp.databinding.FragmentPopupAttendancePolicyBinding
import com.soldelor.celebchamp.ext.exSetIndentStyle
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ui.base.BaseDialogFragment

class AttendancePolicyDlg : BaseDialogFragment() {

    private lateinit var binding: FragmentPopupAttendancePolicyBinding

    /**
     * Default used until screenName is set again.
     */
    override var screenName: String? = "attend_page_notice"

    companion object {
        fun newInstance() = AttendancePolicyDlg()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set here instead of in an init block, so it overrides any cancelable value assigned
        // before the view is created.
        isCancelable = false

        dialog?.window?.apply {
            setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        binding = FragmentPopupAttendancePolicyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // OK only closes the dialog; no result or callback is reported.
        binding.btnOk.exSetOnSingleClickListener {
            dismiss()
        }

        // Both descriptions get the same indent value, so their wrapped lines line up alike.
        binding.tvDesc1.exSetIndentStyle(46)
        binding.tvDesc2.exSetIndentStyle(46)
    }



}
