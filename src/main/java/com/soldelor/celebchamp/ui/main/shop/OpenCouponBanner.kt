/*
 * When an activity is present, logs a coupon banner click and opens the banner's deep link. With a
 * null activity, nothing is logged or opened.
 */
package com.soldelor.celebchamp.ui.main.shop

import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.LinkMgr
import com.soldelor.celebchamp.model.coupon.CouponBanner
import com.soldelor.celebchamp.ui.main.MainActivity

internal suspend fun openCouponBanner(
    activity: MainActivity?,
    banner: CouponBanner
) {
    activity?.let {
        AnalyticsMgr.eventLog("coupon_banner_click")
        LinkMgr.dynamicLink(it, banner.deepLink)
    }
}
