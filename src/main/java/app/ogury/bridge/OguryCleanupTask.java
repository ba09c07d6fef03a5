/*
 * Wraps the m4.a call as a Runnable for executors or threads.
 */
package app.ogury.bridge;

import com.ogury.ad.internal.m4;

public final class OguryCleanupTask implements Runnable {
    @Override
    public final void run() {
        m4.a();
    }
}
