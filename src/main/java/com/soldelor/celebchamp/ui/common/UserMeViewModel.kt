/*
 * Drives logout, account withdrawal and loading of the current user, each with its own LiveData of
 * Packing state. Every action publishes Packing.Progress, calls CNet.svc in viewModelScope on the
 * main thread and writes back the result of exResponseProcess. Exceptions go to
 * LiveDataErrorPoster.postFailure for that same LiveData. Only loadUserMe does more than update
 * its LiveData: it also caches the fetched user in MeMgr.
 */
package com.soldelor.celebchamp.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.net.CNet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserMeViewModel : ViewModel() {
    val userMe = MutableLiveData<Packing<UserMe>>()

    /**
     * The Void type means logout and withdraw carry no payload, only the request's progress or
     * outcome.
     */
    val logout = MutableLiveData<Packing<Void>>()

    val withdraw = MutableLiveData<Packing<Void>>()

    fun putLogout() { // 로그아웃
        logout.value = Packing.Progress
        val errorLog = CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, logout)
        }
        viewModelScope.launch(Dispatchers.Main + errorLog) {
            val response = CNet.svc.putLogout()
            logout.value = exResponseProcess(response)
        }
    }

    fun withdraw() { // 탈퇴
        withdraw.value = Packing.Progress
        val errorLog = CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, withdraw)
        }
        viewModelScope.launch(Dispatchers.Main + errorLog) {
            val response = CNet.svc.deleteWithdraw()
            withdraw.value = exResponseProcess(response)
        }
    }

    fun loadUserMe() {
        userMe.value = Packing.Progress
        val errorLog = CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, userMe)
        }
        viewModelScope.launch(Dispatchers.Main + errorLog) {
            val response = CNet.svc.getUserMe()
            // The also block runs before the assignment, so MeMgr already holds the user when
            // observers receive the value. A Suc whose data is null leaves MeMgr untouched.
            userMe.value = exResponseProcess(response).also {
                if (it is Packing.Suc)
                    it.data?.let { data -> MeMgr.setUserMe(data) }
            }
        }
    }

}
