/*
 * Loads the admin and celeb push flags from the server into two LiveData values, and sends each
 * toggle to the server separately. Every call runs on the main dispatcher in viewModelScope, so it
 * is cancelled when the view model is cleared, and errorLog logs any exception thrown inside it.
 */
package com.soldelor.celebchamp.ui.side

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.misc.PushSettingAdminReq
import com.soldelor.celebchamp.model.misc.PushSettingCelebReq
import com.soldelor.celebchamp.net.CNet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Push flags of the old push settings screen (SetPushActivity): 1 while a notification is on, 0
 * while it is off.
 */
class SetPushViewModel : ViewModel() {
    val adminNotification = MutableLiveData<Int>()
    val celebNotification = MutableLiveData<Int>()

    // Failures only leave the boxes as they are.
    private val errorLog = CoroutineExceptionHandler { _, throwable ->
        Logger.logw("push setting : $throwable")
    }

    fun loadPushSetting() {
        viewModelScope.launch(Dispatchers.Main + errorLog) {
            val result = exResponseProcess(CNet.svc.getPushSetting())
            // Only a success carrying data updates the flags; until then neither LiveData holds a
            // value.
            if (result is Packing.Suc) {
                result.data?.let {
                    adminNotification.value = if (it.notificationOfAdmin) 1 else 0
                    celebNotification.value = if (it.notificationOfCeleb) 1 else 0
                }
            }
        }
    }

    /**
     * Neither patch reads its result or updates the LiveData values.
     */
    fun patchAdminNotification(isOn: Boolean) {
        viewModelScope.launch(Dispatchers.Main + errorLog) {
            exResponseProcess(CNet.svc.patchPushSettingAdmin(PushSettingAdminReq(isOn)))
        }
    }

    fun patchCelebNotification(isOn: Boolean) {
        viewModelScope.launch(Dispatchers.Main + errorLog) {
            exResponseProcess(CNet.svc.patchPushSettingCeleb(PushSettingCelebReq(isOn)))
        }
    }
}
