package com.soldelor.celebchamp.domain.repository.user;

import androidx.annotation.WorkerThread;

import com.soldelor.celebchamp.model.abuse.AbuseDataReq;
import com.soldelor.celebchamp.model.abuse.AbuseUser;
import com.soldelor.celebchamp.model.invite.InviteCode;
import com.soldelor.celebchamp.model.invite.InviteRewardState;
import com.soldelor.celebchamp.model.invite.ValidateInviteCode;
import com.soldelor.celebchamp.model.misc.InappGoods;
import com.soldelor.celebchamp.model.misc.PushSetting;
import com.soldelor.celebchamp.model.misc.PushSettingAdminReq;
import com.soldelor.celebchamp.model.misc.PushSettingAllServiceReq;
import com.soldelor.celebchamp.model.misc.PushSettingCelebReq;
import com.soldelor.celebchamp.model.misc.PushSettingExpireFreeRoseReq;
import com.soldelor.celebchamp.model.misc.PushSettingNightTimeReq;
import com.soldelor.celebchamp.model.misc.PushSettingReceiveBonusRoseReq;
import com.soldelor.celebchamp.model.my.MarketingPushReq;
import com.soldelor.celebchamp.model.my.UserMe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface UserRepository {

    @WorkerThread
    @NotNull
    Flow<AbuseUser> requestGetAbuse(
        @NotNull Function1<? super Throwable, Unit> onError
    );

    /**
     * Emits Unit, so callers learn only of completion or of a failure through onError.
     */
    @WorkerThread
    @NotNull
    Flow<Unit> requestPutAbuse(
        @NotNull AbuseDataReq body,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    /**
     * Checks the given code without submitting it. Use requestPostInviteCode to register it.
     */
    @WorkerThread
    @NotNull
    Flow<ValidateInviteCode> requestGetValidateInviteCode(
        @NotNull String inviteCode,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<InviteCode> requestGetInviteCode(
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<Unit> requestPostInviteCode(
        @NotNull String inviteCode,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<InviteRewardState> requestGetInviteRewardState(
        @NotNull Function1<? super Throwable, Unit> onError
    );

    /**
     * Emits the Reward for the invite reward. Use requestGetInviteRewardState to read the current
     * state.
     */
    @WorkerThread
    @NotNull
    Flow<InappGoods.Reward> requestReceiveInviteReward(
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<PushSetting> requestGetPushSetting(
        @NotNull Function1<? super Throwable, Unit> onError
    );

    /**
     * Each push-setting patch takes its own request type and changes only that group. Call the
     * matching method for each setting.
     */
    @WorkerThread
    @NotNull
    Flow<Unit> requestPatchPushSettingAll(
        @NotNull PushSettingAllServiceReq body,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<Unit> requestPatchPushSettingCeleb(
        @NotNull PushSettingCelebReq body,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<Unit> requestPatchPushSettingExpireFreeRose(
        @NotNull PushSettingExpireFreeRoseReq body,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<Unit> requestPatchPushSettingAdmin(
        @NotNull PushSettingAdminReq body,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<Unit> requestPatchPushSettingNightTime(
        @NotNull PushSettingNightTimeReq body,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<Unit> requestPatchPushSettingReceiveBonusRose(
        @NotNull PushSettingReceiveBonusRoseReq body,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<Unit> requestPatchUserMarketing(
        @NotNull MarketingPushReq body,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<UserMe> requestGetUserMe(
        @NotNull Function1<? super Throwable, Unit> onError
    );

    /**
     * Emits Unit when the call finishes. Any failure arrives through onError.
     */
    @WorkerThread
    @NotNull
    Flow<Unit> requestWithdraw(
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<Unit> requestLogout(
        @NotNull Function1<? super Throwable, Unit> onError
    );
}
