/*
 * Hosts the fan ranking screen. The activity gets its view model through the Hilt-backed
 * viewModels() delegate and passes both itself and that view model to MyFanRankingRoute inside the
 * app theme.
 */
package com.soldelor.celebchamp.ui.rank.my

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyFanRankingActivity : Hilt_MyFanRankingActivity() {
    private val viewModel: MyFanRankingViewModel by viewModels()

    override var screenName: String? = "mypage_fanranking"
    override val isLegacyActivity: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is called before setContent so the composed content can draw behind the system
        // bars.
        enableEdgeToEdge()
        setContent {
            CelebChampTheme {
                MyFanRankingRoute(activity = this, viewModel = viewModel)
            }
        }
    }
}
