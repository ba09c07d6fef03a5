/*
 * Styles TabLayout tabs with TextView custom labels and links the tabs to a ViewPager2. addTabText
 * gives a tab a single-line, centered label, bold only at position 0 so the first tab starts out
 * looking selected. setSelectedTabTextBold then swaps bold and normal as the selection moves,
 * which needs every tab to already hold a TextView. TabLayoutMediator rebuilds the tabs from the
 * pager's adapter when attached, so labels added before tabLayoutAttachViewPager are replaced.
 */
package com.soldelor.celebchamp.util

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exSetTypeface

class CelebDesignUtil {
    companion object {

        /**
         * Does nothing when no tab exists at position, because getTabAt returns null there.
         */
        fun addTabText(tabLayout: TabLayout, position: Int, name: String) {
            val tv = TextView(tabLayout.context)
            tv.gravity = Gravity.CENTER
            tv.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.bluegray_060))
            tv.text = name
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tv.exSetTypeface(if (position==0) Typeface.BOLD else Typeface.NORMAL)
            tv.maxLines = 1
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.gravity = Gravity.CENTER
            tabLayout.getTabAt(position)?.customView = tv
        }

        // 선택된 Tab의 글씨를 Bold 로 변경
        fun setSelectedTabTextBold(tabLayout: TabLayout) {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // This cast throws unless addTabText has already set a TextView as this tab's
                    // custom view.
                    val tabCustomView = tab.customView as TextView

                    tabCustomView.let {
                        it.setTypeface(ResourcesCompat.getFont(it.context, R.font.spoqa_han_sans_neo_font), Typeface.BOLD)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val tabCustomView = tab.customView as TextView

                    tabCustomView.let {
                        it.setTypeface(ResourcesCompat.getFont(it.context, R.font.spoqa_han_sans_neo_font), Typeface.NORMAL)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        /**
         * Only a new selection calls the listener, always with false; unselecting and reselecting
         * a tab never call it.
         */
        fun tabAddOnTabSelectedListener(tabLayout: TabLayout, listener: (Boolean) -> Unit){
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabSelected(tab: TabLayout.Tab) {
                    listener(false)
                }
            })
        }

        // tablayout 와 viewpager(ViewPager2 방식) 연결
        fun tabLayoutAttachViewPager(tabLayout: TabLayout, viewPager: ViewPager2) {
            // The empty callback leaves tab text unset, so labels come only from addTabText.
            TabLayoutMediator(tabLayout, viewPager) { _, _ ->
            }.attach()
        }
    }
}
