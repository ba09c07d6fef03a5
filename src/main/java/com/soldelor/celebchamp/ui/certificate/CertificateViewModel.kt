/*
 * Backs the certificate screen: it reads a required CertificateArgument from saved state and, for
 * the two fan-ranking variants, fetches one certificate from RankRepository when the view model is
 * created. The result, the loading flag and any error are all sent to CertificateScreenReducer as
 * events. Snackbar messages go out as effects rather than state changes. The onError and
 * showLoading overrides are the hooks that the repository calls and the loading logic uses, so
 * failures feed into the same event path.
 */
package com.soldelor.celebchamp.ui.certificate

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.domain.repository.rank.RankRepository
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.ui.certificate.CertificateScreenReducer.CertificateEffect
import com.soldelor.celebchamp.ui.certificate.CertificateScreenReducer.CertificateEvent
import com.soldelor.celebchamp.ui.certificate.CertificateScreenReducer.CertificateState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Construction throws IllegalStateException if the saved state lacks BUNDLE_CERTIFICATION, because
 * the initial state cannot be built without it.
 */
@OptIn(SavedStateHandleSaveableApi::class)
@HiltViewModel
class CertificateViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val rankRepository: RankRepository
) : BaseViewModel<CertificateState, CertificateEvent, CertificateEffect>(
  initialState = CertificateState.initial(
    certificateArgument = checkNotNull(savedStateHandle.get<CertificateArgument>("BUNDLE_CERTIFICATION"))
  ),
  reducer = CertificateScreenReducer()
) {
  /**
   * Stored through the saved state handle so it survives process recreation; it only ever changes
   * from false to true, once the first load attempt finishes.
   */
  var isFirstLoaded by savedStateHandle.saveable { mutableStateOf(false) }

  init {
    viewModelScope.launch {
      // Argument variants other than the two fan-ranking ones fetch nothing, but still reach the
      // code below.
      when(val arg = state.value.certificateArgument) {
        is CertificateArgument.FromFanRanking -> {
          showLoading(true)
          // firstOrNull keeps only the first emission, or null if the flow completes empty, so the
          // event may carry a null certificate.
          val fanRankingCertificate = requestFanRankingCertificate(arg.candidateId).firstOrNull()
          sendEvent(CertificateEvent.UpdateFanRankingCertificate(fanRankingCertificate))
        }
        is CertificateArgument.FromMyFanRanking -> {
          showLoading(true)
          val fanRankingCertificate = requestMyFanRankingCertificate(arg.celebId).firstOrNull()
          sendEvent(CertificateEvent.UpdateFanRankingCertificate(fanRankingCertificate))
        }
        else -> {}
      }
      if(!isFirstLoaded) {
        isFirstLoaded = true
      }
      // Loading is cleared here on success; onError also clears it when a request fails.
      showLoading(false)
    }
  }

  /**
   * The type string picks the lookup: "candidate" takes a candidate id here, and "celeb" takes a
   * celeb id in the method below.
   */
  private fun requestFanRankingCertificate(candidateId: String) =
    rankRepository.requestFanRankingCertificate(
      type = "candidate",
      id = candidateId,
      onError = ::onError
    )

  private fun requestMyFanRankingCertificate(celebId: String) =
    rankRepository.requestFanRankingCertificate(
      type = "celeb",
      id = celebId,
      onError = ::onError
    )

  override fun onError(throwable: Throwable?) {
    viewModelScope.launch {
      showLoading(false)
      // Unauthorized errors are handled elsewhere and produce no error state here
      if(throwable?.exIsUnauthorizedError() == true) {
        return@launch
      }
      sendEvent(CertificateEvent.UpdateError(throwable))
    }
  }

  override fun showLoading(show: Boolean) {
    updateLoadingIfNeeded(show, { state.value.isLoading }) {
      sendEvent(CertificateEvent.UpdateIsLoading(it))
    }
  }

  fun showErrorSnackBar() {
    viewModelScope.launch {
      // The message is passed as a string resource id for the screen to resolve.
      sendEffect(CertificateEffect.ShowSnackBar(R.string.error_not_define))
    }
  }

  fun showImageSaveSuccessSnackBar() {
    viewModelScope.launch {
      sendEffect(CertificateEffect.ShowSnackBar(R.string.img_save_toast_popup))
    }
  }
}
