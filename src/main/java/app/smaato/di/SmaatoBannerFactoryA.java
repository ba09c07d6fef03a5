/*
 * Builds an object for the Smaato dependency container by calling BannerModuleInterface.a with the
 * supplied DiConstructor.
 */
package app.smaato.di;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SmaatoBannerFactoryA implements ClassFactory {
    @Override
    public final Object get(DiConstructor component) {
        return BannerModuleInterface.a(component);
    }
}
