/*
 * Shows a two-page chart guide screen. A ViewPager2 holds one ChartGuideFragment per page, and
 * each page is given an image URL from ConfigMgr's config. A tab layout is linked to the pager,
 * and its labels are set by tab index.
 */
package com.soldelor.celebchamp.ui.main.chart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityChartGuideBinding
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.CelebDesignUtil

class ChartGuideActivity : BaseActivity() {
    override var screenName: String? = "chart_guide"

    private lateinit var binding: ActivityChartGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPageTitle.initialize(R.string.chart_info_title, true)

        binding.viewPagerContent.adapter =
            ChartGuideFragmentStateAdapter(this@ChartGuideActivity)

        CelebDesignUtil.tabLayoutAttachViewPager(binding.tabContent, binding.viewPagerContent)
        CelebDesignUtil.setSelectedTabTextBold(binding.tabContent)
        CelebDesignUtil.addTabText(binding.tabContent, 0, getString(R.string.chart_info_celebchart))
        CelebDesignUtil.addTabText(binding.tabContent, 1, getString(R.string.chart_info_bizchart))
    }

    inner class ChartGuideFragmentStateAdapter(act: ChartGuideActivity) :
        FragmentStateAdapter(act) {
        /**
         * The fixed count of 2 must match the two tab labels added at indices 0 and 1 and the two
         * branches of createFragment.
         */
        override fun getItemCount(): Int = 2

        /**
         * Position 0 gets guideChart1, and every other position falls to the else branch and gets
         * guideChart2.
         */
        override fun createFragment(position: Int): Fragment =
            if (position == 0) ChartGuideFragment.newInstance(ConfigMgr.config.guideChart1)
            else ChartGuideFragment.newInstance(ConfigMgr.config.guideChart2)
    }
}
