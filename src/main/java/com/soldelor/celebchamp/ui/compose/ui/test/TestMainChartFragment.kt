/*
 * Hosts a Compose chart screen inside a tab fragment: onCreateView returns a ComposeView that
 * renders TestMainChartScreen in the app theme on a colored Surface, handing it the fragment's
 * view model. Tab activation records a chart_view analytics event, and resume only writes a log
 * line.
 */
package com.soldelor.celebchamp.ui.compose.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.compose.ui.test.composables.TestMainChartScreen
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme

class TestMainChartFragment : MainTabFragment() {
    /**
     * Obtained through viewModels(), so it is scoped to this fragment, outlives configuration
     * changes and is the instance the composed screen reads.
     */
    private val testMainChartViewModel: TestMainChartViewModel by viewModels()

    /**
     * The activated flag is not consulted, so every call records chart_view.
     */
    override fun analyticsProcessWhenActivated(activated: Boolean) {
        Logger.logw("TEST_CHART_COMPOSE analyticsProcessWhenActivated")
        AnalyticsMgr.eventLog("chart_view")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        Logger.logw("TEST_CHART_COMPOSE onResume")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val ctx = requireContext()
        return ComposeView(ctx).apply {
            // Ties disposal of the composition to the lifecycle owner of the view tree being
            // destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                CelebChampTheme {
                    // The background comes from the red_050 color resource, resolved through the
                    // ComposeView's context.
                    Surface(
                        color = Color(context.getColor(R.color.red_050))
                    ) {
                        TestMainChartScreen(
                            testMainChartViewModel = testMainChartViewModel
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): TestMainChartFragment {
            return TestMainChartFragment()
        }

        private const val CELEB_CHAMP_BRAND = "celebchamp"
    }
}
