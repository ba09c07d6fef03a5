/*
 * Sends a terms-acceptance request and reports its state through one LiveData that callers
 * observe. patchTerms sets Progress first, then replaces it with the processed response or a
 * posted failure.
 */
package com.soldelor.celebchamp.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.my.TermsReq
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AcceptTermsViewModel : ViewModel() {
    //
    // 약관 동의
    //
    val terms = MutableLiveData<Packing<Void>>()
    fun patchTerms(termsReq: TermsReq) {
        // Set before launching, so observers see Progress right away; direct assignment means
        // patchTerms must be called on the main thread.
        terms.value = Packing.Progress

        // Exceptions thrown by the request go to this handler, which hands them to
        // LiveDataErrorPoster along with terms.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, ex ->
            LiveDataErrorPoster.postFailure(ex, terms)
        }) {
            // The coroutine runs on Main, so value can be set directly here.
            terms.value = exResponseProcess (
                CNet.svc.patchTerms(termsReq)
            )
        }
    }
}
