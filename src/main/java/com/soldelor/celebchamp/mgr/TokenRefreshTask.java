/*
 * Runnable that calls TokenRefreshMgr.showExpiredLogout on whichever thread runs it.
 */
package com.soldelor.celebchamp.mgr;

public final class TokenRefreshTask implements Runnable {
    public TokenRefreshTask() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        TokenRefreshMgr.showExpiredLogout();
    }

    public TokenRefreshTask(int i) {
    }
}
