/*
 * Reports a failure into LiveData as Packing.Fail.
 */
package com.soldelor.celebchamp.ui.common

import androidx.lifecycle.MutableLiveData
import com.soldelor.celebchamp.model.client.Packing

object LiveDataErrorPoster {
    /**
     * Setting value directly requires the main thread. The in-projection accepts any Packing
     * LiveData.
     */
    fun postFailure(error: Throwable, mutableLiveData: MutableLiveData<in Packing<Nothing>>) {
        mutableLiveData.value = Packing.Fail(error)
    }
}
