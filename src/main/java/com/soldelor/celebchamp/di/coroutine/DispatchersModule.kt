/*
 * Hilt module in the singleton component that supplies Dispatchers.IO under the Dispatcher(IO)
 * qualifier.
 */
package com.soldelor.celebchamp.di.coroutine

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {
    /**
     * Injection points must carry this same qualifier to receive it.
     */
    @Dispatcher(CelebChampAppDispatchers.IO)
    @Provides
    fun providesIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
