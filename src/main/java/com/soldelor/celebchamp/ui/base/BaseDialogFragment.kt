/*
 * Base dialog fragment that logs when its view is created and destroyed and reports screenName to
 * analytics on each resume. It forwards progress requests to the host activity when that host is a
 * BaseActivity.
 */
package com.soldelor.celebchamp.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger

open class BaseDialogFragment : DialogFragment() {
    open var screenName: String? = null

    override fun onDestroyView() {
        Logger.log("..destroy [${javaClass.simpleName}] fragment")
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        screenName?.let { AnalyticsMgr.screenView(it, javaClass.simpleName) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log("[${javaClass.simpleName}] fragment created")

        // A dialog restored from saved state is dismissed instead of shown again
        if (savedInstanceState != null) {
            // onDismiss is called directly, so subclass overrides still run, such as MsgDlg's
            // dismiss listener.
            dialog?.let { onDismiss(it) }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Does nothing when the fragment is detached or the host is not a BaseActivity.
     */
    fun showProgress(enable: Boolean = true) {
        (activity as? BaseActivity)?.showProgress(enable)
    }
}
