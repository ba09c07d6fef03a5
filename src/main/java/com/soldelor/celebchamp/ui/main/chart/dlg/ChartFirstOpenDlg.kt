/*
 * Shows a full-width popup anchored to the bottom of the screen, which records in the simple
 * settings that the chart tab was entered and closes when its OK button is tapped. The binding is
 * inflated in onCreateView. The flag and the click handler are set in onViewCreated, once the
 * binding exists. The window is sized and styled in onStart, when the dialog window is available.
 * Callers can set dismissListener, which runs after every dismissal.
 */
package com.soldelor.celebchamp.ui.main.chart.dlg

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupChartFirstOpenBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.config.SimpleSettingMgr
import com.soldelor.celebchamp.ui.base.BaseDialogFragment

class ChartFirstOpenDlg : BaseDialogFragment() {
    private lateinit var binding: FragmentPopupChartFirstOpenBinding

    var positiveListener: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    private fun initialize() {
        // Set when the view is created, so the flag is stored even if the user closes the popup
        // without tapping OK.
        SimpleSettingMgr.data.enterChartTab = true
        // OK only dismisses the dialog, so dismissListener then fires from onDismiss.
        binding.btnOk.exSetOnSingleClickListener { this.dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside taps can close the dialog, and these closes also reach
        // onDismiss.
        isCancelable = true

        binding = FragmentPopupChartFirstOpenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, for OK and cancel alike.
        dismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // Full screen width, with height wrapping the inflated layout.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.myDialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize must run after onCreateView has assigned the lateinit binding.
        initialize()
    }

    companion object {
        fun newInstance(): ChartFirstOpenDlg {
            return ChartFirstOpenDlg()
        }
    }
}
