/*
 * Stateless Runnable that calls the static SuggestedEventsManager.a() each time it runs, for
 * posting to a thread or executor.
 */
package ads.facebook.events;

import com.facebook.appevents.suggestedevents.SuggestedEventsManager;

public final class SuggestedEventsRunner implements Runnable {

    public SuggestedEventsRunner() {}

    public SuggestedEventsRunner(int ignored) {}

    @Override
    public void run() {
        SuggestedEventsManager.a();
    }
}
