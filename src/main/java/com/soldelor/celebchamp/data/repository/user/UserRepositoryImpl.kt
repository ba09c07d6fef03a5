/*
 * Turns each user-facing server request into a Flow by passing a call on the shared CNet.svc
 * client to one of two extension helpers. exResponseProcessWithFlow is used for calls whose
 * response carries data, and exResponseProcessWithFlowNoData for calls typed as Flow<Unit>. Every
 * method hands the caller's onError straight through, so error handling stays with the caller.
 * Only the signed-in user fetch does extra work in onResult: it logs the returned user and stores
 * it in MeMgr, and MeMgr is updated only when that call yields a non-null user.
 */
package com.soldelor.celebchamp.data.repository.user

import android.content.Context
import androidx.annotation.WorkerThread
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exResponseProcessWithFlow
import com.soldelor.celebchamp.ext.exResponseProcessWithFlowNoData
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.abuse.AbuseDataReq
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.misc.PushSetting
import com.soldelor.celebchamp.model.misc.PushSettingAdminReq
import com.soldelor.celebchamp.model.misc.PushSettingAllServiceReq
import com.soldelor.celebchamp.model.misc.PushSettingCelebReq
import com.soldelor.celebchamp.model.misc.PushSettingExpireFreeRoseReq
import com.soldelor.celebchamp.model.misc.PushSettingNightTimeReq
import com.soldelor.celebchamp.model.misc.PushSettingReceiveBonusRoseReq
import com.soldelor.celebchamp.model.my.MarketingPushReq
import com.soldelor.celebchamp.net.CNet
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : UserRepository {

    /**
     * The empty onResult means nothing is done locally with the fetched abuse data; callers work
     * only with the returned Flow.
     */
    @WorkerThread
    override fun requestGetAbuse(onError: (Throwable) -> Unit) =
        exResponseProcessWithFlow(
            onSvcAction = { CNet.svc.getAbuses() },
            onResult = { }, // Do nothing
            onError = onError,
        )


    /**
     * Nothing here caches the invite code, so a caller that needs it again must call this method
     * again.
     */
    @WorkerThread
    override fun requestGetInviteCode(onError: (Throwable) -> Unit) =
        exResponseProcessWithFlow(
            onSvcAction = { CNet.svc.getInviteCode() },
            onResult = { },
            onError = onError,
        )


    /**
     * The declared Flow<InviteRewardState> fixes the helper's generic result type to what
     * getInviteRewardState returns.
     */
    @WorkerThread
    override fun requestGetInviteRewardState(onError: (Throwable) -> Unit): Flow<InviteRewardState> =
        exResponseProcessWithFlow(
            onSvcAction = { CNet.svc.getInviteRewardState() },
            onResult = { },
            onError = onError,
        )

    /**
     * Reads the current push settings. The patch methods below each change one group and return
     * only Unit, so a caller that wants the updated values must fetch again here.
     */
    @WorkerThread
    override fun requestGetPushSetting(onError: (Throwable) -> Unit): Flow<PushSetting> =
        exResponseProcessWithFlow(
            onSvcAction = { CNet.svc.getPushSetting() },
            onResult = { },
            onError = onError,
        )

    /**
     * Unlike the other requests, onResult stores the result. The safe call skips a null response,
     * so MeMgr keeps its previous user in that case.
     */
    @WorkerThread
    override fun requestGetUserMe(onError: (Throwable) -> Unit) =
        exResponseProcessWithFlow(
            onSvcAction = { CNet.svc.getUserMe() },
            onResult = {
                it?.let { userMe ->
                    Logger.logw("requestGetUserMe setUserMe : $userMe")
                    MeMgr.setUserMe(userMe)
                }
            },
            onError = onError,
        )

    /**
     * The code goes to the service unchanged; nothing here trims or validates its format.
     */
    @WorkerThread
    override fun requestGetValidateInviteCode(
        inviteCode: String,
        onError: (Throwable) -> Unit
    ) =
        exResponseProcessWithFlow(
            onSvcAction = { CNet.svc.getValidateInviteCode(inviteCode) },
            onResult = { },
            onError = onError,
        )


    /**
     * Logout uses the no-data helper, so the Flow carries only Unit. Nothing in this method clears
     * MeMgr.
     */
    @WorkerThread
    override fun requestLogout(onError: (Throwable) -> Unit): Flow<Unit> =
        exResponseProcessWithFlowNoData(
            onSvcAction = { CNet.svc.putLogout() },
            onResult = { },
            onError = onError,
        )

    /**
     * Each push-setting patch sends its own request type to a matching endpoint, so one group can
     * change without resending the others.
     */
    @WorkerThread
    override fun requestPatchPushSettingAdmin(
        pushSetting: PushSettingAdminReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit> = exResponseProcessWithFlowNoData(
        onSvcAction = { CNet.svc.patchPushSettingAdmin(pushSetting) },
        onResult = {
        },
        onError = onError
    )

    @WorkerThread
    override fun requestPatchPushSettingAll(
        pushSetting: PushSettingAllServiceReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit> = exResponseProcessWithFlowNoData(
        onSvcAction = { CNet.svc.patchPushSettingAll(pushSetting) },
        onResult = {
        },
        onError = onError
    )

    @WorkerThread
    override fun requestPatchPushSettingCeleb(
        pushSetting: PushSettingCelebReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit> = exResponseProcessWithFlowNoData(
        onSvcAction = { CNet.svc.patchPushSettingCeleb(pushSetting) },
        onResult = {
        },
        onError = onError
    )

    override fun requestPatchPushSettingExpireFreeRose(
        pushSetting: PushSettingExpireFreeRoseReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit> = exResponseProcessWithFlowNoData(
        onSvcAction = { CNet.svc.patchPushSettingExpireFreeRose(pushSetting) },
        onResult = {
        },
        onError = onError
    )

    /**
     * Whatever values the night-time request holds are sent as is; no range check happens here.
     */
    @WorkerThread
    override fun requestPatchPushSettingNightTime(
        pushSetting: PushSettingNightTimeReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit> = exResponseProcessWithFlowNoData(
        onSvcAction = { CNet.svc.patchPushSettingNightTime(pushSetting) },
        onResult = {
        },
        onError = onError
    )

    override fun requestPatchPushSettingReceiveBonusRose(
        pushSetting: PushSettingReceiveBonusRoseReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit> = exResponseProcessWithFlowNoData(
        onSvcAction = { CNet.svc.patchPushSettingReceiveBonusRose(pushSetting) },
        onResult = {
        },
        onError = onError
    )

    /**
     * Marketing consent goes through the no-data helper. The empty onResult means no local flag is
     * updated, so screens that show this setting must refetch it or track it themselves.
     */
    @WorkerThread
    override fun requestPatchUserMarketing(
        marketingPushReq: MarketingPushReq,
        onError: (Throwable) -> Unit
    ) =
        exResponseProcessWithFlowNoData(
            onSvcAction = { CNet.svc.patchMarketingPushReq(marketingPushReq) },
            onResult = { }, // Do nothing
            onError = onError
        )

    /**
     * This differs from requestGetValidateInviteCode: it uses the no-data helper and only yields
     * Unit, while validation returns the server's data.
     */
    @WorkerThread
    override fun requestPostInviteCode(
        inviteCode: String,
        onError: (Throwable) -> Unit
    ) =
        exResponseProcessWithFlowNoData(
            onSvcAction = { CNet.svc.postInviteCode(inviteCode) },
            onResult = { }, // Do nothing
            onError = onError
        )


    /**
     * The report body is sent whole. The Flow type is Unit, so no server data comes back to the
     * caller.
     */
    @WorkerThread
    override fun requestPutAbuse(
        abuseDataReq: AbuseDataReq,
        onError: (Throwable) -> Unit
    ) = exResponseProcessWithFlowNoData(
        onSvcAction = { CNet.svc.putAbuses(abuseDataReq) },
        onResult = { }, // Do nothing
        onError = onError
    )


    /**
     * Although this claims a reward, it uses the data-returning helper, so the caller receives the
     * server's response rather than only Unit.
     */
    @WorkerThread
    override fun requestReceiveInviteReward(onError: (Throwable) -> Unit) =
        exResponseProcessWithFlow(
            onSvcAction = { CNet.svc.getReceiveInviteReward() },
            onResult = { },
            onError = onError,
        )

    /**
     * Account deletion, like logout, leaves MeMgr untouched in this method and returns only Unit.
     */
    @WorkerThread
    override fun requestWithdraw(
        onError: (Throwable) -> Unit
    ) = exResponseProcessWithFlowNoData(
        onSvcAction = { CNet.svc.deleteWithdraw() },
        onResult = { }, // Do nothing
        onError = onError
    )

}
