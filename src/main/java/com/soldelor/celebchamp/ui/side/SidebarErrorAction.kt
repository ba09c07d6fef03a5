/*
 * Suspendable sidebar action that, when invoked, calls the view model's error handler with null
 * and ignores the given scope.
 */
package com.soldelor.celebchamp.ui.side

import kotlinx.coroutines.CoroutineScope

internal class SidebarErrorAction(
    private val viewModel: SidebarViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onError(null)
    }

}
