/*
 * Stateless Runnable whose run() forwards to the static ANRDetector.a(), so it can be given to an
 * executor.
 */
package ads.facebook.anr;

import com.facebook.internal.instrument.anrreport.ANRDetector;

public final class ANRDetectorRunner implements Runnable {

    public ANRDetectorRunner() {}

    public ANRDetectorRunner(int ignored) {}

    @Override
    public void run() {
        ANRDetector.a();
    }
}
