/*
 * Hosts the fan ranking screen and labels it by where the user came from. onCreate reads a
 * FanRankingArgument from the intent, maps it to a screen name, and then sets the Compose content.
 */
package com.soldelor.celebchamp.ui.rank.vote

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FanRankingActivity : Hilt_FanRankingActivity() {
    // Set in onCreate from the entry point passed in the intent
    override var screenName: String? = null

    override val isLegacyActivity: Boolean = false

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: FanRankingViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Returns null if the extra is missing or not a FanRankingArgument, which leads to the
        // else branch and leaves screenName null.
        val args = IntentCompat.getParcelableExtra(intent, "BUNDLE_FAN_RANKING", FanRankingArgument::class.java)
        screenName = when(args) {
            is FanRankingArgument.FromChart -> {
                "chart_fanranking"
            }
            is FanRankingArgument.FromVote -> {
                "vote_fanranking"
            }
            else -> null
        }

        setContent {
            CelebChampTheme {
                FanRankingRoute(this, viewModel)
            }
        }
    }

}
