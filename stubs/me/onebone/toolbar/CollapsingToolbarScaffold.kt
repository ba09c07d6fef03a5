// Stand-in for toolbar-compose's CollapsingToolbarScaffold: the toolbar above the body, with no collapsing.
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Ignores state and scroll strategy, simply stacking toolbar over body, unlike toolbar-compose,
 * which collapses the toolbar as the body scrolls.
 */
interface CollapsingToolbarScope

interface CollapsingToolbarScaffoldScope

class CollapsingToolbarScaffoldState

enum class ScrollStrategy { EnterAlwaysCollapsed }

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState = remember { CollapsingToolbarScaffoldState() }

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    Column(modifier) {
        Column(Modifier.fillMaxWidth()) { Scopes.toolbar() }
        Box(Modifier.weight(1f).fillMaxWidth()) { Scopes.body() }
    }
}

private object Scopes : CollapsingToolbarScope, CollapsingToolbarScaffoldScope
