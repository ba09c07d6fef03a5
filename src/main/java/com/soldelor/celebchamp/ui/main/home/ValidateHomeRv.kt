/*
 * Runs RvMgr validation for the home unit id, and each of its four callbacks hides the progress
 * indicator, then opens the roulette activity or shows an error dialog.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.fragment.app.FragmentActivity

import com.soldelor.celebchamp.mgr.RvMgr
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.EnvironmentUtil

suspend fun validateHomeRv(
    fragment: MainHomeFragment,
    activity: FragmentActivity,
) = fragment.also {
            // The first three callbacks all call goRouletteActivity with their data, the third
            // ignoring its second argument; only the last, which receives an error, shows a dialog
            // instead.
            RvMgr.validateRV(
                EnvironmentUtil.getRvHomeUnitId(),
                null,
                null,
                { rvData ->
                    it.showProgress(false)
                    RvMgr.goRouletteActivity(activity, rvData)
                },
                { rvData ->
                    it.showProgress(false)
                    RvMgr.goRouletteActivity(activity, rvData)
                },
                { rvData , _ ->
                    it.showProgress(false)
                    RvMgr.goRouletteActivity(activity, rvData)
                },
                { error ->
                    it.showProgress(false)
                    DialogUtil.commonErrorDlg(activity, error)
                }
            )
    }
