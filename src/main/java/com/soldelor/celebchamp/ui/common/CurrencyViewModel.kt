/*
 * Loads the user's rose amount from the network service and publishes each stage through one
 * LiveData: Progress first, then the processed response or a failure from a custom coroutine
 * exception handler.
 */
package com.soldelor.celebchamp.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.net.CNet
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CurrencyViewModel : ViewModel() {
    val userRoseAmount = MutableLiveData<Packing<RoseAmount>>()
    fun loadUserRoseAmount() {
        // Set before launching so observers see progress even if the request fails immediately;
        // assigning value requires a main-thread caller.
        userRoseAmount.value = Packing.Progress
        // Failures while loading are posted to the same LiveData
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) { LiveDataErrorPoster.postFailure(exception, userRoseAmount)
            }
        }
        // Runs on Main so value can be assigned directly, and any exception thrown here reaches
        // handler.
        viewModelScope.launch(Dispatchers.Main + handler) { userRoseAmount.value = this@CurrencyViewModel.exResponseProcess(CNet.svc.getUserRoseAmount())
        }
    }
}
