/*
 * Stateless task whose instances are interchangeable; each run() makes the static call again.
 */
package ads.inmobiid;

import com.inmobi.unifiedId.InMobiUnifiedIdService;

/**
 * Runnable that calls InMobiUnifiedIdService.a().
 */
public final class InMobiUnifiedIdRunner implements Runnable {

    public InMobiUnifiedIdRunner() {}

    /**
     * The int argument is ignored; both constructors give the same stateless object.
     */
    public InMobiUnifiedIdRunner(int ignored) {}

    @Override
    public void run() {
        InMobiUnifiedIdService.a();
    }
}
