/*
 * Checks a nickname with the server and then saves it, giving each request its own LiveData that
 * holds a Packing value. Both calls work the same way: set Progress, run the request in a
 * main-thread coroutine tied to viewModelScope, and store the result from exResponseProcess.
 * Exceptions go to LiveDataErrorPoster for that request's LiveData.
 */
package com.soldelor.celebchamp.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.common.Code
import com.soldelor.celebchamp.model.my.SetNicknameReq
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetNicknameViewModel : ViewModel() {

    /**
     * Holds the Code that the server returns for a checked nickname; what each code means is
     * decided by whoever observes it.
     */
    val validateNickname: MutableLiveData<Packing<Code>> = MutableLiveData()

    fun getValidateNickname(nickname: String) {
        validateNickname.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, validateNickname)
        }) {
            validateNickname.value = exResponseProcess(CNet.svc.getValidateNickname(nickname))
        }
    }

    /**
     * Uses Packing<Void> because the save request gives back no body, only whether it worked.
     */
    val setNickname: MutableLiveData<Packing<Void>> = MutableLiveData()

    fun patchNickname(nickname: String) {
        setNickname.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, setNickname)
        }) {
            setNickname.value = exResponseProcess(CNet.svc.patchNickname(SetNicknameReq(nickname)))
        }
    }
}
