/*
 * Backs the "My" screen by loading the current user and their rose amount and turning the results
 * into reducer events that update MyScreenReducer state. Repository calls return flows, and only
 * the first emitted value is used, so a flow that ends empty counts as no result. Each request
 * hands onError to its repository. Loading is turned on before requests and off after them, so the
 * indicator stays on while any request is running.
 */
package com.soldelor.celebchamp.ui.my

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import com.soldelor.celebchamp.domain.repository.shop.ShopRepository
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class MyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
) : BaseViewModel<MyScreenReducer.MyState, MyScreenReducer.MyEvent, MyScreenReducer.MyEffect>(
    MyScreenReducer.MyState.initial(),
    MyScreenReducer(),
) {

    /**
     * Kept with saveable in the SavedStateHandle, so it survives process recreation. It is set to
     * true after the first load in init.
     */
    var isFirstLoaded by savedStateHandle.saveable { mutableStateOf(false) }

    init {
        // Load the user info and rose amount in parallel; fall back to cached/empty values on failure
        viewModelScope.launch {
            showLoading(true)
            // Both requests are started before either is awaited, so they run at the same time.
            // firstOrNull gives null if a flow ends without emitting.
            val deferredUserMe = async { requestUserMe().firstOrNull() }
            val deferredRoseAmount = async { requestUserRoseAmount().firstOrNull() }
            val myInfo = deferredUserMe.await()
            val roseAmount = deferredRoseAmount.await()
            // A null result falls back to the cached MeMgr.userMe, so the screen still shows a
            // user.
            sendEvent(
                MyScreenReducer.MyEvent.UpdateUserMe(
                    userMe = myInfo ?: MeMgr.userMe,
                )
            )

            // A failed or empty request shows an amount of RoseAmount(0, 0).
            sendEvent(MyScreenReducer.MyEvent.UpdateRoseAmount(roseAmount ?: RoseAmount(0L, 0L)))
            if (!isFirstLoaded) isFirstLoaded = true
            showLoading(false)
        }
    }

    override suspend fun initialDataLoad() = coroutineScope {
    }

    private fun requestLogout(): Flow<Unit> = userRepository.requestLogout(::onError)

    private fun requestUserMe(): Flow<UserMe> = userRepository.requestGetUserMe(::onError)

    private fun requestUserRoseAmount(): Flow<RoseAmount> = shopRepository.requestUserRoseAmount(::onError)

    override fun onError(e: Throwable?) {
        viewModelScope.launch {
            showLoading(false)
            // Unauthorized errors still clear loading but do not raise an UpdateError event.
            if (e?.exIsUnauthorizedError() == true) return@launch
            sendEvent(MyScreenReducer.MyEvent.UpdateError(e))
        }
    }

    override fun showLoading(loading: Boolean) {
        // The current isLoading value is read through a lambda and compared with the new value.
        // UpdateIsLoading is sent only through the callback.
        updateLoadingIfNeeded(loading, { state.value.isLoading }) {
            sendEvent(MyScreenReducer.MyEvent.UpdateIsLoading(it))
        }
    }

    fun updateIsShowLogoutDialog(isShow: Boolean) {
        viewModelScope.launch {
            sendEvent(MyScreenReducer.MyEvent.UpdateIsShowLogoutDialog(isShow))
        }
    }

    fun logout() {
        viewModelScope.launch {
            showLoading(true)
            val result = requestLogout().firstOrNull()
            // DoSnSLogout is sent only when the logout flow emitted a value. Loading is cleared in
            // both cases.
            if (result != null) {
                sendEffect(MyScreenReducer.MyEffect.DoSnSLogout)
            }
            showLoading(false)
        }
    }

    fun updateRoseAmount() {
        viewModelScope.launch {
            // No loading indicator is shown here. A null result leaves the previous amount in
            // place.
            val myInfo = requestUserRoseAmount().firstOrNull()
            myInfo?.let {
                sendEvent(MyScreenReducer.MyEvent.UpdateRoseAmount(it))
            }
        }
    }

    fun updateUserMe() {
        viewModelScope.launch {
            showLoading(true)

            // Unlike updateRoseAmount, a null result here still sends an event, using the
            // MeMgr.userMe fallback.
            val myInfo = requestUserMe().firstOrNull()
            sendEvent(
                MyScreenReducer.MyEvent.UpdateUserMe(
                    userMe = myInfo ?: MeMgr.userMe,
                )
            )
            showLoading(false)
        }
    }
}
