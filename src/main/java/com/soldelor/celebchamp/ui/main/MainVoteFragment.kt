/*
 * Hosts the vote tab: a two-page ViewPager2 with ongoing votes on page 0 and closed votes on page
 * 1, tied to the tab layout in the app bar. The two sub-fragments are built in onViewCreated and
 * handed to the pager by the inner adapter. Link data arriving through LinkProcess is kept as a
 * pending page index and applied on the next onResume. Tab callbacks forward to
 * analyticsProcessWhenActivated, which reports analytics for whichever page is showing.
 */
package com.soldelor.celebchamp.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentMainVoteBinding
import com.soldelor.celebchamp.ui.base.MainSubTabFragment
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.vote.VoteContentFragment
import com.soldelor.celebchamp.util.CelebDesignUtil

class MainVoteFragment : MainTabFragment(), LinkProcess {
    private lateinit var binding: FragmentMainVoteBinding
    private lateinit var terminateVoteFragment: VoteContentFragment
    private lateinit var ongoingVoteFragment: VoteContentFragment

    /**
     * Page index requested by link data that has not yet been applied to the pager; null means no
     * change is pending.
     */
    private var lateTabChangeIdx : Int? = null

    companion object {
        fun newInstance(): MainVoteFragment {
            return MainVoteFragment()
        }
    }

    inner class MainVoteFragmentStateAdapter(frag: MainVoteFragment) : FragmentStateAdapter(frag) {
        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Returns the instances created in onViewCreated rather than new ones, so any position
         * other than 0 maps to terminateVoteFragment.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                ongoingVoteFragment
            } else {
                terminateVoteFragment
            }
        }
    }

    /**
     * Unlike createFragment, positions other than 0 and 1 give null, so analytics is skipped for
     * them.
     */
    private fun getSubTabFragment(position: Int) : MainSubTabFragment? {
        return when(position) {
            0 -> ongoingVoteFragment
            1 -> terminateVoteFragment
            else -> null
        }
    }
    /**
     * The activated flag is not read; analytics runs for the pager's current item whenever that
     * item maps to a sub-fragment.
     */
    override fun analyticsProcessWhenActivated(activated: Boolean) {
        getSubTabFragment(
            binding.viewPagerVoteContent.currentItem
        )?.analyticsProcessOnResume()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainVoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        lateTabChangeIdx?.also {
            // Posting defers the page switch to a later pass of the UI thread. The index is
            // cleared at once, so a later resume does not apply it again.
            binding.viewPagerVoteContent.post{
                binding.viewPagerVoteContent.setCurrentItem(it)
            }
            lateTabChangeIdx = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutVoteAppbar.viewPageTitle.initialize(
            getString(R.string.vote_gnb_title)
        )

        // These must be assigned before the adapter is set, because createFragment reads these
        // lateinit fields.
        ongoingVoteFragment = VoteContentFragment.newInstance(0)
        terminateVoteFragment = VoteContentFragment.newInstance(1)

        // The pager's first child is its inner RecyclerView; turning off over-scroll there removes
        // the edge effect when swiping past the ends.
        binding.viewPagerVoteContent.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        binding.viewPagerVoteContent.adapter = MainVoteFragmentStateAdapter(this)
        binding.layoutVoteAppbar.tabContent.apply {
            CelebDesignUtil.tabAddOnTabSelectedListener(this){ position ->
                analyticsProcessWhenActivated(position)
            }
        }
        CelebDesignUtil.tabLayoutAttachViewPager(
            binding.layoutVoteAppbar.tabContent,
            binding.viewPagerVoteContent,
        )
        CelebDesignUtil.setSelectedTabTextBold(binding.layoutVoteAppbar.tabContent)
        CelebDesignUtil.addTabText(
            binding.layoutVoteAppbar.tabContent,
            0,
            getString(R.string.vote_ongoing)
        )
        CelebDesignUtil.addTabText(
            binding.layoutVoteAppbar.tabContent,
            1,
            getString(R.string.vote_closed)
        )
    }

    /**
     * Only a non-null integer is stored and the string is ignored; the index is not range-checked
     * here, so the value reaches setCurrentItem as given.
     */
    override fun receiveLinkData(integer: Int?, string: String?) {
        integer?.let {
            lateTabChangeIdx = integer
        }
    }


}
