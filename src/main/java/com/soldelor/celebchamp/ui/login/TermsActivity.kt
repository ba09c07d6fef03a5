/*
 * Shows the terms of service and the privacy policy as two tabs over a ViewPager2, with each page
 * a TermsFragment that loads its URL from ConfigMgr.config. onCreate inflates the layout and sets
 * the title. It turns off swiping, so pages change only through the tabs. It then links the tabs
 * to the pager and labels them. Finally it opens the privacy tab when the launching intent asks
 * for it.
 */
package com.soldelor.celebchamp.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityTermsBinding
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.CelebDesignUtil
import com.soldelor.celebchamp.widget.PageTitleView

class TermsActivity : BaseActivity() {

    companion object{
        const val BUNDLE_IDX = "BUNDLE_IDX"
    }

    private lateinit var binding : ActivityTermsBinding

    override var screenName: String? = "privacy_and_tos"

    /**
     * Position 0 maps to the service terms URL and any other position to the privacy URL. The
     * position is also passed to the fragment, which uses it to pick its own screen name.
     */
    inner class TermsFragmentStateAdapter(frag: FragmentActivity) : FragmentStateAdapter(frag) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            val url = if(position == 0){
                ConfigMgr.config.termsServiceUrl
            }else{
                ConfigMgr.config.termsPrivacyUrl
            }
            return TermsFragment.newInstance(position, url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPageTitle.initialize(R.string.sidebar_privacy_serviceterm, true)
        // Set-up ViewPager/TabLayout
        binding.viewPagerContent.isUserInputEnabled = false
        binding.viewPagerContent.adapter = TermsFragmentStateAdapter(this)
        // Tab labels are added after the tabs are linked to the pager, at indexes 0 and 1, in the
        // same order as the adapter's pages.
        CelebDesignUtil.tabLayoutAttachViewPager(binding.tabContent, binding.viewPagerContent)
        CelebDesignUtil.setSelectedTabTextBold(binding.tabContent)
        CelebDesignUtil.addTabText(binding.tabContent, 0, getString(R.string.privacy_serviceterm_serviceterm))
        CelebDesignUtil.addTabText(binding.tabContent, 1, getString(R.string.privacy_serviceterm_privacy))

        // A missing extra reads as 0. Only the value 1 switches tabs, and any other value leaves
        // the service terms tab showing.
        val idx = intent?.getIntExtra(BUNDLE_IDX, 0)
        if(idx == 1){
            binding.tabContent.getTabAt(1)?.select()
        }
    }
}
