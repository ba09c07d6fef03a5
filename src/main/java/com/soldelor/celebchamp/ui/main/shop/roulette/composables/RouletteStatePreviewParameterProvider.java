/*
 * Supplies RouletteState values to Compose previews. It holds a one-element sequence with the
 * initial state built from preview ad data, so each preview that uses it renders once with that
 * state.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.soldelor.celebchamp.model.rv.AdRvData;
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteScreenReducer;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class RouletteStatePreviewParameterProvider
      implements PreviewParameterProvider<RouletteScreenReducer.RouletteState> {
   public static final int $stable = 8;
   /**
    * Built once per provider instance; RouletteState.Companion.initial gets AdRvData's preview
    * data, so the preview does not depend on live data.
    */
   @NotNull
   private final Sequence<RouletteScreenReducer.RouletteState> values = SequencesKt.sequenceOf(
         RouletteScreenReducer.RouletteState.Companion.initial(AdRvData.Companion.buildPreviewData()));

   @Override
   public int getCount() {
      // Uses the interface's default count, which counts the values sequence; with one element,
      // the count is 1.
      return PreviewParameterProvider.super.getCount();
   }

   @Override
   @NotNull
   public Sequence<RouletteScreenReducer.RouletteState> getValues() {
      return this.values;
   }
}
