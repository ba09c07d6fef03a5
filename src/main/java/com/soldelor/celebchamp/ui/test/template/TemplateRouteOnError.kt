/*
 * Builds a suspend CoroutineScope block that calls the view model's onError with null.
 */
package com.soldelor.celebchamp.ui.test.template

import kotlinx.coroutines.CoroutineScope

internal fun TemplateViewModel.templateRouteOnError(): suspend CoroutineScope.() -> Unit = {
    onError(null)
}
