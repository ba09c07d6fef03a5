/*
 * Shows a non-cancelable attendance-complete popup whose listeners are set through chained setters
 * before it is displayed. OK and cancel each log an analytics event, close this dialog and open
 * the surprise roulette popup. Each passes its own listener along, so that listener runs from the
 * roulette's negative button rather than here. Share only calls its listener and leaves the dialog
 * open, while dismissListener fires from onDismiss.
 */
package com.soldelor.celebchamp.ui.side

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.soldelor.celebchamp.databinding.FragmentPopupAttendanceBinding
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.ui.base.BaseDialogFragment

class AttendanceDlg: BaseDialogFragment() {

    private lateinit var binding: FragmentPopupAttendanceBinding
    /**
     * Never invoked by this class directly; OK hands it to the roulette popup, so it runs only if
     * that popup's negative button is pressed.
     */
    var positiveListener: (() -> Unit)? = null
    var negativeListener: (() -> Unit)? = null
    var shareListener: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    companion object {
        fun instance() = AttendanceDlg()
    }

    /**
     * Default set at construction; cancelable() can change it before the dialog is shown.
     */
    init {
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog background behind it.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = FragmentPopupAttendanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        binding.btnOk.exSetOnSingleClickListener {
            AnalyticsMgr.eventLog("attendance_complete_popup_home")
            dismiss()
            showSurpriseRouletteDialog(positiveListener)
        }

        binding.btnCancel.exSetOnSingleClickListener {
            AnalyticsMgr.eventLog("attendance_complete_popup_check")
            dismiss()
            showSurpriseRouletteDialog( negativeListener)
        }

        // Uses a plain click listener rather than the single-click extension used by OK and
        // cancel, and does not dismiss the dialog.
        binding.btnShare.setOnClickListener {
            shareListener?.invoke()
        }
    }


    // Shows the surprise roulette popup; its negative button runs the given callback
    private fun showSurpriseRouletteDialog(callbackFunc: (() -> Unit)?) {
        // When the fragment has no activity, nothing is shown and the callback is never invoked.
        activity?.let {
            AttendanceSurpriseDlg.instance()
            .negativeListener {
                callbackFunc?.invoke()
            }
                .positiveListener {
                }
                .exPopup(it)
        }
    }

    fun screenName(screenName: String): AttendanceDlg {
        this.screenName = screenName
        return this
    }

    fun cancelable(isCancelable: Boolean): AttendanceDlg {
        this.isCancelable = isCancelable
        return this
    }

    fun positiveListener(positiveListener: (() -> Unit)?): AttendanceDlg {
        this.positiveListener = positiveListener
        return this
    }

    fun negativeListener(negativeListener: (() -> Unit)?): AttendanceDlg {
        this.negativeListener = negativeListener
        return this
    }

    fun shareListener(shareListener: (() -> Unit)?): AttendanceDlg {
        this.shareListener = shareListener
        return this
    }

    fun dismissListener(dismissListener: (() -> Unit)?): AttendanceDlg {
        this.dismissListener = dismissListener
        return this
    }

    /**
     * Also runs after the dismiss() calls in the OK and cancel handlers, so dismissListener fires
     * before any roulette choice is made.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}
