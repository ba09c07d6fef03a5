/*
 * Displays one guide image. newInstance stores the URL in the arguments bundle, and the lazy
 * property reads it back on first use. onViewCreated passes the URL through Utils.cvtHostUrl,
 * wraps it with headers via GlideUtil and loads it into the image view with Glide.
 */
package com.soldelor.celebchamp.ui.main.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentChartGuideBinding
import com.soldelor.celebchamp.ui.base.BaseFragment
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.util.ImageUtil
import com.soldelor.celebchamp.util.Utils

class ChartGuideFragment : BaseFragment() {

    private lateinit var binding: FragmentChartGuideBinding

    /**
     * The non-null assertion throws if the fragment was built without newInstance, so the bundle
     * has no URL.
     */
    private val imageUrl: String by lazy {
        arguments?.getString(BUNDLE_URL)!!
    }

    companion object {
        private const val BUNDLE_URL = "BUNDLE_URL"

        /**
         * The URL goes in the arguments bundle so the framework can restore it when it recreates
         * the fragment.
         */
        fun newInstance(url: String): ChartGuideFragment {
            val fragment = ChartGuideFragment()
            fragment.arguments = Bundle().apply {
                putString(BUNDLE_URL, url)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentChartGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SIZE_ORIGINAL loads the image at full size instead of scaling it to the view, and
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this)
            .load(GlideUtil.createGlideUrlWithHeader(Utils.cvtHostUrl(imageUrl)))
            .override(Target.SIZE_ORIGINAL)
            .placeholder(ImageUtil.getGradientDrawableRadius(0, R.color.bluegray_015))
            .into(binding.ivImage)
    }
}
