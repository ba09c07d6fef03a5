/*
 * Gives the injector a new CurrentTimeProvider on each get call, leaving the DiConstructor
 * argument unused.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.CurrentTimeProvider;

public final class CurrentTimeProviderFactory implements ClassFactory {

    public CurrentTimeProviderFactory() {}

    /**
     * Ignores i; builds the same stateless factory as the no-argument constructor.
     */
    public CurrentTimeProviderFactory(int i) {}

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new CurrentTimeProvider();
    }
}
