/*
 * Walks the user through four tutorial pages in a ViewPager2 linked to a TabLayout, then closes.
 * Each page is a TutorialFragment. The page-change callback swaps the Skip button for the Start
 * button on the last page, and both buttons log a click to analytics before finishing. On Android
 * 13 and later the activity also asks for notification permission when it is created.
 */
package com.soldelor.celebchamp.ui.intro

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.soldelor.celebchamp.databinding.ActivityTutorialBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.ui.base.BaseActivity

class TutorialActivity : BaseActivity() {
    override val transitionMode = TransitionMode.VERTICAL

    private lateinit var binding: ActivityTutorialBinding

    override fun onBackPressed() {
        // Back steps to the previous page. On page 0 the index stays clamped at 0, so back never
        // leaves the activity and only Skip or Start can close it.
        val nextItem = binding.viewPagerTutorial.currentItem - 1
        binding.viewPagerTutorial.setCurrentItem(nextItem.coerceAtLeast(0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 0. 터치 이벤트 핸들러 구현
        binding.tvSkip.exSetOnSingleClickListener {
            // Skip logs "N" and Start logs "Y", so the two exits can be told apart.
            AnalyticsMgr.tutorialClick("N")
            finish()
        }

        binding.tvStart.exSetOnSingleClickListener {
            AnalyticsMgr.tutorialClick("Y")
            finish()
        }

        // 1. 뷰페이저 어댑터를 생성
        binding.viewPagerTutorial.adapter = TutorialFragmentStateAdapter(this)

        // 2. ViewPager 이벤트 핸들러
        binding.viewPagerTutorial.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position 3 is the last page, given the adapter's count of 4. Changing the
                    // page count means changing this index as well.
                    binding.tvSkip.visibility = if (position != 3) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.tvStart.visibility = if (position == 3) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            }
        )

        // 3. Tab
        val tabLayoutTutorial = binding.tabLayoutTutorial
        val viewPagerTutorial = binding.viewPagerTutorial
        val tabLayoutMediator =
            TabLayoutMediator(
                tabLayoutTutorial,
                viewPagerTutorial
            ) { _, _ ->
            }
        tabLayoutMediator.attach()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The callback ignores the outcome, so the tutorial goes on whether or not permission
            // is granted.
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    inner class TutorialFragmentStateAdapter(frag: FragmentActivity) :
        FragmentStateAdapter(frag) {
        override fun getItemCount(): Int {
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            // Pager positions 0 to 3 become the 1-based page numbers 1 to 4 that TutorialFragment
            // expects.
            return TutorialFragment.newInstance(position + 1)
        }
    }

    /**
     * Registered as a property initializer so it runs during construction, before the activity
     * starts, which registerForActivityResult requires.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        }
}
