/*
 * Shows a swipeable image pager in Compose by wrapping a classic ViewPager in AndroidView. The
 * pager and its ImagePagerAdapter are built once, in the factory, from the given URL lists and
 * view settings. The update block does nothing, so later changes to these parameters do not reach
 * the pager.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.viewpager.widget.ViewPager
import com.soldelor.celebchamp.widget.ImagePagerAdapter

@Composable
fun CelebChampImagePager(
    modifier: Modifier = Modifier,
    activity: Activity,
    strViewType: String,
    inflater: LayoutInflater,
    view: View,
    images:ArrayList<String>,//이미지URL배열
    strExtra: String?,
    extraImages: ArrayList<String>? = null,//이미지URL배열
    index: Int = 0,
    count: Int = 0,
) {
    AndroidView(
        factory = { context: Context ->
            ViewPager(context).also { pager ->
                pager.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // Arguments are captured only when the view is first created.
                val adapter = ImagePagerAdapter(strViewType,
                    context, inflater, view, images, strExtra, extraImages, index, count
                )
                // The activity is passed apart from the factory's context.
                adapter.setImageZoomParentActivity(activity)

                pager.adapter = adapter

                // Keeps one page on each side of the visible page alive, so neighbours are already
                // built before a swipe.
                pager.offscreenPageLimit = 1
            }
        },
        modifier = modifier
            .fillMaxWidth(),
        update = { pager ->
        }
    )
}
