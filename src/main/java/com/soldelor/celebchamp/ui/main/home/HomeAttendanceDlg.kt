package com.soldelor.celebchamp.ui.main.home

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.ui.base.BaseDialogFragment
import com.soldelor.celebchamp.ui.side.AttendanceActivity
import com.soldelor.celebchamp.util.DateUtil

/**
 * The home popup that invites the user to today's attendance; the button opens the attendance
 * screen and closes the popup.
 */
class HomeAttendanceDlg : BaseDialogFragment() {

    companion object {
        private const val BUNDLE_TODAY = "BUNDLE_TODAY"

        /**
         * today is the KST date "yyyy-MM-dd" of the attendance info.
         */
        fun newInstance(today: String) = HomeAttendanceDlg().apply {
            arguments = Bundle().apply { putString(BUNDLE_TODAY, today) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_popup_home_attendance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the button and the "get roses" text lead to the attendance screen, where the
        // check-in itself happens.
        val goAttendance: (View) -> Unit = {
            startActivity(Intent(requireContext(), AttendanceActivity::class.java))
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.btnGoAttendance)?.exSetOnSingleClickListener(goAttendance)
        view.findViewById<View>(R.id.tvGetRose)?.exSetOnSingleClickListener(goAttendance)
    }

    /**
     * Closing the popup without going to the attendance screen hides it for the rest of today;
     * MainHomeFragment compares the stored date with DateUtil.getTodayDate("DATE").
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        SPMgr.setString(SPMgr.SP_HOME_ATTENDANCE_TODAY_NOT_SHOW, arguments?.getString(BUNDLE_TODAY) ?: DateUtil.getTodayDate("DATE"))
    }
}
