/*
 * Wraps the static ModelManager.c() call in a stateless Runnable for scheduling.
 */
package ads.facebook.ml;

import com.facebook.appevents.ml.ModelManager;

public final class ModelManagerRunnerC implements Runnable {

    public ModelManagerRunnerC() {}

    public ModelManagerRunnerC(int ignored) {}

    @Override
    public void run() {
        ModelManager.c();
    }
}
