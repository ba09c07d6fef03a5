/*
 * Shows one image loaded from a URL and reports taps on it to the host activity. The URL is stored
 * in the fragment arguments by newInstance and read back in onViewCreated. It is then converted by
 * Utils.cvtHostUrl, given headers by GlideUtil and loaded by Glide into ivImage, with an error
 * drawable if loading fails.
 */
package com.soldelor.celebchamp.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentImageZoomBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.util.Utils

class ImageZoomFragment: Fragment() {

    /**
     * The host activity implements this to be told when the image is tapped; if it does not, taps
     * are ignored.
     */
    interface PageEvent {
        fun onClicked()
    }

    companion object {
        private const val BUNDLE_IMAGE_URL = "BUNDLE_IMAGE_URL"

        /**
         * The URL goes into arguments, not a field, so it is restored when the system recreates
         * the fragment.
         */
        fun newInstance(imageUrl: String): ImageZoomFragment {
            return ImageZoomFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_IMAGE_URL, imageUrl)
                }
            }
        }
    }

    private lateinit var binding: FragmentImageZoomBinding
    private var imageUrl: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImageZoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This overwrites the empty default every time, so a missing argument leaves imageUrl null
        // and no image is loaded.
        arguments?.getString(BUNDLE_IMAGE_URL).also {
            imageUrl = it
        }
        imageUrl?.let {
            Glide.with(binding.root)
                .load(GlideUtil.createGlideUrlWithHeader(Utils.cvtHostUrl(it)))
                .error(R.drawable.all_image_error)
                .into(binding.ivImage)
        }
        binding.ivImage.exSetOnSingleClickListener {
            (activity as? PageEvent)?.onClicked()
        }
    }
}
