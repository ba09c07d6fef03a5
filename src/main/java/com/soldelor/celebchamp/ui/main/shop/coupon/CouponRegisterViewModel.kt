/*
 * Runs a coupon registration screen. It loads the user's rose balance and coupon status, exchanges
 * a typed code for roses, and checks rewarded-video eligibility before sending the user to a
 * roulette. Lasting screen data (loading flag, balance, coupon error code) lives in one StateFlow.
 * One-off events and unexpected errors go out on two SharedFlows without replay. Each network call
 * goes through exResponseProcessWithFlow, and callers take only its first value with firstOrNull.
 * Failures go either to the general error stream or to checkingCouponRegisterError.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcessWithFlow
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.mgr.RvMgr
import com.soldelor.celebchamp.model.coupon.CouponCode
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.net.CNet
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CouponRegisterViewModel : ViewModel() {
    private val _couponRegisterUiState = MutableStateFlow(CouponRegisterUiState())
    val couponRegisterUiState: StateFlow<CouponRegisterUiState> =
        _couponRegisterUiState.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nobody collects is dropped, and
     * emit suspends until every current collector has received it.
     */
    private val _couponRegisterSideEffect = MutableSharedFlow<CouponRegisterSideEffect>()
    val couponRegisterSideEffect: SharedFlow<CouponRegisterSideEffect>
        get() = _couponRegisterSideEffect.asSharedFlow()

    private val _celebChampError = MutableSharedFlow<Throwable>()
    val celebChampError: SharedFlow<Throwable>
        get() = _celebChampError.asSharedFlow()

    /**
     * Launches its own coroutine so plain callbacks can call it. It clears the loading flag before
     * emitting, so the screen does not keep a spinner behind the error.
     */
    internal fun setCelebChampError(error: Throwable) {
        viewModelScope.launch {
            showProgress(false)
            _celebChampError.emit(error)
        }
    }

    /**
     * update retries its compare-and-set until it succeeds, so concurrent changes to other fields
     * of the state are not lost.
     */
    internal suspend fun showProgress(isShow: Boolean) = withContext(Dispatchers.IO) {
        _couponRegisterUiState.update { it.copy(isLoading = isShow) }
    }

    /**
     * Failures go to the general error stream. onResult is empty, so callers see only what the
     * returned Flow emits.
     */
    internal suspend fun requestUserRoseAmount(): Flow<RoseAmount?> =
        exResponseProcessWithFlow(onSvcAction = {
            CNet.svc.getUserRoseAmount()
        }, onResult = {}) {
            setCelebChampError(it)
        }

    /**
     * Failures go through the coupon-specific check instead, so known rejection codes can appear
     * as an inline error.
     */
    private suspend fun requestCouponExchange(couponCode: CouponCode): Flow<RoseAmount?> =
        exResponseProcessWithFlow(onSvcAction = {
            CNet.svc.postExchangeCoupon(code = couponCode)
        }, onResult = {}) {
            checkingCouponRegisterError(it)
        }

    /**
     * The response has no usable body (Void?). Callers rely only on its error path, which may set
     * the coupon error code.
     */
    internal suspend fun requestCouponRegisterStatus(): Flow<Void?> =
        exResponseProcessWithFlow(onSvcAction = {
            CNet.svc.getCouponUserMe()
        }, onResult = {}) {
            checkingCouponRegisterError(it)
        }

    private fun checkingCouponRegisterError(error: Throwable) {
        viewModelScope.launch {
            // Only a ServerException with status 400 or 409 and one of three codes is stored in
            // the state. For example, 409 with "C-CODE-0013" sets that code. A 409 whose
            // serverError is null, a 500, or a non-server exception reaches setCelebChampError.
            if (error is ServerException && (error.statusCode == 409 || error.statusCode == 400)) {
                when (error.serverError?.code) {
                    "C-CODE-0012" -> {
                        _couponRegisterUiState.update {
                            it.copy(couponRegisterErrorCode = "C-CODE-0012")
                        }
                    }

                    "C-CODE-0013" -> {
                        _couponRegisterUiState.update {
                            it.copy(couponRegisterErrorCode = "C-CODE-0013")
                        }
                    }

                    "C-CODE-0014" -> {
                        _couponRegisterUiState.update {
                            it.copy(couponRegisterErrorCode = "C-CODE-0014")
                        }
                    }
                    else -> {
                        setCelebChampError(error)
                    }
                }
            } else {
                setCelebChampError(error)
            }
        }
    }

    /**
     * Passing null clears a shown error code.
     */
    suspend fun setCouponRegisterErrorCode(errorCode: String?) = withContext(Dispatchers.IO) {
        _couponRegisterUiState.update { it.copy(couponRegisterErrorCode = errorCode) }
    }

    fun getFormattedDate(): String {
        val currentTimeMillis = System.currentTimeMillis()
        // 1 * 60 * 60 * 1000 is 3,600,000 ms, so the result is one hour after now.
        val futureTimeMillis = currentTimeMillis + 1 * 60 * 60 * 1000
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // The 'Z' in the pattern is a literal, so the zone is pinned to GMT to make it true. Epoch
        // 0 would format as "1970-01-01T01:00:00.000Z".
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return dateFormat.format(futureTimeMillis)
    }

    fun checkAdRvConfigAndQuota(rvUnitId: String, couponCode: String) {
        viewModelScope.launch {
            showProgress(true)
            // All three non-error outcomes emit the same GoRoulette with the ad data. Here they
            // differ only by callback, and the second facetime argument is ignored. Errors also
            // hide the loading flag, through setCelebChampError.
            RvMgr.validateRV(
                rvUnitId,
                couponCode,
                onSuccess = { adRvData ->
                    viewModelScope.launch {
                        showProgress(false)
                        _couponRegisterSideEffect.emit(
                            CouponRegisterSideEffect.GoRoulette(
                                adRvData
                            )
                        )
                    }
                },
                onRvRemainNotEnough = { adRvData ->
                    viewModelScope.launch {
                        showProgress(false)
                        _couponRegisterSideEffect.emit(
                            CouponRegisterSideEffect.GoRoulette(
                                adRvData
                            )
                        )
                    }
                },
                onRvFacetimeNotEnough = { adRvData, _ ->
                    viewModelScope.launch {
                        showProgress(false)
                        _couponRegisterSideEffect.emit(
                            CouponRegisterSideEffect.GoRoulette(
                                adRvData
                            )
                        )
                    }
                },
                onError = {
                    setCelebChampError(it)
                }
            )
        }
    }

    // Simulates a successful registration that grants 100 free roses.
    fun testRegisterCoupon(couponCode: String) {
        viewModelScope.launch {
            showProgress(true)
            delay(300)
            // A missing balance counts as zero. For example, free 50 and paid 20 become free 150
            // and paid 20, while null becomes free 100 and paid 0.
            val beforeRoseAmount = _couponRegisterUiState.value.roseAmount
            val beforePaidAmount = beforeRoseAmount?.paidAmount ?: 0L
            val beforeFreeAmount = beforeRoseAmount?.freeAmount ?: 0L

            val afterRoseAmount = RoseAmount(freeAmount = 100, paidAmount = 0)

            _couponRegisterUiState.update {
                it.copy(
                    roseAmount = RoseAmount(
                        freeAmount = afterRoseAmount.freeAmount + beforeFreeAmount,
                        paidAmount = afterRoseAmount.paidAmount + beforePaidAmount
                    ),
                    couponRegisterErrorCode = null,
                )
            }

            // The event carries only the granted amount, not the new total, and the loading flag
            // is cleared after the event.
            _couponRegisterSideEffect.emit(
                CouponRegisterSideEffect.SuccessRegisterCouponCode(
                    afterRoseAmount,
                    couponCode
                )
            )

            showProgress(false)
        }
    }

    fun registerCoupon(couponCode: String) {
        viewModelScope.launch {
            showProgress(true)
            delay(300)

            val afterRoseAmount = requestCouponExchange(
                couponCode = CouponCode(
                    couponCode = couponCode
                )
            ).firstOrNull()

            // A null result means the exchange produced no value. A known rejection code may
            // already have been set by the separately launched error check.
            if (null == afterRoseAmount) {
                showProgress(false)

                _couponRegisterSideEffect.emit(CouponRegisterSideEffect.FailureRegisterCouponCode)
                return@launch
            }

            // A fresh server balance wins over local arithmetic. If this request fails, a general
            // error is raised, yet the success event below is still emitted.
            requestUserRoseAmount().firstOrNull()?.also { userAmount ->
                _couponRegisterUiState.update {
                    it.copy(
                        roseAmount = userAmount,
                        couponRegisterErrorCode = null,
                    )
                }
            } ?: run {
                // Fall back to adding the exchanged amount to the locally known balance
                val beforeRoseAmount = _couponRegisterUiState.value.roseAmount

                // For example, a known free 10 and paid 5 plus an exchanged free 30 and paid 0
                // gives free 40 and paid 5. With no known balance, the balance stays unknown and
                // only the error code is cleared.
                if (null != beforeRoseAmount) {
                    val beforePaidAmount = beforeRoseAmount.paidAmount
                    val beforeFreeAmount = beforeRoseAmount.freeAmount
                    _couponRegisterUiState.update {
                        it.copy(
                            roseAmount = RoseAmount(
                                freeAmount = afterRoseAmount.freeAmount + beforeFreeAmount,
                                paidAmount = afterRoseAmount.paidAmount + beforePaidAmount
                            ),
                            couponRegisterErrorCode = null,
                        )
                    }
                } else {
                    _couponRegisterUiState.update {
                        it.copy(
                            couponRegisterErrorCode = null,
                        )
                    }
                }
            }

            showProgress(false)
            // As in the test path, the event carries the exchanged amount, not the updated
            // balance.
            _couponRegisterSideEffect.emit(
                CouponRegisterSideEffect.SuccessRegisterCouponCode(
                    roseAmount = afterRoseAmount,
                    couponCode = couponCode
                )
            )
        }
    }

    fun fetchCouponRegisterScreen() {
        viewModelScope.launch {
            showProgress(true)
            // Both requests start concurrently. Each deferred yields a Flow, and its first value
            // is read after the 300 ms delay.
            val deferredUserRoseAmount = async {
                requestUserRoseAmount()
            }
            val deferredCouponRegisterStatus = async {
                requestCouponRegisterStatus()
            }
            delay(300)
            val userRoseAmount = deferredUserRoseAmount.await().firstOrNull()
            // The status value is discarded. This call matters only for the error code its failure
            // handler may set.
            deferredCouponRegisterStatus.await().firstOrNull()

            // A null balance leaves the previously held balance in place.
            userRoseAmount?.also { amount ->
                _couponRegisterUiState.update { it.copy(roseAmount = amount) }
            }

            showProgress(false)
            // SuccessFetch is emitted even when either request failed, after any error has been
            // routed.
            _couponRegisterSideEffect.emit(CouponRegisterSideEffect.SuccessFetch)
        }
    }
}
