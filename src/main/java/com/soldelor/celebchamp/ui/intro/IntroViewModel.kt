/*
 * Fetches the app configuration over the network and publishes the result through appConfig as a
 * Packing of IntroData. The request carries the stored ETag as If-None-Match, and any thrown error
 * is posted into the same LiveData as a failure instead of crashing.
 */
package com.soldelor.celebchamp.ui.intro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soldelor.celebchamp.ext.exAppConfigResponseProcess
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.intro.IntroData
import com.soldelor.celebchamp.net.S3Network
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IntroViewModel : ViewModel() {
    val appConfig = MutableLiveData<Packing<IntroData>>()

    fun getAppConfig() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, appConfig)
        }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            val headers = mapOf("If-None-Match" to ConfigMgr.getAppConfigEtag())
            // Running on Dispatchers.Main lets the result be assigned through value directly,
            // since LiveData accepts setValue only on the main thread.
            appConfig.value = this@IntroViewModel.exAppConfigResponseProcess(S3Network.svc.getAppConfig(headers))
        }
    }
}
