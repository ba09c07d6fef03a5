/*
 * Installs DispatchersModule into the singleton component by including it, which makes the
 * Dispatcher-qualified dispatcher available to the graph.
 */
package com.soldelor.celebchamp.di.coroutine;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        DispatchersModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DispatchersModule.class
)
public final class HiltWrapper_DispatchersModule {
}
