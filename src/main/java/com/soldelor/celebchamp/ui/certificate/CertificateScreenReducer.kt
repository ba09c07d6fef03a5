/*
 * Turns certificate-screen events into new immutable states, and each event replaces exactly one
 * field of the previous state through copy. A state starts from initial with only a
 * CertificateArgument, so it begins with loading false, no error and no certificate. Every branch
 * of reduce pairs the new state with a null effect.
 */
package com.soldelor.celebchamp.ui.certificate

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.model.rank.FanRankingCertificate
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class CertificateScreenReducer :
    Reducer<CertificateScreenReducer.CertificateState, CertificateScreenReducer.CertificateEvent, CertificateScreenReducer.CertificateEffect> {
    override fun reduce(
        previousState: CertificateState,
        event: CertificateEvent
    ): Pair<CertificateState, CertificateEffect?> {
        // The when is exhaustive over the sealed event class, so adding an event subtype forces a
        // new branch here.
        return when (event) {
            is CertificateEvent.UpdateIsLoading -> {
                previousState.copy(isLoading = event.isLoading) to null
            }

            is CertificateEvent.UpdateError -> {
                // A null throwable clears any earlier error, because copy sets the field exactly
                // as given.
                previousState.copy(throwable = event.throwable) to null
            }

            is CertificateEvent.UpdateFanRankingCertificate -> {
                // A null certificate likewise clears one loaded earlier.
                previousState.copy(fanRankingCertificate = event.fanRankingCertificate) to null
            }

        }
    }

    @Immutable
    data class CertificateState(
        val isLoading: Boolean = false,
        val throwable: Throwable? = null,

        val certificateArgument: CertificateArgument,

        val fanRankingCertificate: FanRankingCertificate? = null
    ) : Reducer.ViewState {
        companion object {

            fun initial(
                certificateArgument: CertificateArgument
            ): CertificateState {
                return CertificateState(
                    certificateArgument = certificateArgument
                )
            }

            const val BUNDLE_CERTIFICATION = "BUNDLE_CERTIFICATION"

        }
    }

    @Immutable
    sealed class CertificateEvent : Reducer.ViewEvent {
        data class UpdateIsLoading(val isLoading: Boolean) : CertificateEvent()

        data class UpdateError(val throwable: Throwable?) : CertificateEvent()

        data class UpdateFanRankingCertificate(val fanRankingCertificate: FanRankingCertificate?) :
            CertificateEvent()
    }

    @Immutable
    sealed class CertificateEffect : Reducer.ViewEffect {
        data class ShowSnackBar(@StringRes val res: Int) : CertificateEffect()
    }

}
