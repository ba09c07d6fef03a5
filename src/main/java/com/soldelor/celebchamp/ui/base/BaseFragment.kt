/*
 * Plain fragment base that logs view creation and destruction, reports screenName to analytics on
 * every resume, and passes progress requests to a BaseActivity host.
 */
package com.soldelor.celebchamp.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger

open class BaseFragment : Fragment() {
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
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Silently ignored without an attached BaseActivity host.
     */
    fun showProgress(enable: Boolean = true) {
        (activity as? BaseActivity)?.showProgress(enable)
    }
}
