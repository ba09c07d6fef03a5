/*
 * Opens the shop's goods tab via LinkMgr, passing null as its second argument.
 */
package com.soldelor.celebchamp.ui.my

import com.soldelor.celebchamp.mgr.LinkMgr

internal fun openShopTabGoods(activity: MyComposeActivity) {
    LinkMgr.gotoShopTabGoods(activity, null)
}
