/*
 * Hosts the invite screen: the activity gets its InviteViewModel through Hilt and hands both
 * itself and that model to the Compose InviteRoute, wrapped in the app theme.
 */
package com.soldelor.celebchamp.ui.side.invite

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteActivity : Hilt_InviteActivity() {
    override val isLegacyActivity = false
    override var screenName: String? = "sidebar_invitation"

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: InviteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            CelebChampTheme {
                InviteRoute(
                    activity = this,
                    viewModel = viewModel,
                )
            }
        }
    }
}
