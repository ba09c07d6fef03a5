/*
 * Sets up a ViewPager2 so neighbouring pages peek in: a decoration insets each page on both sides
 * and a transformer pulls pages toward the centre.
 */
package com.soldelor.celebchamp.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ViewPager2Util {
  class PageDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      outRect.left = margin
      outRect.right = margin
    }
  }

  companion object {
    /**
     * 이미지 preview 용 viewpager2 초기화 하는 메소드
     */
    fun initPreviewViewPager(viewPager: ViewPager2, itemMarginPx: Int, startPaddingPx: Int) {
      val endPaddingPx = startPaddingPx + itemMarginPx
      // With itemMarginPx 10 and startPaddingPx 20, each side is inset by 30 and a page at
      // position 1 is shifted 40px left, 40 = 10 + 30.
      val offsetPx = itemMarginPx + endPaddingPx

      val itemDecoration = PageDecoration(endPaddingPx)

      viewPager.offscreenPageLimit = 1
      viewPager.addItemDecoration(itemDecoration)
      viewPager.setPageTransformer { page: View, position: Float ->
        page.translationX = -offsetPx * position
      }
    }
  }
}
