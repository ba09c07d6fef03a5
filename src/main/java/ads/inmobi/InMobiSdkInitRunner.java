/*
 * Stateless task: every instance behaves alike, and each run() makes the call again.
 */
package ads.inmobi;

import com.inmobi.sdk.InMobiSdk;

/**
 * Runnable that calls InMobiSdk.b().
 */
public final class InMobiSdkInitRunner implements Runnable {

    public InMobiSdkInitRunner() {}

    public InMobiSdkInitRunner(int ignored) {}

    @Override
    public void run() {
        InMobiSdk.b();
    }
}
