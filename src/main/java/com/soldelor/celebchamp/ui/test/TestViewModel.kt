/*
 * Fetches a Health result through CNet.svc and exposes its progress, its result or its failure as
 * Packing values on liveData.
 */
package com.soldelor.celebchamp.ui.test

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.Health
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestViewModel : ViewModel() {
    val liveData = MutableLiveData<Packing<Health>>()

    fun getLiveData() {
        // Set before launching, so observers see Progress before any result or failure.
        liveData.value = Packing.Progress
        // The main dispatcher lets the coroutine set value directly; a thrown exception skips the
        // assignment and goes to the handler instead.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, liveData)
        }) {
            liveData.value = exResponseProcess(CNet.svc.getHealth())
        }
    }
}
