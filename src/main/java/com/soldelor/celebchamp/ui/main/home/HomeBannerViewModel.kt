/*
 * Loads promotion lists for the home screen into two separate LiveData streams, so the popup
 * request and the floating request never overwrite each other's state. Each request first posts
 * Progress. It then runs the network call on the main dispatcher and posts the processed result.
 * Any thrown error is routed into the same LiveData as a failure.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.home.Promotion
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeBannerViewModel : ViewModel() {
    val promotion = MutableLiveData<Packing<List<Promotion>>>()

    /**
     * Sets Progress synchronously before launching, so observers see loading state even if the
     * call fails at once.
     */
    fun getPromotions(id: String, type: String) {
        promotion.value = Packing.Progress

        viewModelScope.launch(
            Dispatchers.Main
                    + CoroutineExceptionHandler { _, throwable ->
                LiveDataErrorPoster.postFailure(throwable, promotion)
            })
        {
            promotion.value =
                exResponseProcess(CNet.svc.getPromotions(id, type))
        }
    }

    val floatingPromotions = MutableLiveData<Packing<List<Promotion>>>()

    fun requestFloatingPromotions() {
        // Works like getPromotions but always requests the "home"/"floating" pair.
        floatingPromotions.value = Packing.Progress

        viewModelScope.launch(
            Dispatchers.Main
                    + CoroutineExceptionHandler { _, throwable ->
                LiveDataErrorPoster.postFailure(throwable, floatingPromotions)
            })
        {
            floatingPromotions.value =
                exResponseProcess(CNet.svc.getPromotions("home", "floating"))
        }
    }
}
