/*
 * Shows a list of promotions as a bottom-anchored, non-cancelable popup with a paged image
 * carousel. newInstance packs the promotions into the arguments bundle, and onCreate reads them
 * back. onViewCreated splits them into three parallel lists of ids, image paths and deep links
 * that share one index. Auto sliding runs under the "HOME_POPUP" key while there is more than one
 * image. It is stopped on each touch release and in onDestroy, and restarted after a swipe. A tap
 * opens the current banner's link and records a click; the two text buttons only dismiss, and one
 * of them first stores today's date.
 */
package com.soldelor.celebchamp.ui.main.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupHomeBannerBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.LinkMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.model.home.Promotion
import com.soldelor.celebchamp.ui.base.BaseDialogFragment
import com.soldelor.celebchamp.util.DateUtil
import com.soldelor.celebchamp.util.ViewPagerSlidUtil
import com.soldelor.celebchamp.widget.ImagePagerAdapter
import java.util.Timer
import kotlin.math.abs
import kotlin.math.roundToInt

class HomeBannerDlg : BaseDialogFragment() {
    override var screenName: String? = "home_intro_popup"

    lateinit var binding: FragmentPopupHomeBannerBinding
    /**
     * Filled in onCreate; it is an empty list when the arguments or the "promotions" entry are
     * missing, so the rest of the dialog still runs with nothing to show.
     */
    private lateinit var promotions: List<Promotion>

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        promotions = arguments?.let {
            BundleCompat.getParcelableArrayList(it, "promotions", Promotion::class.java)
        } ?: listOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set here so the back key and outside touches do not close the popup; it closes only
        // through a banner tap or the two text buttons.
        isCancelable = false

        binding = FragmentPopupHomeBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Uses the same key as startSlide, so the timer-driven sliding stops once the dialog is
        // gone.
        ViewPagerSlidUtil.endSlid("HOME_POPUP")
    }

    override fun onStart() {
        super.onStart()

        // Applied in onStart because the dialog window exists by then; a null dialog or window
        // simply skips the styling.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.myDialogAnimation)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three lists are filled in the same loop, so index i in each refers to the same
        // promotion; the tap handler relies on this to pair a link with its id.
        val listIds = arrayListOf<String>()
        val listImagePath = arrayListOf<String>()
        val listDeepLink = arrayListOf<String>()

        for (item in promotions) {
            listIds.add(item.id)
            listImagePath.add(item.imagePath)
            listDeepLink.add(item.deepLink)
        }

        binding.apply {
            val adapter = ImagePagerAdapter(
                "HOME_BANNER_DLG",
                requireContext(), layoutInflater, root,
                listImagePath, null, listIds, 360, 480
            )
            viewPager.adapter = adapter

            // With a single image there is no slide, and the pager starts on its default item.
            if (listImagePath.size > 1) {
                viewPager.currentItem = 1
                ViewPagerSlidUtil.startSlide("HOME_POPUP", Timer(), viewPager, 5000)
            }

            viewPager.setOnTouchListener(object : View.OnTouchListener {
                var positionX = -1

                // On release, a tap opens the current banner's link; a swipe restarts the auto slide.
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Stores the screen x of the press so the release can tell a tap from a swipe.
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        positionX = event.rawX.roundToInt()
                    }
                    if (event?.action == MotionEvent.ACTION_UP) {
                        ViewPagerSlidUtil.endSlid("HOME_POPUP")

                        val diff = abs(positionX - event.rawX.roundToInt())

                        // A horizontal movement under 10 pixels counts as a tap; larger movement,
                        // or an empty link list, takes the swipe branch.
                        if (diff < 10 && listDeepLink.isNotEmpty()) {
                            val currentItem = binding.viewPager.currentItem
                            // Maps the pager item to a list index and clamps it into range. For
                            // example, with 3 links, item 0 and item 1 give 0, item 2 gives 1, and
                            // item 3 or any higher item gives 2.
                            var position = currentItem - 1
                            if (position < 0) {
                                position = 0
                            } else if (currentItem >= listDeepLink.size) {
                                position = listDeepLink.size - 1
                            }

                            LinkMgr.dynamicLink(requireActivity(), listDeepLink[position], "h_popup")
                            AnalyticsMgr.popupBannerClick(listIds[position])

                            dismissAllowingStateLoss()
                        } else {
                            // Restarts sliding only when the adapter reports more than one page,
                            // which matches the start condition in onCreate.
                            if ((binding.viewPager.adapter as ImagePagerAdapter).count > 1) {
                                ViewPagerSlidUtil.startSlide("HOME_POPUP", Timer(), binding.viewPager, 5000)
                            }
                        }

                        // Resets the press position so that a release without a recorded press
                        // measures its distance from -1.
                        positionX = -1
                    }
                    // Returning false leaves the event unconsumed, so the ViewPager still handles
                    // the swipe itself.
                    return false
                }
            }
            )

            tvTodayNotShow.exSetOnSingleClickListener {
                // Saves today's date under this key before closing the popup.
                SPMgr.setString("SP_HOME_BANNER_TODAY_NOT_SHOW", DateUtil.getTodayDate("DATE"))
                dismissAllowingStateLoss()
            }

            tvClose.exSetOnSingleClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(promotions: List<Promotion>): HomeBannerDlg {
            return HomeBannerDlg().apply {
                arguments = Bundle().apply {
                    // The promotions are copied into an ArrayList because putParcelableArrayList
                    // accepts only that type.
                    val promotionsList = arrayListOf<Promotion>()
                    promotionsList.addAll(promotions)
                    putParcelableArrayList("promotions", promotionsList)
                }
            }
        }
    }
}
