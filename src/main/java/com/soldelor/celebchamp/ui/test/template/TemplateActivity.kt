/*
 * Hosts the template screen by getting its view model through Hilt and drawing the Compose route
 * inside the app theme, edge to edge.
 */
package com.soldelor.celebchamp.ui.test.template

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TemplateActivity : Hilt_TemplateActivity() {
    /**
     * The viewModels() delegate scopes the view model to this activity, so the same instance
     * survives configuration changes.
     */
    private val viewModel: TemplateViewModel by viewModels()

    override val isLegacyActivity: Boolean = false
    override var screenName: String? = "스크린네임"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before setContent so the window draws behind the system bars from the first
        // frame.
        enableEdgeToEdge()

        setContent {
            CelebChampTheme {
                TemplateRoute(this, viewModel)
            }
        }
    }
}
