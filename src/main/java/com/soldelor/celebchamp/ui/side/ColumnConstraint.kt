/*
 * Constraint block that pins an element to the parent's top with an 8dp gap and to its end, and
 * stretches its height down to the given column's bottom.
 */
package com.soldelor.celebchamp.ui.side

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ColumnConstraint(private val column: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 8.dp)
            bottom.linkTo(column.bottom)
            end.linkTo(parent.end)
            // The height spans exactly from the top link to the column's bottom and does not wrap
            // the content.
            height = Dimension.fillToConstraints
        }
    }
}
