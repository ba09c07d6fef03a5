/*
 * Models an operation's state as success with nullable data, progress, or failure; covariant T
 * lets Nothing-typed Progress and Fail fit any Packing.
 */
package com.soldelor.celebchamp.model.client

import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.mgr.Logger

sealed class Packing<out T> {
    data class Suc<out T>(val data: T?): Packing<T>()
    object Progress: Packing<Nothing>()
    data class Fail(val throwable: Throwable): Packing<Nothing>() {
        /**
         * Each Fail logs on creation, and toasts only while Logger is enabled.
         */
        init {
            Logger.loge(throwable.message ?: "")
            if (Logger.isEnable) {
                ToastEx.show(throwable.message ?: "")
            }
        }
    }
}
