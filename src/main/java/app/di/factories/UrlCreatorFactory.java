/*
 * Gives the injector a new UrlCreator on each get call, leaving the DiConstructor unused.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.UrlCreator;

public final class UrlCreatorFactory implements ClassFactory {

    public UrlCreatorFactory() {}

    /**
     * Ignores i; builds the same stateless factory as the no-argument constructor.
     */
    public UrlCreatorFactory(int i) {}

    @Override
    public Object get(DiConstructor diConstructor) {
        return new UrlCreator();
    }
}
