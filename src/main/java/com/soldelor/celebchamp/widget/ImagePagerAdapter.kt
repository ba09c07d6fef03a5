package com.soldelor.celebchamp.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.soldelor.celebchamp.databinding.ViewPagerImageBinding
import com.soldelor.celebchamp.ui.common.ImageZoomActivity
import com.soldelor.celebchamp.util.GlideUtil

/**
 * Image pager that loops: with more than one image, page 0 repeats the last image and the page
 * after the last repeats the first, so callers start on page 1 and page n shows image n - 1.
 * When paging settles on one of the repeats, it jumps to the real page without animation.
 * ratioW:ratioH, when both are above 0, sets each image's aspect ratio. In "ETC" pages a tap opens
 * the images in ImageZoomActivity (once setImageZoomParentActivity was called); the home banners
 * handle taps themselves.
 */
class ImagePagerAdapter(
    private val viewType: String,
    private val context: Context,
    private val inflater: LayoutInflater,
    private val parent: View,
    private val images: List<String>,
    private val extra: String?,
    val ids: List<String>? = null,
    private val ratioW: Int = 0,
    private val ratioH: Int = 0
) : PagerAdapter() {

    private var zoomParentActivity: Activity? = null
    private var pagerHooked = false

    private val isLoop get() = images.size > 1

    fun setImageZoomParentActivity(activity: Activity) {
        zoomParentActivity = activity
    }

    override fun getCount(): Int = if (isLoop) images.size + 2 else images.size

    private fun imageIndex(position: Int): Int =
        if (isLoop) (position - 1 + images.size) % images.size else position

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        hookPager(container)
        val binding = ViewPagerImageBinding.inflate(inflater, container, false)
        val index = imageIndex(position)
        if (ratioW > 0 && ratioH > 0) {
            (binding.ivImage.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.dimensionRatio = "$ratioW:$ratioH"
                binding.ivImage.layoutParams = it
            }
        }
        GlideUtil.normal(context, binding.ivImage, images[index])
        if (viewType == "ETC") {
            binding.root.setOnClickListener {
                zoomParentActivity?.let { act ->
                    val intent = Intent(act, ImageZoomActivity::class.java)
                    intent.putExtra(ImageZoomActivity.BUNDLE_IMAGE_URL_ARRAY, images.toTypedArray())
                    intent.putExtra(ImageZoomActivity.BUNDLE_INIT_IDX, index)
                    act.startActivity(intent)
                }
            }
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun hookPager(container: ViewGroup) {
        val pager = container as? ViewPager ?: return
        if (pagerHooked || !isLoop) return
        pagerHooked = true
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state != ViewPager.SCROLL_STATE_IDLE) return
                when (pager.currentItem) {
                    0 -> pager.setCurrentItem(images.size, false)
                    images.size + 1 -> pager.setCurrentItem(1, false)
                }
            }
        })
    }
}
