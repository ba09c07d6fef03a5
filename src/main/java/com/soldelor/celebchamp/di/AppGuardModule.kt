/*
 * Adds one process-wide AppGuardUploader to the Hilt graph. It is built from the application
 * context, the user repository and a coroutine scope made for it.
 */
package com.soldelor.celebchamp.di

import android.content.Context
import com.soldelor.celebchamp.appguard.AppGuardUploader
import com.soldelor.celebchamp.di.coroutine.ApplicationScope
import com.soldelor.celebchamp.di.coroutine.CelebChampAppDispatchers
import com.soldelor.celebchamp.di.coroutine.Dispatcher
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object AppGuardModule {
    @Provides
    @Singleton
    fun provideAppGuardUploader(
        @ApplicationContext context: Context,
        userRepository: UserRepository,
        @Dispatcher(CelebChampAppDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope
    ): AppGuardUploader {
        // Adding ioDispatcher to the application scope's context keeps that scope's Job but swaps
        // in the dispatcher. The uploader's coroutines therefore run on IO and are children of the
        // application scope, so they are cancelled with it.
        return AppGuardUploader(
            context,
            userRepository,
            CoroutineScope(scope.coroutineContext + ioDispatcher)
        )
    }
}
