/*
 * Pulls the DI registry from a module by casting it to BaseModuleInterface; any other type throws
 * ClassCastException.
 */
package app.smaato.registry;

import com.smaato.sdk.core.framework.BaseModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class ModuleRegistryExtractor implements NullableFunction {
    @Override
    public final Object apply(Object module) {
        return ((BaseModuleInterface) module).moduleDiRegistry();
    }
}
