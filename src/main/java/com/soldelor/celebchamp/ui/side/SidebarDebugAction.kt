/*
 * Packages a sidebar view model and one mission month as a suspendable action that receives a
 * coroutine scope.
 */
package com.soldelor.celebchamp.ui.side

import com.soldelor.celebchamp.model.mission.MissionMonth
import kotlinx.coroutines.CoroutineScope

internal class SidebarDebugAction(
    private val viewModel: SidebarViewModel,
    private val missionMonth: MissionMonth
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored, and only the stored month is passed on.
        viewModel.debugAction(missionMonth)
    }

}
