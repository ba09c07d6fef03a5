package com.soldelor.celebchamp.ui.base.mvi;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Reducer<State extends Reducer.ViewState, Event extends Reducer.ViewEvent, Effect extends Reducer.ViewEffect> {
   /**
    * Each event maps the current state to a next state plus at most one effect.
    */
   @NotNull
   Pair<State, @Nullable Effect> reduce(@NotNull State state, @NotNull Event event);

   public interface ViewEffect {
   }

   public interface ViewEvent {
   }

   public interface ViewState {
   }
}
