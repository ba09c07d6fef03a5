/*
 * Wraps the static ModelManager.b() call in a stateless Runnable for scheduling.
 */
package ads.facebook.ml;

import com.facebook.appevents.ml.ModelManager;

public final class ModelManagerRunnerB implements Runnable {

    public ModelManagerRunnerB() {}

    public ModelManagerRunnerB(int ignored) {}

    @Override
    public void run() {
        ModelManager.b();
    }
}
