package com.soldelor.celebchamp.di.coroutine;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class DispatchersModule {
    public static final int $stable = 0;
    @NotNull
    public static final DispatchersModule INSTANCE = new DispatchersModule();

    private DispatchersModule() {
    }

    /**
     * This module provides only IO. MAIN has no provider here.
     */
    @Dispatcher(
        celebChampAppDispatchers = CelebChampAppDispatchers.IO
    )
    @Provides
    @NotNull
    public final CoroutineDispatcher providesIODispatcher() {
        // Unscoped, so every request calls Dispatchers.getIO(), which returns the shared IO
        // dispatcher.
        return Dispatchers.getIO();
    }
}
