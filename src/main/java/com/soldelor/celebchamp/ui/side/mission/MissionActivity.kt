/*
 * Hosts the mission screen in Compose. On creation it draws edge to edge and shows MissionRoute
 * inside CelebChampTheme, handing it this activity and a lazily created MissionViewModel.
 */
package com.soldelor.celebchamp.ui.side.mission

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MissionActivity : Hilt_MissionActivity() {

    /**
     * viewModels keeps one instance across configuration changes.
     */
    private val viewModel by viewModels<MissionViewModel>()

    override val isLegacyActivity: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            CelebChampTheme {
                MissionRoute(this, viewModel)
            }
        }
    }
}
