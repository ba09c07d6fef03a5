/*
 * Holds ready-made composable lambdas for the limited goods detail screen: two button labels, a
 * back-arrow icon, and two preview renderings of LimitedDetailScreen. The label lambdas take a
 * RowScope receiver, so they can be passed straight into a content slot that lays its children out
 * in a row, such as a Material button. Each preview builds sample goods and a detail record
 * through the model builder functions. It then calls LimitedDetailScreen with every callback as an
 * empty handler, so nothing in the previews changes state. No field reads another, so they can be
 * used in any order.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsLimitedRetentionType1
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsLimitedRetentionType2
import com.soldelor.celebchamp.model.misc.buildCreateUserGoodsDetail
import com.soldelor.celebchamp.model.misc.buildCreateUserGoodsType1_1
import com.soldelor.celebchamp.model.misc.buildCreateUserGoodsType2_1
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white

// Shared composable content used by the limited goods detail screen and its previews.
object LimitedDetailComposableSingletons {
    /**
     * Renders the localized cancel text in primary060 at 17sp with a 24sp line height, centered.
     * The style matches doneButtonContent except for color and string, so keeping the two buttons
     * visually matched means editing both.
     */
    internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.alert_cancel),
            modifier = Modifier,
            style = TextStyle(
                color = primary060,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )
    }

    /**
     * Uses the same text style as cancelButtonContent but is drawn in white with the done string
     * resource. stringResource resolves during composition, so the label follows the current
     * locale.
     */
    internal val doneButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.limit_done_detail_able_button),
            modifier = Modifier,
            style = TextStyle(
                color = white,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )
    }

    /**
     * Color.Unspecified tells Icon to skip tinting, so the drawable's own colors are shown. The
     * vector is loaded from the resource on each composition and drawn at a fixed 24dp.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        val vector = ImageVector.vectorResource(id = R.drawable.all_ic_back_arrow_24)
        Icon(
            imageVector = vector,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
    }

    /**
     * Previews the first retention type with notifications turned off. The copied detail sets
     * availableRewardAmount to 3 and supplies a fourteen-entry reward log: four "c", three "p" and
     * seven "x" entries. Every other field keeps the builder's values. The three unnamed arguments
     * after receiveBonusRoseNotification are matched by position, so their order must follow the
     * screen's parameter list. Kotlin allows them after named arguments only because those named
     * arguments sit in their own positions.
     */
    internal val limitedDetailScreenType1Preview: @Composable () -> Unit = {
        val inAppGoods = buildCreateInAppGoodsLimitedRetentionType1()
        val myGoods = buildCreateUserGoodsType1_1()
        val baseDetail = buildCreateUserGoodsDetail()
        val detail = baseDetail.copy(
            availableRewardAmount = 3,
            rewardCountLog = listOf("c", "c", "c", "c", "p", "p", "p", "x", "x", "x", "x", "x", "x", "x")
        )
        val goodsClick: Function1<MyGoods, Unit> = { it ->
            // no-op preview handler
        }

        LimitedDetailScreen(
            loading = false,
            inAppGoods = inAppGoods,
            userGoods = myGoods,
            detail = detail,
            notificationsEnabled = false,
            receiveBonusRoseNotification = true,
            null,
            false,
            false,
            onClickReceiveBonusRose = goodsClick,
            onCloseReceivedBonusRoseDialog = {
                // no-op preview handler
            },
            onCheckedChangeReceiveBonusRoseNotification = {
                // no-op preview handler
            },
            onClickGoSystemSetting = {
                // no-op preview handler
            },
            onCloseExpireDialog = {
                // no-op preview handler
            },
            onCloseRefundDialog = {
                // no-op preview handler
            },
            onNavigationUp = {
                // no-op preview handler
            }
        )
    }

    /**
     * Identical to the type-1 preview except for the retention-type and user-goods builders and
     * for notificationsEnabled being true. Together the two previews show the screen with that
     * setting in each state. The reward amount and log are the same in both, so any visible
     * difference comes only from the goods type and that flag.
     */
    internal val limitedDetailScreenType2Preview: @Composable () -> Unit = {
        val inAppGoods = buildCreateInAppGoodsLimitedRetentionType2()
        val myGoods = buildCreateUserGoodsType2_1()
        val baseDetail = buildCreateUserGoodsDetail()
        val detail = baseDetail.copy(
            availableRewardAmount = 3,
            rewardCountLog = listOf("c", "c", "c", "c", "p", "p", "p", "x", "x", "x", "x", "x", "x", "x")
        )
        val goodsClick: Function1<MyGoods, Unit> = { it ->
            // no-op preview handler
        }

        LimitedDetailScreen(
            loading = false,
            inAppGoods = inAppGoods,
            userGoods = myGoods,
            detail = detail,
            notificationsEnabled = true,
            receiveBonusRoseNotification = true,
            null,
            false,
            false,
            onClickReceiveBonusRose = goodsClick,
            onCloseReceivedBonusRoseDialog = {
                // no-op preview handler
            },
            onCheckedChangeReceiveBonusRoseNotification = {
                // no-op preview handler
            },
            onClickGoSystemSetting = {
                // no-op preview handler
            },
            onCloseExpireDialog = {
                // no-op preview handler
            },
            onCloseRefundDialog = {
                // no-op preview handler
            },
            onNavigationUp = {
                // no-op preview handler
            }
        )
    }
}
