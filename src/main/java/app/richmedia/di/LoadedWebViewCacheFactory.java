/*
 * Gives the DI container a fresh LoadedWebViewCache on each get call, ignoring the DiConstructor,
 * so no two calls share an instance.
 */
package app.richmedia.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.richmedia.widget.LoadedWebViewCache;

public final class LoadedWebViewCacheFactory implements ClassFactory {
    public LoadedWebViewCacheFactory() {
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        return new LoadedWebViewCache();
    }

    /**
     * The int argument is ignored.
     */
    public LoadedWebViewCacheFactory(int i) {
    }
}
