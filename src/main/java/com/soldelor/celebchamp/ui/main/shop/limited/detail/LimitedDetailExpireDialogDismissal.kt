/*
 * Closes the expired-goods dialog and then the screen. It logs an analytics event with the in-app
 * goods read from state at call time, sends an event hiding the dialog, then finishes the activity
 * 150 ms later.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail

import androidx.compose.runtime.State
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import kotlinx.coroutines.delay

internal class LimitedDetailExpireDialogDismissal(
    private val viewModel: LimitedDetailViewModel,
    private val activity: LimitedDetailActivity,
    private val state: State<LimitedDetailScreenReducer.LimitedDetailState>
) {
    suspend operator fun invoke() {
        AnalyticsMgr.limitedRetentionTypeEventLog(state.value.inAppGoods, "limit_done_detail_view_get_expired")
        viewModel.sendEvent(LimitedDetailScreenReducer.LimitedDetailEvent.UpdateIsShowExpireDialog(false))
        delay(150)
        activity.finish()
    }
}
