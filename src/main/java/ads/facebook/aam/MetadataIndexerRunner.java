/*
 * Packages the static MetadataIndexer.a() call as a stateless Runnable for code that takes tasks.
 */
package ads.facebook.aam;

import com.facebook.appevents.aam.MetadataIndexer;

public final class MetadataIndexerRunner implements Runnable {

    public MetadataIndexerRunner() {}

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public MetadataIndexerRunner(int ignored) {}

    @Override
    public void run() {
        MetadataIndexer.a();
    }
}
