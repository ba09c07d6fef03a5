/*
 * Handles each emitted sidebar effect only by writing it to the warning log through Logger.logw,
 * with no navigation or state change.
 */
package com.soldelor.celebchamp.ui.side

import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarEffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SidebarRouteEffectCollector<T>(private val flow: Flow<SidebarEffect>) : FlowCollector<SidebarEffect>  {
    override suspend fun emit(value: SidebarEffect) {
        Logger.logw("effect : $value")
    }
}
