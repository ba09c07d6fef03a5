/*
 * Fragment base for sub-tabs that logs view creation and destruction and forwards progress
 * requests to a BaseActivity host. It has no screenName, and analyticsProcessOnResume is never
 * called from this class.
 */
package com.soldelor.celebchamp.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.soldelor.celebchamp.mgr.Logger

abstract class MainSubTabFragment : Fragment() {
    override fun onDestroyView() {
        Logger.log("..destroy [${javaClass.simpleName}] fragment")
        super.onDestroyView()
    }

    abstract fun analyticsProcessOnResume()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log("[${javaClass.simpleName}] fragment created")
        super.onViewCreated(view, savedInstanceState)
    }

    fun showProgress(enable: Boolean = true) {
        (activity as? BaseActivity)?.showProgress(enable)
    }
}
