package com.soldelor.celebchamp.ui.base.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.RestartableStateFlow
import com.soldelor.celebchamp.ext.restartableStateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen view model of the MVI screens: events go through the reducer into state, one-off effects
 * go to the screen through effect.
 */
abstract class BaseViewModel<State : Reducer.ViewState, Event : Reducer.ViewEvent, Effect : Reducer.ViewEffect>(
    initialState: State,
    private val reducer: Reducer<State, Event, Effect>,
) : ViewModel() {

    private val _state = MutableStateFlow(initialState)

    /**
     * Collecting the state starts initialDataLoad; it starts again when collection resumes after
     * five seconds without collectors, or on restart().
     */
    val state: RestartableStateFlow<State> = _state
        .onStart { viewModelScope.launch { initialDataLoad() } }
        .restartableStateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), initialState)

    private val _effect = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    open suspend fun initialDataLoad() {}

    abstract fun onError(throwable: Throwable?)

    abstract fun showLoading(isLoading: Boolean)

    fun sendEvent(event: Event) {
        var effect: Effect? = null
        _state.update { current ->
            val (newState, newEffect) = reducer.reduce(current, event)
            effect = newEffect
            newState
        }
        effect?.let(::sendEffect)
    }

    fun sendEffect(effect: Effect) {
        _effect.trySend(effect)
    }

    /**
     * Calls update only when newValue differs from what getCurrent reads.
     */
    protected fun updateLoadingIfNeeded(newValue: Boolean, getCurrent: () -> Boolean, update: (Boolean) -> Unit) {
        if (getCurrent() != newValue) update(newValue)
    }
}
