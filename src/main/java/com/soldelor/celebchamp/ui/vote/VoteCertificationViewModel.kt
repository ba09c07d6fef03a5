/*
 * Loads the certifications for an id and publishes the loading state, the result or a failure
 * through a single LiveData of Packing.
 */
package com.soldelor.celebchamp.ui.vote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoteCertificationViewModel : ViewModel() {

    val certification = MutableLiveData<Packing<List<Certification>>>()

    fun getCertifications(id: String) {

        // Progress is set synchronously, before the request starts, so observers see the loading
        // state at once.
        certification.value = Packing.Progress

        // Running on Main allows the result to be assigned through value. A thrown error goes to
        // the handler and is posted to the same LiveData as a failure.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, t -> LiveDataErrorPoster.postFailure(t, certification) }) {
            certification.value = this@VoteCertificationViewModel.exResponseProcess(CNet.svc.getCertifications(id))
        }
    }
}
