/*
 * Runs two attendance requests and exposes each result as Packing through its own LiveData. Each
 * request first sets Progress synchronously and then calls the service on the main dispatcher.
 * exResponseProcess turns the service response into the final value. Any thrown exception goes to
 * the coroutine handler, which posts a failure into that same LiveData.
 */
package com.soldelor.celebchamp.ui.side

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.my.AttendanceInfo
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttendanceViewModel : ViewModel() {

    /**
     * The payload is Void, so observers only learn about progress, success or failure.
     */
    val attendanceResult = MutableLiveData<Packing<Void>>()
    val attendanceInfo = MutableLiveData<Packing<AttendanceInfo>>()

    fun postAttendance(yearMonthDate: String) {
        attendanceResult.value = Packing.Progress
        // The Main dispatcher makes the direct .value assignment inside the coroutine legal.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            LiveDataErrorPoster.postFailure(e, attendanceResult)
        }) {
            attendanceResult.value = exResponseProcess(CNet.svc.postAttendance(yearMonthDate))
        }
    }

    /**
     * A null yearMonth is passed through to the service unchanged.
     */
    fun getAttendanceInfo(yearMonth: String? = null) {
        attendanceInfo.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            LiveDataErrorPoster.postFailure(e, attendanceInfo)
        }) {
            attendanceInfo.value = exResponseProcess(CNet.svc.getAttendanceInfo(yearMonth))
        }
    }
}
