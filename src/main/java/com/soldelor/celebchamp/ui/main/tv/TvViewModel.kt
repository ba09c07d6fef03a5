/*
 * Fetches TV content from the S3 network service and publishes the processed result, or a failure,
 * through one LiveData that the UI observes.
 */
package com.soldelor.celebchamp.ui.main.tv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.tv.TvContent
import com.soldelor.celebchamp.net.S3Network
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TvViewModel: ViewModel() {

    val tvContent = MutableLiveData<Packing<TvContent>>()

    fun loadTvContent() {
        // Runs on the main dispatcher so the value can be set directly, and errors are posted into
        // tvContent instead of escaping the scope.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler{ _, e -> LiveDataErrorPoster.postFailure(e, tvContent) }) {
            tvContent.value = exResponseProcess(S3Network.svc.getTvContent())
        }
    }
}
