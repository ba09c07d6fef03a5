/*
 * Sends a social-login request on the main dispatcher and reports progress, then success or
 * failure, through one LiveData. On success it clears the stored user state and saves the returned
 * auth result, then uploads a saved push token if there is one.
 */
package com.soldelor.celebchamp.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.model.AuthResult
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.net.CNet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SnsLoginViewModel : ViewModel() {
    val loginResult = MutableLiveData<Packing<AuthResult>>()

    fun postLogin(id: String?, email: String, token: String, kind: String) {
        // Progress is set synchronously, before the coroutine starts, so observers see it even if
        // the request fails at once.
        loginResult.value = Packing.Progress
        // Any uncaught exception from the request ends the coroutine and becomes a failure value
        // on loginResult.
        val handler = CoroutineExceptionHandler { _, th ->
            LiveDataErrorPoster.postFailure(th, loginResult)
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            var netResult = this@SnsLoginViewModel.exResponseProcess(CNet.svc.postAuth(kind, id, email, token))
            if (netResult is Packing.Suc) {
                netResult.data?.also {
                    // The clear must come first, so that it does not wipe the new token.
                    MeMgr.removeAll()
                    MeMgr.setToken(it)
                }
            }
            loginResult.value = netResult
            // This runs only when a push token was saved. An exception here is ignored, so it
            // cannot replace the login value with a failure.
            SPMgr.getString("SP_PUSH_TOKEN", null)?.run {
                runCatching { CNet.svc.putPushToken(this) }
            }
        }
    }
}
