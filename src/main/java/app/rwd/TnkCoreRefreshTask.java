/*
 * Runs the static TnkCore.d each time run is called. Instances carry no state.
 */
package app.rwd;

import com.tnkfactory.ad.rwd.TnkCore;

public final class TnkCoreRefreshTask implements Runnable {
    public TnkCoreRefreshTask() {
    }

    @Override
    public final void run() {
        TnkCore.d();
    }

    public TnkCoreRefreshTask(int value) {
    }
}
