/*
 * Loads a health result from the network and publishes it through liveData as a Packing value.
 * loadHealth sets Progress synchronously first, so observers see the progress state before any
 * result or failure arrives.
 */
package com.soldelor.celebchamp.ui.my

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

class HistoryContentViewModel : ViewModel() {

    val liveData = MutableLiveData<Packing<Health>>()

    fun loadHealth() {
        liveData.value = Packing.Progress

        // An exception from the call goes to LiveDataErrorPoster together with liveData instead of
        // escaping the scope.
        val handler = CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, liveData)
        }
        // Running on Main lets the result be assigned with value directly, and viewModelScope
        // cancels the job when the view model is cleared.
        viewModelScope.launch(Dispatchers.Main + handler) {
            val response = CNet.svc.getHealth()
            liveData.value = (exResponseProcess(response))
        }
    }
}
