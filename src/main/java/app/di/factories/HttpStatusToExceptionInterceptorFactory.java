/*
 * Gives the injector a new HttpStatusToExceptionInterceptor on each get call; the DiConstructor is
 * unused, so nothing else is resolved here.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor;

public final class HttpStatusToExceptionInterceptorFactory implements ClassFactory {

    public HttpStatusToExceptionInterceptorFactory() {}

    /**
     * Ignores i; builds the same stateless factory as the no-argument constructor.
     */
    public HttpStatusToExceptionInterceptorFactory(int i) {}

    @Override
    public Object get(DiConstructor diConstructor) {
        return new HttpStatusToExceptionInterceptor();
    }

}
