/*
 * Shows the user's own vote content in two tabs over a ViewPager2, and each page is a
 * VoteContentFragment. onCreate inflates the binding, sets the title and a back arrow that
 * finishes the activity, and installs the adapter. It then uses CelebDesignUtil to link the tab
 * layout and label tabs 0 and 1. The adapter's page count and the tab indices have to stay in
 * step.
 */
package com.soldelor.celebchamp.ui.my

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityHistoryContentBinding
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.vote.VoteContentFragment
import com.soldelor.celebchamp.util.CelebDesignUtil

class HistoryContentActivity : BaseActivity() {

    private lateinit var binding: ActivityHistoryContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPageTitle.initialize(getString(R.string.myprofile_my_contents), true)
        binding.viewPageTitle.setBackArrowClickListener { finish() }

        // The adapter is set before the tab helpers run, so they get a pager that already has its
        // two pages.
        binding.viewPagerContent.adapter = HistoryContentFragmentStateAdapter(this)
        CelebDesignUtil.tabLayoutAttachViewPager(binding.tabContent, binding.viewPagerContent)
        CelebDesignUtil.setSelectedTabTextBold(binding.tabContent)
        CelebDesignUtil.addTabText(binding.tabContent, 0, getString(R.string.vote_ongoing))
        CelebDesignUtil.addTabText(binding.tabContent, 1, getString(R.string.vote_closed))
    }

    inner class HistoryContentFragmentStateAdapter(frag: FragmentActivity) : FragmentStateAdapter(frag) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Page positions 0 and 1 pass 2 and 3 to newInstance, so both tabs use the same
            // fragment class and differ only by that argument.
            return VoteContentFragment.newInstance(position + 2)
        }
    }
}
