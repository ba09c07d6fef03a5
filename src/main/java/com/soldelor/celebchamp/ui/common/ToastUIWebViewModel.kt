/*
 * Loads event and notice details by id, each into its own LiveData of Packing state. Each getter
 * first publishes Packing.Progress, then calls CNet.svc in viewModelScope and publishes the result
 * of exResponseProcess. Anything thrown inside the coroutine goes to
 * LiveDataErrorPoster.postFailure with the same LiveData.
 */
package com.soldelor.celebchamp.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.side.EventDetail
import com.soldelor.celebchamp.model.side.NoticeDetail
import com.soldelor.celebchamp.net.CNet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToastUIWebViewModel : ViewModel(){

    val eventDetail = MutableLiveData<Packing<EventDetail>>()

    val noticeDetail = MutableLiveData<Packing<NoticeDetail>>()

    fun getEventDetail(id: String) {
        eventDetail.value = Packing.Progress
        val errorLog = CoroutineExceptionHandler{_, throwable ->
            LiveDataErrorPoster.postFailure(throwable, eventDetail)
        }

        // Dispatchers.Main is needed because the result is assigned through value, which LiveData
        // only allows on the main thread. The handler catches exceptions the launched coroutine
        // would otherwise leave uncaught.
        viewModelScope.launch(Dispatchers.Main + errorLog) {
            val res = CNet.svc.getEvent(id)
            eventDetail.value = exResponseProcess(res)
        }
    }

    fun getNoticeDetail(id: String) {
        noticeDetail.value = Packing.Progress
        val errorLog = CoroutineExceptionHandler{_, throwable ->
            LiveDataErrorPoster.postFailure(throwable, noticeDetail)
        }

        viewModelScope.launch(Dispatchers.Main + errorLog) {
            val res = CNet.svc.getNotice(id)
            noticeDetail.value = exResponseProcess(res)
        }
    }
}
