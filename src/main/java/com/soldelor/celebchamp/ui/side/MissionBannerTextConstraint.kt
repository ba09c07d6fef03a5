package com.soldelor.celebchamp.ui.side

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Mission banner title: between the parent's start and the arrow icon, vertically centered.
 */
class MissionBannerTextConstraint(private val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(icon.start)
            // Wraps its text but may shrink to the room left by the icon, so a long title is
            // ellipsized.
            width = Dimension.preferredWrapContent
        }
    }
}
