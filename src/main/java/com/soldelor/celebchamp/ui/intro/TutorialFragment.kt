/*
 * Displays one tutorial page, choosing its analytics screen name and its image from a 1-based page
 * number passed in the fragment arguments.
 */
package com.soldelor.celebchamp.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentTutorialBinding
import com.soldelor.celebchamp.ui.base.BaseFragment

class TutorialFragment : BaseFragment() {
    companion object {
        /**
         * Keeps the page number in arguments, which the fragment framework restores after
         * recreation, unlike a constructor parameter.
         */
        fun newInstance(idx: Int): TutorialFragment {
            return TutorialFragment().apply {
                arguments = Bundle().apply {
                    putInt(BUNDLE_IDX, idx)
                }
            }
        }

        private const val BUNDLE_IDX = "BUNDLE_IDX"
    }

    private lateinit var binding: FragmentTutorialBinding

    private var idx = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to page 1 when the arguments or the key are missing.
        idx = arguments?.getInt(BUNDLE_IDX, 1) ?: 1
        // Any number other than 1, 2 or 3, including 0 or values past 4, maps to the fourth page,
        // both here and for the image.
        screenName = when (idx) {
            1 -> "tutorial_01"
            2 -> "tutorial_02"
            3 -> "tutorial_03"
            else -> "tutorial_04"
        }
        binding.ivTutorialImage.setImageResource(
            when (idx) {
                1 -> R.drawable.tutorial_image_01
                2 -> R.drawable.tutorial_image_02
                3 -> R.drawable.tutorial_image_03
                else -> R.drawable.tutorial_image_04
            }
        )
    }
}
