/*
 * Installs CoroutineScopesModule into the singleton component by including it, which makes the
 * ApplicationScope coroutine scope available across the graph.
 */
package com.soldelor.celebchamp.di.coroutine;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        CoroutineScopesModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CoroutineScopesModule.class
)
public final class HiltWrapper_CoroutineScopesModule {
}
