/*
 * Installs AppGuardModule into the singleton component by including it, which puts its uploader
 * provider into the graph.
 */
package com.soldelor.celebchamp.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        AppGuardModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AppGuardModule.class
)
public final class HiltWrapper_AppGuardModule {
}
