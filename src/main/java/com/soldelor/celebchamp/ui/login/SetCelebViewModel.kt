/*
 * Loads the list of celebs and saves the user's chosen celebs, showing the state of each request
 * through LiveData that holds a Packing value. Each call sets Progress first, then starts a
 * main-thread coroutine in viewModelScope that stores the result of exResponseProcess on the
 * network response. Any exception thrown is passed to LiveDataErrorPoster for that same LiveData.
 */
package com.soldelor.celebchamp.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.misc.SetCelebReq
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetCelebViewModel : ViewModel() {

    val celebs: MutableLiveData<Packing<List<Celeb>>> = MutableLiveData()

    fun getCelebs() {
        // Progress is set synchronously, before launch, so observers see loading at once and not
        // only when the coroutine runs.
        celebs.value = Packing.Progress
        // Dispatchers.Main lets the coroutine assign value directly, because LiveData.setValue
        // must run on the main thread.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, celebs)
        }) {
            celebs.value = exResponseProcess(CNet.svc.getCelebs())
        }
    }

    /**
     * postMyCelebs and patchMyCelebs both write here, so observers cannot tell which call a result
     * came from; if both are running, the one that finishes last wins.
     */
    val updateMyCelebs: MutableLiveData<Packing<Void>> = MutableLiveData()

    fun postMyCelebs(celebs: List<String>) {
        updateMyCelebs.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, updateMyCelebs)
        }) {
            updateMyCelebs.value = exResponseProcess(
                CNet.svc.postMyCelebs(
                    SetCelebReq(celebs)
                )
            )
        }
    }

    /**
     * Works like postMyCelebs but sends the same request body through the PATCH endpoint.
     */
    fun patchMyCelebs(celebs: List<String>) {
        updateMyCelebs.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, updateMyCelebs)
        }) {
            updateMyCelebs.value = exResponseProcess(
                CNet.svc.patchMyCelebs(
                    SetCelebReq(celebs)
                )
            )
        }
    }

}
