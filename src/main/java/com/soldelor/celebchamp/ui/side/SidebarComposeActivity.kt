/*
 * Shows the sidebar as a Compose screen: the activity gets a SidebarViewModel scoped to itself,
 * then onCreate hands the activity and that view model to SidebarRoute inside the app theme.
 */
package com.soldelor.celebchamp.ui.side

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SidebarComposeActivity : Hilt_SidebarComposeActivity() {
    override var screenName: String? = "sidebar"
    override var isLegacyActivity: Boolean = false
        private set
    override val transitionMode: BaseActivity.TransitionMode = BaseActivity.TransitionMode.HORIZONTAL

    /**
     * Created lazily on first access and kept across configuration changes, so sidebar state
     * survives rotation.
     */
    private val viewModel: SidebarViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars.
        enableEdgeToEdge()
        setContent {
            CelebChampTheme {
                SidebarRoute(
                    this@SidebarComposeActivity,
                    viewModel,
                )
            }
        }
    }
}
