/*
 * Fetches share data for the current year-month from the home ViewModel while showing progress,
 * then shares the chart or shows an error toast.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.fragment.app.FragmentActivity

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.mgr.ShareMgr
import com.soldelor.celebchamp.util.DateUtil

import kotlinx.coroutines.flow.firstOrNull

suspend fun shareChartForHome(
    fragment: MainHomeFragment,
    act: FragmentActivity,
) =
    fragment.also {
        it.showProgress()
        val period = DateUtil.currentYearMonth()
        val flowDown = it.homeViewModel.requestShare(period)
        // Only the first emission is taken, and an empty flow gives null, which leads to the error
        // toast.
        val value = flowDown.firstOrNull()
        it.showProgress(false)

        if (value != null) {
            ShareMgr.shareChartForHome(act, value, period)
        } else {
            ToastEx.show(R.string.error_not_define)
        }
    }
