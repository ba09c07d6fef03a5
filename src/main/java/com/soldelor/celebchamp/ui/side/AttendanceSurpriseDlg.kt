/*
 * A popup that is not cancelable by default and offers a roulette for attendance. Its confirm
 * button logs an analytics event, shows progress and asks RvMgr to validate against the attendance
 * unit id. On success it fires positiveListener, closes itself and opens the roulette activity.
 * Both not-enough outcomes open the roulette without closing the popup, and an error shows the
 * common error dialog instead. Callers build it with instance() and chain the setters, each of
 * which returns the same dialog.
 */
package com.soldelor.celebchamp.ui.side

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.soldelor.celebchamp.databinding.FragmentPopupAttendanceSurpriseBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.RvMgr
import com.soldelor.celebchamp.ui.base.BaseDialogFragment
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.EnvironmentUtil
import kotlinx.coroutines.launch

class AttendanceSurpriseDlg : BaseDialogFragment() {
    // 긍정 이벤트 리스너
    var positiveListener: (() -> Unit)? = null

    // 부정 이벤트 리스너
    var negativeListener: (() -> Unit)? = null

    // DISMISS 이벤트 리스너
    var dismissListener: (() -> Unit)? = null

    init {
        // Back presses and outside touches will not close the popup unless a caller later passes
        // true to cancelable().
        setCancelable(false)
    }

    private lateinit var binding: FragmentPopupAttendanceSurpriseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment의 배경 설정
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The last argument is false because a DialogFragment attaches the returned root view
        // itself.
        binding = FragmentPopupAttendanceSurpriseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
    }

    private fun initialize() {
        binding.btnGoRoulette.exSetOnSingleClickListener {
            // If the fragment is already detached the click does nothing. The captured activity is
            // the context for navigation and the error dialog, since the success path dismisses
            // this fragment before navigating.
            activity?.let {
                AnalyticsMgr.eventLog("attendance_roulette_popup_y")
                // Each of the four result callbacks below turns this progress indicator off again.
                showProgress(true)
                lifecycleScope.launch {
                    // Only onSuccess dismisses the popup, and it uses dismissAllowingStateLoss
                    // because the callback can arrive after state has been saved. The not-enough
                    // branches leave the popup open underneath the roulette screen.
                    RvMgr.validateRV(
                        rvUnitId = EnvironmentUtil.getRvAttendUnitId(),
                        onSuccess = { info ->
                            positiveListener?.invoke()
                            dismissAllowingStateLoss()
                            showProgress(false)
                            RvMgr.goRouletteActivity(it, info)
                        },
                        onRvRemainNotEnough = { info ->
                            showProgress(false)
                            RvMgr.goRouletteActivity(it, info)
                        },
                        onRvFacetimeNotEnough = { info, _ ->
                            showProgress(false)
                            RvMgr.goRouletteActivity(it, info)
                        },
                        onError = { e ->
                            showProgress(false)
                            DialogUtil.commonErrorDlg(it, e)
                        }
                    )
                }
            }
        }

        // The cancel button closes the popup without any validation, then reports the choice
        // through negativeListener.
        binding.btnCancel.exSetOnSingleClickListener {
            dismiss()
            negativeListener?.invoke()
        }

    }

    /**
     * This runs however the dialog closes, including the success path and the cancel button, so
     * dismissListener fires in both cases.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    fun positiveListener(positiveListener: (() -> Unit)?): AttendanceSurpriseDlg {
        this.positiveListener = positiveListener
        return this
    }

    fun negativeListener(negativeListener: (() -> Unit)?): AttendanceSurpriseDlg {
        this.negativeListener = negativeListener
        return this
    }

    fun dismissListener(dismissListener: (() -> Unit)?): AttendanceSurpriseDlg {
        this.dismissListener = dismissListener
        return this
    }

    fun cancelable(cancelable: Boolean): AttendanceSurpriseDlg {
        setCancelable(cancelable)
        return this
    }

    /**
     * This sets the screenName property inherited from BaseDialogFragment.
     */
    fun screenName(screenName: String): AttendanceSurpriseDlg {
        this.screenName = screenName
        return this
    }

    companion object {
        fun instance() = AttendanceSurpriseDlg()
    }
}
