/*
 * Defines the template screen's state, events and effects, and a reducer that maps a previous
 * state and an event to a new state. Each event replaces exactly one state field through copy and
 * leaves the others unchanged. Every result is paired with a null effect, so this reducer never
 * produces ShowSnackBar.
 */
package com.soldelor.celebchamp.ui.test.template

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.mvi.Reducer
import com.soldelor.celebchamp.ui.base.mvi.Reducer.ViewEffect
import com.soldelor.celebchamp.ui.base.mvi.Reducer.ViewEvent
import com.soldelor.celebchamp.ui.base.mvi.Reducer.ViewState

class TemplateScreenReducer :
    Reducer<TemplateScreenReducer.TemplateState, TemplateScreenReducer.TemplateEvent, TemplateScreenReducer.TemplateEffect> {
    @Immutable
    sealed class TemplateEvent : ViewEvent {
        data class UpdateIsLoading(
            val isLoading: Boolean
        ) : TemplateEvent()

        data class UpdateError(
            val throwable: Throwable?
        ) : TemplateEvent()

        data class UpdateUserMe(
            val userMe: UserMe?
        ) : TemplateEvent()
    }

    @Immutable
    sealed class TemplateEffect : ViewEffect {
        data object ShowSnackBar : TemplateEffect()
    }

    @Immutable
    data class TemplateState(
        val isLoading: Boolean = false,
        val throwable: Throwable?,
        val userMe: UserMe? = null,
    ) : ViewState {
        companion object {
            /**
             * throwable has no default value, so initial() spells out every field of the starting
             * state.
             */
            fun initial() = TemplateState(
                isLoading = false,
                throwable = null,
                userMe = null,
            )
        }
    }

    override fun reduce(
        previousState: TemplateState,
        event: TemplateEvent
    ): Pair<TemplateState, TemplateEffect?> {
        // The when over the sealed event class is exhaustive, so a new event type will not compile
        // until it gets a branch here.
        val newState = when (event) {
            is TemplateEvent.UpdateIsLoading -> previousState.copy(
                isLoading = event.isLoading
            )
            is TemplateEvent.UpdateError -> previousState.copy(
                throwable = event.throwable
            )
            is TemplateEvent.UpdateUserMe -> previousState.copy(userMe = event.userMe)
        }

        // For example, UpdateIsLoading(true) on the initial state yields a state with isLoading
        // set to true, paired with a null effect.
        return newState to null
    }
}
