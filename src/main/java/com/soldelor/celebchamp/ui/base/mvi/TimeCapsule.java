/*
 * Contract for keeping a history of view states and picking one of them by its position.
 */
package com.soldelor.celebchamp.ui.base.mvi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TimeCapsule<State extends Reducer.ViewState> {
   void addState(@NotNull State state);

   @NotNull
   List<State> getStates();

   void selectState(int index);
}
