/*
 * Exposes AnimationSearch.e as a stateless Function1 over Group nodes. An argument that is not a
 * Group throws ClassCastException before e runs.
 */
package app.compose.animation;

import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.data.Group;

import kotlin.jvm.functions.Function1;

public final class AnimationEntrySearch implements Function1 {
    public AnimationEntrySearch() {
    }

    @Override
    public final Object invoke(Object obj) {
        return AnimationSearch.e((Group) obj);
    }

    public AnimationEntrySearch(int i) {
    }
}
