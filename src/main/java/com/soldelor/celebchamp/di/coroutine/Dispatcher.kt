/*
 * Qualifier that tags an injected dispatcher with a CelebChampAppDispatchers value.
 */
package com.soldelor.celebchamp.di.coroutine

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(
    val celebChampAppDispatchers: CelebChampAppDispatchers
)
