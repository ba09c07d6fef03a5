/*
 * Hosts the ViewVoteDetailDescBinding XML layout inside Compose and copies the given string into
 * its tvVoteDetailDesc view; the preview renders it with a sample string inside a Surface.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.soldelor.celebchamp.databinding.ViewVoteDetailDescBinding

@Composable
fun LinkifyText(text: String) {
    // The update block runs after inflation and again on recomposition, so a new text value is
    // pushed into the existing view rather than re-inflating it.
    AndroidViewBinding(ViewVoteDetailDescBinding::inflate) {
        tvVoteDetailDesc.text = text
    }
}

@Preview(showBackground = false)
@Composable
fun LinkifyTextPreview() {
    Surface {
        LinkifyText(text = "Linkify text")
    }
}
