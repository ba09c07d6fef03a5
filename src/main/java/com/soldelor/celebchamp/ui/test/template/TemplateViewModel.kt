/*
 * Loads the signed-in user for a template screen in MVI style. initialDataLoad turns loading on,
 * takes the first value from the repository flow and sends it to the reducer as an update event,
 * then turns loading off. The repository reports errors through onError, which clears loading and
 * turns each error into an error event, except unauthorized errors. Loading changes go through
 * updateLoadingIfNeeded, which is given the current isLoading as a getter.
 */
package com.soldelor.celebchamp.ui.test.template

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class TemplateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
) : BaseViewModel<TemplateScreenReducer.TemplateState, TemplateScreenReducer.TemplateEvent, TemplateScreenReducer.TemplateEffect> (
    TemplateScreenReducer.TemplateState.initial(),
    TemplateScreenReducer(),
) {

    private fun requestUserMe(): Flow<UserMe?> {
        return userRepository.requestGetUserMe(::onError)
    }

    override suspend fun initialDataLoad() = coroutineScope {
        showLoading(true)
        requestUserMe().firstOrNull()?.let { sendEvent(TemplateScreenReducer.TemplateEvent.UpdateUserMe(it)) }
        showLoading(false)
    }

    override fun onError(e: Throwable?) {
        viewModelScope.launch {
            showLoading(false)
            // An unauthorized error stops here with loading already cleared, so no error event is
            // sent for it.
            if (e != null && e.exIsUnauthorizedError()) return@launch
            sendEvent(TemplateScreenReducer.TemplateEvent.UpdateError(e))
        }
    }

    override fun showLoading(loading: Boolean) {
        updateLoadingIfNeeded(loading, { state.value.isLoading }) { sendEvent(TemplateScreenReducer.TemplateEvent.UpdateIsLoading(it)) }
    }

}
