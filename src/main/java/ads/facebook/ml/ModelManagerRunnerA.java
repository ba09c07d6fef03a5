/*
 * Wraps the static ModelManager.a() call in a stateless Runnable for scheduling.
 */
package ads.facebook.ml;

import com.facebook.appevents.ml.ModelManager;

public final class ModelManagerRunnerA implements Runnable {

    public ModelManagerRunnerA() {}

    public ModelManagerRunnerA(int ignored) {}

    @Override
    public void run() {
        ModelManager.a();
    }
}
