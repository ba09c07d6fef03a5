/*
 * Constraint block for a mission banner's arrow icon: it starts at the title's end, ends at the
 * parent's end and is centered vertically.
 */
package com.soldelor.celebchamp.ui.side

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Mission banner arrow icon: right after the title, vertically centered.
 */
class MissionBannerIconConstraint(private val text: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(text.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            // Wraps the icon but lets it shrink to the room between those links.
            width = Dimension.preferredWrapContent
        }
    }
}
