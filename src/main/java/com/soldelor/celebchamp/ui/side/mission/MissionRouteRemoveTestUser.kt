/*
 * Suspends until MeMgr's test-user removal call returns.
 */
package com.soldelor.celebchamp.ui.side.mission

import com.soldelor.celebchamp.mgr.MeMgr

internal suspend fun removeTestUser() {
    MeMgr.testRemoveUser()
}
