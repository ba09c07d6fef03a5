/*
 * Turns one-off effects from the fan ranking reducer into UI actions: a snackbar or an invite-code
 * share. As a FlowCollector, it can receive an effect flow directly, and it handles each effect in
 * emit as the effect arrives.
 */
package com.soldelor.celebchamp.ui.rank.my

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.soldelor.celebchamp.mgr.ShareMgr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class MyFanRankingEffectCollector(
    private val scope: CoroutineScope,
    private val activity: MyFanRankingActivity,
    private val snackBarHostState: SnackbarHostState
) :
    FlowCollector<MyFanRankingScreenReducer.MyFanRankingEffect> {
    override suspend fun emit(value: MyFanRankingScreenReducer.MyFanRankingEffect) {
        when (value) {
            is MyFanRankingScreenReducer.MyFanRankingEffect.ShowSnackBar -> {
                // showSnackbar suspends until the snackbar is dismissed. Launching it in scope
                // keeps emit from holding back later effects.
                scope.launch {
                    snackBarHostState.showSnackbar(
                        message = "테스트...",
                        duration = SnackbarDuration.Short
                    )
                }
            }

            is MyFanRankingScreenReducer.MyFanRankingEffect.ShareInviteCode -> {
                // The share runs directly on the collecting coroutine, passing the Kakao flag and
                // the inner invite code string.
                ShareMgr.shareInviteFromMyFanRanking(
                    activity,
                    value.isKakao,
                    value.inviteCode.inviteCode
                )
            }
        }
    }
}
