/*
 * Runs the static TnkCore.c when executed, on whichever thread calls run.
 */
package app.rwd;

import com.tnkfactory.ad.rwd.TnkCore;

public final class TnkCoreInitTask implements Runnable {
    public TnkCoreInitTask() {
    }

    @Override
    public final void run() {
        TnkCore.c();
    }

    public TnkCoreInitTask(int i) {
    }
}
