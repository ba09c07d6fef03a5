/*
 * Hosts the vote screen as Compose content inside a view-binding layout, keeping page, visibility
 * and scroll state in an activity-scoped MainVoteViewModel. Page changes from the UI update that
 * model and log analytics. A link index received from outside is stored and applied as a page
 * change at the next onResume.
 */
package com.soldelor.celebchamp.ui.main.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.soldelor.celebchamp.databinding.FragmentMainVoteComposeBinding
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import com.soldelor.celebchamp.ui.main.LinkProcess
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainVoteComposeFragment: Hilt_MainVoteComposeFragment(), LinkProcess {
    private var _binding: FragmentMainVoteComposeBinding? = null
    private val binding get() = _binding!!

    /**
     * Page 0 is logged as the list being open, and any other page index is logged as closed.
     */
    override fun analyticsProcessWhenActivated(isDuplicated: Boolean) {
        if (viewModel.getCurrentPageValue() == 0) {
            AnalyticsMgr.run {
                screenView("vote_list_on", MainVoteComposeFragment::class.java.simpleName)
                eventLog("votelist_view", "votelist_view_oc", "Open")
            }
        } else {
            AnalyticsMgr.run {
                screenView("vote_list_close", MainVoteComposeFragment::class.java.simpleName)
                eventLog("votelist_view", "votelist_view_oc", "Closed")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainVoteComposeBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CelebChampTheme {
                    // Remembered per fragment so recompositions reuse one callback; the page is
                    // set before logging because the analytics branch reads that page.
                    val onPage: (Int) -> Unit = remember(this@MainVoteComposeFragment) { { idx ->
                        viewModel.setCurrentPage(idx)
                        analyticsProcessWhenActivated(false)
                    } }
                    MainVoteRoute(viewModel, onPage)
                }
            }
        }

        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards hide and show transitions to the shared view model.
        viewModel.updateIsHidden(hidden)
    }

    override fun onResume() {
        super.onResume()

        // Clearing the field after use makes each received link index cause only one page change.
        lateTabChangeIdx?.also {
            Logger.logw("onResume lateTabChangeIdx : $lateTabChangeIdx")
            viewModel.onChangePage(it)
            lateTabChangeIdx = null
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    private var lateTabChangeIdx: Int? = null
    /**
     * Only stores the index and leaves linkType unused; the page change waits for onResume.
     */
    override fun receiveLinkData(linkIndex: Int?, linkType: String?) {
        lateTabChangeIdx = linkIndex
    }

    /**
     * Activity scope lets the model outlive this fragment's view and be shared across the
     * activity.
     */
    private val viewModel: MainVoteViewModel by activityViewModels()

    companion object {
        fun newInstance(): MainVoteComposeFragment = MainVoteComposeFragment()
    }

    fun scrollToTop() {
        viewModel.scrollToTop()
    }
}
