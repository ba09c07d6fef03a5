/*
 * Binds one ViewObserver at construction and, when run, passes it to the static ViewObserver.a, so
 * that call happens on whatever runs the task.
 */
package ads.facebook.events;

import com.facebook.appevents.suggestedevents.ViewObserver;

public final class ViewObserverRunner implements Runnable {

    public final ViewObserver viewObserver;

    public ViewObserverRunner(ViewObserver viewObserver) {
        this.viewObserver = viewObserver;
    }

    @Override
    public void run() {
        ViewObserver.a(viewObserver);
    }
}
