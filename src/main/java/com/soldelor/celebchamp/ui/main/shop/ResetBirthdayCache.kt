/*
 * Sets the SP_INPUT_BIRTHDAY flag to false through SPMgr, then shows a toast.
 */
package com.soldelor.celebchamp.ui.main.shop

import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.mgr.SPMgr

internal fun resetBirthdayCache() {
    SPMgr.setBoolean("SP_INPUT_BIRTHDAY", false)
    ToastEx.show("생일 캐시 초기화 성공")
}
