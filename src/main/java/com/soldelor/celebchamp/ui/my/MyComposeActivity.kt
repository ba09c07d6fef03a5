/*
 * Shows the my page screen in Compose: after base setup it turns on edge-to-edge drawing and
 * renders MyRoute inside the app theme, passing this activity and a MyViewModel from viewModels(),
 * which keeps that instance for the activity across configuration changes.
 */
package com.soldelor.celebchamp.ui.my

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyComposeActivity : Hilt_MyComposeActivity() {

    private val viewModel: MyViewModel by viewModels()
    override var screenName: String? = "mypage"
    override val isLegacyActivity: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            CelebChampTheme() {
                MyRoute(
                    activity = this,
                    viewModel = viewModel
                )
            }
        }
    }
}
