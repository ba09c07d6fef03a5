package com.soldelor.celebchamp.model.misc

import android.os.Parcelable
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.util.DateUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyGoods(
    val inAppGoods: InappGoods,
    val userGoods: UserGoods? = null,
) : Parcelable {
    /**
     * Status codes returned by getStatus; -1 means no rule matched.
     */
    companion object {
        const val STATUS_MY_GOODS_UNKNOWN = -1

        /**
         * 로즈 팩이 있으나, 구매 기록이 없는 경우
         */
        const val STATUS_MY_GOODS_AVAILABLE_PURCHASE = 0

        /**
         * 당일 구매 로즈 팩
         */
        const val STATUS_MY_GOODS_TODAY_OF_PURCHASED = 1

        /**
         * 전일까지 구매하였고, 오늘 로즈 보너스를 수령할 수 있는 상태
         */
        const val STATUS_MY_GOODS_AVAILABLE_RECEIVE_BONUS_ROSE = 2

        /**
         * 전일까지 구매하였고, 이미 오늘 로즈 보너스를 수령한 상태
         */
        const val STATUS_MY_GOODS_RECEIVED_BONUS_ROSE = 3
    }

    data class ReceivedBonusRose(
        val myGoods: MyGoods,
        val reward: InappGoods.Reward,
    )
}

/**
 * Branches are checked top to bottom, and userGoods is non-null after the first. A purchase that
 * fits no branch yields STATUS_MY_GOODS_UNKNOWN, for example one bought before today whose
 * rewardStartsAt is still in the future.
 */
val MyGoods.status: Int get() {
    return when {
        // 구매 기록이 없는 로즈 팩
        userGoods == null -> MyGoods.STATUS_MY_GOODS_AVAILABLE_PURCHASE

        // 당일 구매 로즈
        DateUtil.isToday(userGoods.purchasedAt.exCelebTimeToMilli())
                && userGoods.lastRewardedAt == null
                && userGoods.availableRewardAmount == 0 -> MyGoods.STATUS_MY_GOODS_TODAY_OF_PURCHASED

        // 전일까지 구매하였고, 오늘 로즈 보너스를 수령할 수 있는 상태
        userGoods.rewardStartsAt.exCelebTimeToMilli() <= System.currentTimeMillis()
                && DateUtil.isBeforeToday(userGoods.purchasedAt.exCelebTimeToMilli())
                && userGoods.availableRewardAmount > 0 -> MyGoods.STATUS_MY_GOODS_AVAILABLE_RECEIVE_BONUS_ROSE

        // 전일까지 구매하였고, 이미 오늘 로즈 보너스를 수령한 상태
        userGoods.rewardStartsAt.exCelebTimeToMilli() <= System.currentTimeMillis()
                && DateUtil.isBeforeToday(userGoods.purchasedAt.exCelebTimeToMilli())
                && userGoods.lastRewardedAt != null
                && userGoods.availableRewardAmount == 0 -> MyGoods.STATUS_MY_GOODS_RECEIVED_BONUS_ROSE

        else -> MyGoods.STATUS_MY_GOODS_UNKNOWN
    }
}

/**
 * These checks read only inAppGoods, so they hold whether or not userGoods is set.
 */
fun MyGoods.isRose1540() = inAppGoods.isRose1540()

fun MyGoods.isRose500() = inAppGoods.isRose500()

fun MyGoods.isRose8400() = inAppGoods.isRose8400()
