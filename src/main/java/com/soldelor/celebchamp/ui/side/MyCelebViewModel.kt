/*
 * Fetches the celeb list on each getMyCelebs call and publishes it through myCelebs, first as
 * Progress and then as the processed result or a failure. A successful list is stored in
 * MyCelebMgr before observers see it.
 */
package com.soldelor.celebchamp.ui.side

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.mgr.MyCelebMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyCelebViewModel: ViewModel() {
    val myCelebs = MutableLiveData<Packing<List<Celeb>>>()

    fun getMyCelebs() {
        myCelebs.value = Packing.Progress
        // Exceptions from the request or from exResponseProcess are posted to the same LiveData,
        // so observers leave the Progress state.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, myCelebs)
        }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            val response = CNet.svc.getMyCelebs()
            val result = exResponseProcess(response)
            if (result is Packing.Suc) {
                // This runs only when the success carries data; a null list leaves MyCelebMgr
                // unchanged.
                result.data?.apply { MyCelebMgr.setMyCeleb(this) }
            }
            myCelebs.value = result
        }
    }
}
