/*
 * Shows rose history in two tabs over a ViewPager2, and each page is a HistoryRoseFragment.
 * onCreate inflates the binding, sets the title from a string resource id and a back arrow that
 * finishes the activity, then installs the adapter. After that it links the tabs and labels index
 * 0 as used and index 1 as earned.
 */
package com.soldelor.celebchamp.ui.my

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityHistoryRoseBinding
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.CelebDesignUtil

class HistoryRoseActivity : BaseActivity() {

    private lateinit var binding: ActivityHistoryRoseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryRoseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPageTitle.initialize(R.string.rose_gnd_title, true)
        binding.viewPageTitle.setBackArrowClickListener { finish() }

        binding.viewPagerContent.adapter = HistoryRoseFragmentStateAdapter(this)
        CelebDesignUtil.tabLayoutAttachViewPager(binding.tabContent, binding.viewPagerContent)
        CelebDesignUtil.setSelectedTabTextBold(binding.tabContent)
        CelebDesignUtil.addTabText(binding.tabContent, 0, getString(R.string.rose_used))
        CelebDesignUtil.addTabText(binding.tabContent, 1, getString(R.string.rose_earn))
    }

    inner class HistoryRoseFragmentStateAdapter(frag: FragmentActivity) : FragmentStateAdapter(frag) {

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Positions are passed unchanged, so the first tab gets 0 and the second gets 1, and
            // the labels at tab indices 0 and 1 must match that order.
            return HistoryRoseFragment.newInstance(position)
        }
    }
}
