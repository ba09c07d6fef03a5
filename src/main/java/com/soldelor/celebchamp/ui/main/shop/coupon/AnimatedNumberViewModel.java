/*
 * Keeps a list of TestItem values in a state flow. The constructor fills it with 31 items, each
 * built as TestItem(index, 1000), and updateList replaces the first item with TestItem(0, 10000).
 * Readers get only the read-only view from getState. Every write goes through the private mutable
 * flow and replaces the whole list instead of changing it in place, so collectors see a new value
 * on each update.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AnimatedNumberViewModel extends ViewModel {
    public static final int $stable = 8;

    @NotNull
    private final MutableStateFlow<List<TestItem>> _state;

    @NotNull
    private final StateFlow<List<TestItem>> state;

    public AnimatedNumberViewModel() {
        MutableStateFlow<List<TestItem>> mutableStateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this._state = mutableStateFlow;
        // The read-only view wraps the same flow, so creating it before the seeding still lets it
        // see the seeded list and every later value.
        this.state = FlowKt.asStateFlow(mutableStateFlow);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 31; i++) {
            arrayList.add(new TestItem(i, 1000));
        }
        // Indices 0 through 30 give 31 items. Publishing an immutable copy keeps later changes to
        // the builder list from reaching collectors.
        mutableStateFlow.setValue(CollectionsKt.toList(arrayList));
    }

    @NotNull
    public final StateFlow<List<TestItem>> getState() {
        return this.state;
    }

    public final void updateList() {
        List<TestItem> list = this._state.getValue();
        // Copies the current list so the published value is never mutated. Only the constructor
        // and this method write _state, so the list always has 31 entries and set(0, ...) cannot
        // hit an empty list.
        List mutableList = CollectionsKt.toMutableList((Collection) list);
        mutableList.set(0, new TestItem(0, 10000));
        this._state.setValue(CollectionsKt.toList(mutableList));
    }
}
