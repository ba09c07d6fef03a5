/*
 * Holds the health-check result as LiveData of Packing states. fetchHealth first sets Progress,
 * then calls CNet.svc.getHealth in a coroutine and stores the processed response. Any exception
 * thrown in that coroutine is posted as a failure.
 */
package com.soldelor.celebchamp.ui.sample

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.Health
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SampleViewModel : ViewModel() {

	val liveData = MutableLiveData<Packing<Health>>()

	fun fetchHealth() {
		// Packing.Progress 를 먼저 전달해야 진행 다이얼로그가 뜬다
		liveData.value = Packing.Progress
		val handler = CoroutineExceptionHandler { _, throwable ->
			LiveDataErrorPoster.postFailure(throwable, liveData)
		}
		// Running on the Main dispatcher lets the block assign liveData.value directly, which must
		// happen on the main thread.
		viewModelScope.launch(Dispatchers.Main + handler) {
			with(CNet.svc) {
				val health = getHealth()
				liveData.value = exResponseProcess(health)
			}
		}
	}
}
