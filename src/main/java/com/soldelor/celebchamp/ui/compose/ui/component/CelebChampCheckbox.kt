/*
 * Draws a checkbox as a round icon button that shows one of two drawables depending on the checked
 * flag passed in. The component keeps no state of its own: a click only reports the opposite of
 * the current flag through onChecked, and the caller must feed the new value back as checked for
 * the icon to change. Two previews render the on and off states inside a padded Surface.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R

@Composable
fun CelebChampCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onChecked: (Boolean?) -> Unit
) {

    // The icon is chosen again on each recomposition, so it always matches the checked value the
    // caller last passed in.
    val icon = if (checked) {
        ImageVector.vectorResource(id = R.drawable.btn_checkbox_on_darkgray_60_22)
    } else {
        ImageVector.vectorResource(id = R.drawable.btn_checkbox_off_darkgray_60_22)
    }

    // A click sends the inverse of the current flag, e.g. checked = false calls onChecked(true);
    // the clip to CircleShape also bounds the button's ripple to a circle.
    IconButton(
        onClick = { onChecked(!checked) },
        modifier = modifier.clip(CircleShape),
        enabled = enabled
    ) {
        // Color.Unspecified leaves the drawable's own colors as they are instead of tinting it
        // with the current content color.
        Icon(
            imageVector = icon,
            contentDescription = "checkbox",
            tint = Color.Unspecified
        )
    }
}

@Composable
@Preview
fun CelebChampCheckboxOnPreview() {
    // The Surface gives the preview a themed background behind the checkbox.
    Surface {
        CelebChampCheckbox(
            checked = true,
            modifier = Modifier.padding(10.dp),
            onChecked = {}
        )
    }
}

@Composable
@Preview
fun CelebChampCheckboxOffPreview() {
    Surface {
        CelebChampCheckbox(
            checked = false,
            modifier = Modifier.padding(10.dp),
            onChecked = {}
        )
    }
}
