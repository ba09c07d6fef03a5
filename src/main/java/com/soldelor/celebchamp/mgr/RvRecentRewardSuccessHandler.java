/*
 * Kotlin one-argument callback that casts its argument to RewardAmount and returns the result of
 * RvMgr$requestRecentRewardWithTimeout$2.ignoreRewardAmount.
 */
package com.soldelor.celebchamp.mgr;

import com.soldelor.celebchamp.model.rv.RewardAmount;

import kotlin.jvm.functions.Function1;

public final class RvRecentRewardSuccessHandler implements Function1 {
    public RvRecentRewardSuccessHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument other than a RewardAmount or null throws ClassCastException here instead of
        // reaching the handler.
        return RvMgr$requestRecentRewardWithTimeout$2.ignoreRewardAmount((RewardAmount) obj);
    }

    public RvRecentRewardSuccessHandler(int i) {
    }
}
