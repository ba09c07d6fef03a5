/*
 * Shows push-notification settings: onCreate turns on edge-to-edge drawing, then sets Compose
 * content that wraps PushSettingRoute in the app theme with this activity and its view model.
 */
package com.soldelor.celebchamp.ui.side.push

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushSettingActivity : Hilt_PushSettingActivity() {

    /**
     * Created lazily on first access and kept across configuration changes of this activity.
     */
    private val viewModel by viewModels<PushSettingViewModel>()

    override val isLegacyActivity: Boolean
        get() = false

    override var screenName: String? = "manage_alarms"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            CelebChampTheme {
                PushSettingRoute(this, viewModel)
            }
        }
    }
}
