/*
 * Declares the account-level calls: abuse data, invite codes and rewards, push and marketing
 * settings, the current user's profile, withdrawal and logout. Each method returns a Flow of its
 * result and takes its own onError callback. Calls that only change state emit Unit, so callers
 * see success only as completion. Every method is marked WorkerThread, so collection is meant to
 * start off the main thread.
 */
package com.soldelor.celebchamp.domain.repository.user

import androidx.annotation.WorkerThread
import com.soldelor.celebchamp.model.abuse.AbuseDataReq
import com.soldelor.celebchamp.model.abuse.AbuseUser
import com.soldelor.celebchamp.model.invite.InviteCode
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.invite.ValidateInviteCode
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.PushSetting
import com.soldelor.celebchamp.model.misc.PushSettingAdminReq
import com.soldelor.celebchamp.model.misc.PushSettingAllServiceReq
import com.soldelor.celebchamp.model.misc.PushSettingCelebReq
import com.soldelor.celebchamp.model.misc.PushSettingExpireFreeRoseReq
import com.soldelor.celebchamp.model.misc.PushSettingNightTimeReq
import com.soldelor.celebchamp.model.misc.PushSettingReceiveBonusRoseReq
import com.soldelor.celebchamp.model.my.MarketingPushReq
import com.soldelor.celebchamp.model.my.UserMe
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    /**
     * The read counterpart of requestPutAbuse; it takes no argument and emits an AbuseUser.
     */
    @WorkerThread
    fun requestGetAbuse(
        onError: (Throwable) -> Unit
    ): Flow<AbuseUser>

    /**
     * Emits Unit, so callers learn only of completion or of a failure through onError.
     */
    @WorkerThread
    fun requestPutAbuse(
        body: AbuseDataReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    /**
     * Checks the given code without submitting it. Use requestPostInviteCode to register it.
     */
    @WorkerThread
    fun requestGetValidateInviteCode(
        inviteCode: String,
        onError: (Throwable) -> Unit
    ): Flow<ValidateInviteCode>

    /**
     * Takes no code argument, unlike the validate and post calls, and emits an InviteCode.
     */
    @WorkerThread
    fun requestGetInviteCode(
        onError: (Throwable) -> Unit
    ): Flow<InviteCode>

    /**
     * Takes the code as a plain String and emits Unit, so success shows only as completion.
     */
    @WorkerThread
    fun requestPostInviteCode(
        inviteCode: String,
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    /**
     * Read-only; receiving the reward goes through requestReceiveInviteReward.
     */
    @WorkerThread
    fun requestGetInviteRewardState(
        onError: (Throwable) -> Unit
    ): Flow<InviteRewardState>

    /**
     * Emits the Reward for the invite reward. Use requestGetInviteRewardState to read the current
     * state.
     */
    @WorkerThread
    fun requestReceiveInviteReward(
        onError: (Throwable) -> Unit
    ): Flow<InappGoods.Reward>

    /**
     * Reads the settings as one PushSetting, while writes are split by group into the patch
     * methods below.
     */
    @WorkerThread
    fun requestGetPushSetting(
        onError: (Throwable) -> Unit
    ): Flow<PushSetting>

    /**
     * Each push-setting patch takes its own request type and changes only that group. Call the
     * matching method for each setting.
     */
    @WorkerThread
    fun requestPatchPushSettingAll(
        body: PushSettingAllServiceReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    @WorkerThread
    fun requestPatchPushSettingCeleb(
        body: PushSettingCelebReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    @WorkerThread
    fun requestPatchPushSettingExpireFreeRose(
        body: PushSettingExpireFreeRoseReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    @WorkerThread
    fun requestPatchPushSettingAdmin(
        body: PushSettingAdminReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    /**
     * The night-time setting has its own request type, PushSettingNightTimeReq, so by type it
     * cannot be sent through requestPatchPushSettingAll.
     */
    @WorkerThread
    fun requestPatchPushSettingNightTime(
        body: PushSettingNightTimeReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    @WorkerThread
    fun requestPatchPushSettingReceiveBonusRose(
        body: PushSettingReceiveBonusRoseReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    /**
     * Marketing consent takes a MarketingPushReq rather than one of the push-setting request
     * types, but it also emits Unit.
     */
    @WorkerThread
    fun requestPatchUserMarketing(
        body: MarketingPushReq,
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    /**
     * Emits the current user's UserMe and takes no argument besides onError.
     */
    @WorkerThread
    fun requestGetUserMe(
        onError: (Throwable) -> Unit
    ): Flow<UserMe>

    /**
     * Emits Unit when the call finishes. Any failure arrives through onError.
     */
    @WorkerThread
    fun requestWithdraw(
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    /**
     * Like requestWithdraw, it emits Unit and takes only onError.
     */
    @WorkerThread
    fun requestLogout(
        onError: (Throwable) -> Unit
    ): Flow<Unit>
}
