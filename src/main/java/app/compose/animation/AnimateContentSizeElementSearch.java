/*
 * Turns AnimationSearch.AnimateContentSizeSearch.b into a one-argument function over modifier
 * elements, so it can be passed wherever a Function1 is expected.
 */
package app.compose.animation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.animation.AnimationSearch;

import kotlin.jvm.functions.Function1;

public final class AnimateContentSizeElementSearch implements Function1 {
    public AnimateContentSizeElementSearch() {
    }

    @Override
    public final Object invoke(Object obj) {
        return AnimationSearch.AnimateContentSizeSearch.b((Modifier.Element) obj);
    }

    public AnimateContentSizeElementSearch(int i) {
    }
}
