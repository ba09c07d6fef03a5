/*
 * Exposes AnimationSearch.j as a stateless Function1 that takes a Group and returns j's result
 * unchanged. The int constructor ignores its argument.
 */
package app.compose.animation;

import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.data.Group;

import kotlin.jvm.functions.Function1;

public final class AnimationGroupSearch implements Function1 {
    public AnimationGroupSearch() {
    }

    @Override
    public final Object invoke(Object obj) {
        return AnimationSearch.j((Group) obj);
    }

    public AnimationGroupSearch(int i) {
    }
}
