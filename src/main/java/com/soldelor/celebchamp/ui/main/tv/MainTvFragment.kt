/*
 * Presents a tab screen whose two sub-tabs, recommendation and popular, sit in a ViewPager2 tied
 * to a tab layout. Both child fragments are created in onViewCreated and the adapter hands out
 * those same instances. A link target tab arrives through receiveLinkData, is held until the next
 * onResume, and is then applied with a posted page change. Tab selection and activation forward
 * analytics to whichever sub-tab fragment is current.
 */
package com.soldelor.celebchamp.ui.main.tv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentMainTvBinding
import com.soldelor.celebchamp.ui.base.MainSubTabFragment
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.main.LinkProcess
import com.soldelor.celebchamp.util.CelebDesignUtil

class MainTvFragment : MainTabFragment(), LinkProcess {
    companion object {
        fun newInstance() = MainTvFragment()
    }

    private lateinit var binding: FragmentMainTvBinding
    private lateinit var tvRecommendationFragment: TvRecommendationFragment
    private lateinit var tvPopularFragment : TvPopularFragment

    /**
     * Reports two pages. Position 0 gives the recommendation fragment and any other position gives
     * the popular one.
     */
    inner class MainTvFragmentStateAdapter(frag: MainTvFragment) : FragmentStateAdapter(frag) {
        override fun getItemCount() = 2
        override fun createFragment(position: Int) : Fragment {
            return when(position) {
                0 -> tvRecommendationFragment
                else -> tvPopularFragment
            }
        }
    }

    /**
     * Tab index waiting to be applied on resume, and null when nothing is pending.
     */
    private var lateTabChangeIdx: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainTvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The page change is posted to run after the pager's pending layout. The index is cleared
        // right away so a later resume does not jump again.
        lateTabChangeIdx?.let { idx ->
            binding.viewPagerTvContent.post {
                binding.viewPagerTvContent.setCurrentItem(idx)
            }
            lateTabChangeIdx = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vPage = binding.layoutTvAppbar.viewPageTitle
        vPage.initialize(getString(R.string.tv_gnb_title))

        // These must exist before the adapter below is set, because createFragment reads these
        // lateinit fields.
        tvRecommendationFragment = TvRecommendationFragment.newInstance()
        tvPopularFragment = TvPopularFragment.newInstance()

        // Turns off overscroll on the pager's first child view.
        binding.viewPagerTvContent.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        binding.viewPagerTvContent.adapter = MainTvFragmentStateAdapter(this)
        CelebDesignUtil.tabAddOnTabSelectedListener(binding.layoutTvAppbar.tabContent) {
            analyticsProcessWhenActivated(it)
        }
        CelebDesignUtil.tabLayoutAttachViewPager(binding.layoutTvAppbar.tabContent, binding.viewPagerTvContent)
        CelebDesignUtil.setSelectedTabTextBold(binding.layoutTvAppbar.tabContent)
        CelebDesignUtil.addTabText(binding.layoutTvAppbar.tabContent, 0, getString(R.string.tv_recommend))
        CelebDesignUtil.addTabText(binding.layoutTvAppbar.tabContent, 1, getString(R.string.tv_popularity))
    }

    /**
     * scrollContentId is ignored here. A null index leaves any earlier pending index in place.
     */
    override fun receiveLinkData(toPostListIdx: Int?, scrollContentId: String?) {
        toPostListIdx?.let { lateTabChangeIdx = it }
    }

    /**
     * The activated flag is not used, so every call notifies the fragment at the current page.
     */
    override fun analyticsProcessWhenActivated(activated: Boolean) {
        val currentFragment = getSubTabFragment(binding.viewPagerTvContent.currentItem)
        currentFragment?.analyticsProcessOnResume()
    }

    /**
     * Returns null for positions above 1, whereas the adapter maps those positions to the popular
     * fragment.
     */
    private fun getSubTabFragment(position: Int): MainSubTabFragment? {
        return when(position) {
            0 -> tvRecommendationFragment
            1 -> tvPopularFragment
            else -> null
        }
    }
}
