/*
 * Draws a Material 3 switch at a fixed 40 by 24 dp with the app's theme colors, plus previews of
 * its on and off states. The switch holds no state: the caller passes checked and must update it
 * from onCheckedChange, or the toggle will not move.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.ui.compose.ui.theme.gray040
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.white

/**
 * Celeb Champ 스위치
 *
 * @param modifier [Modifier]
 * @param checked 체크 여부
 * @param enabled 활성화 여부
 * @param onCheckedChange 체크 변경 시
 */
@Composable
fun CelebChampSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The fixed size is chained after the caller's modifier, and the disabled colors are left to
    // SwitchDefaults because only the enabled colors are given here.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.size(
            width = 40.dp,
            height = 24.dp,
        ),
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = white,
            checkedTrackColor = primary060,
            uncheckedThumbColor = white,
            uncheckedTrackColor = gray040,
            uncheckedBorderColor = Color.Transparent,
        ),
    )
}

@Preview(showBackground = true)
@Composable
fun CelebChampSwitchOnPreview() {
    // The Surface gives the preview a themed background behind the white thumb.
    Surface {
        CelebChampSwitch(
            checked = true,
            onCheckedChange = {},
        )
    }

}

@Preview(showBackground = true)
@Composable
fun CelebChampSwitchOffPreview() {
    Surface {
        // The off state shows the gray track, with its border made transparent.
        CelebChampSwitch(
            checked = false,
            onCheckedChange = {},
        )
    }
}
