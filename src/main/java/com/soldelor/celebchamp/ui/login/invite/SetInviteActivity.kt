/*
 * Activity that hosts the invite-code screen: Hilt injects it, and it takes a SetInviteViewModel
 * scoped to the activity. It reads the "BUNDLE_LINK" extra, lets the view model derive the
 * received code, and then shows SetInviteRoute inside CelebChampTheme.
 */
package com.soldelor.celebchamp.ui.login.invite

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels

import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetInviteActivity : Hilt_SetInviteActivity() {

    private val viewModel: SetInviteViewModel by viewModels()

    override var screenName: String? = "edit_invi_code"

    override val isLegacyActivity: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Computed once per onCreate, before setContent, so recompositions reuse it;
        // getStringExtra gives null when the extra is absent.
        val receivedInviteCode = viewModel.getReceivedInviteCode(intent.getStringExtra("BUNDLE_LINK"))

        setContent {
            CelebChampTheme {
                SetInviteRoute(
                    activity = this,
                    viewModel = viewModel,
                    receivedInviteCode = receivedInviteCode,
                )
            }
        }
    }
}
