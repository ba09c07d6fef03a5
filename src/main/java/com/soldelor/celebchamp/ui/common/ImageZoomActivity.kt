/*
 * Full-screen image viewer that pages through an array of image URLs taken from the launching
 * intent, showing one ImageZoomFragment per URL in a ViewPager2. Taps reported by the fragments
 * through PageEvent.onClicked toggle the upper and lower overlay layers with paired 100 ms alpha
 * animators, while the title shows the current position out of the total. The download button
 * saves the current image, either straight into MediaStore or, on older Android versions, through
 * a user-picked file whose Uri returns as an activity result. The animators are lateinit, so
 * initAnimation must run in onCreate before any tap can toggle the overlays.
 */
package com.soldelor.celebchamp.ui.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.soldelor.celebchamp.databinding.ActivityImageZoomBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.FileUtil
import com.soldelor.celebchamp.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageZoomActivity : BaseActivity(), ImageZoomFragment.PageEvent  {
    companion object {
        const val BUNDLE_IMAGE_URL_ARRAY = "BUNDLE_IMAGE_URL_LIST"
        const val BUNDLE_INIT_IDX = "BUNDLE_INIT_IDX"

        /**
         * Makes the view visible as the fade starts, so a layer left GONE by a fade-out can appear
         * again while its alpha rises from 0.
         */
        @JvmStatic
        fun createFadeInAnimator(region: View): ObjectAnimator {
            return ObjectAnimator.ofFloat(region, "alpha", 0f, 1f).apply {
                duration = 100
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        region.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(p0: Animator) = Unit
                    override fun onAnimationCancel(p0: Animator) = Unit
                    override fun onAnimationRepeat(p0: Animator) = Unit
                })
            }
        }

        /**
         * Sets GONE on both end and cancel, so a hidden layer stops taking touches even when its
         * fade-out is cut short.
         */
        @JvmStatic
        fun createFadeOutAnimator(region: View): ObjectAnimator {
            return ObjectAnimator.ofFloat(region, "alpha", 1f, 0f).apply {
                duration = 100
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(p0: Animator) {
                        region.visibility = View.GONE
                    }

                    override fun onAnimationCancel(p0: Animator) {
                        region.visibility = View.GONE
                    }

                    override fun onAnimationStart(p0: Animator) = Unit
                    override fun onAnimationRepeat(p0: Animator) = Unit
                })
            }
        }
    }

    override val transitionMode: TransitionMode = TransitionMode.VERTICAL

    private var imageUrls : Array<String> ? = null

    private lateinit var upperRegionAniFadeIn: ObjectAnimator
    private lateinit var upperRegionAniFadeOut: ObjectAnimator
    private lateinit var lowerRegionAniFadeIn: ObjectAnimator
    private lateinit var lowerRegionAniFadeOut: ObjectAnimator

    /**
     * Holds the target state of the overlays (true means shown), flipped at once rather than when
     * an animation finishes, so repeated taps alternate cleanly.
     */
    private var layerShowMode = true

    private fun hideLayerRegion() {
        if (layerShowMode) {
            layerShowMode = false
            // Stops a fade-in still running so the two animators do not both write the same alpha
            // at once.
            if (upperRegionAniFadeIn.isStarted) {
                upperRegionAniFadeIn.cancel()
            }
            if (lowerRegionAniFadeIn.isStarted) {
                lowerRegionAniFadeIn.cancel()
            }
            upperRegionAniFadeOut.start()
            lowerRegionAniFadeOut.start()
        }
    }

    private fun showLayerRegion() {
        if (!layerShowMode) {
            layerShowMode = true
            // Cancelling the fade-out first runs its cancel listener and sets GONE. The fade-in
            // started next then makes the layer VISIBLE again, so this order must stay.
            if (upperRegionAniFadeOut.isStarted) {
                upperRegionAniFadeOut.cancel()
            }
            if (lowerRegionAniFadeOut.isStarted) {
                lowerRegionAniFadeOut.cancel()
            }
            upperRegionAniFadeIn.start()
            lowerRegionAniFadeIn.start()
        }
    }
    private fun toggleLayerShowMode() {
        if (layerShowMode) {
            hideLayerRegion()
        } else {
            showLayerRegion()
        }
    }

    override fun onClicked() {
        toggleLayerShowMode()
    }

    private lateinit var binding: ActivityImageZoomBinding

    /**
     * Carries the converted URL from the moment the file picker opens until its result arrives;
     * only the older-OS download path sets it.
     */
    private var imageUrlTempForLowerOS : String ? = null
    // On older OS versions the user picks the target file; the image is then written to the returned Uri.
    private val alForFileSaveForLowerOS =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled picker or one that returns no Uri writes nothing, and a null stored URL
            // also skips the write.
            if (it.resultCode == RESULT_OK && it.data != null) {
                it.data?.data?.let { contentUri ->
                    imageUrlTempForLowerOS?.let { url ->
                        FileUtil.downloadToTargetPath(this, url, contentUri, true)
                    }
                }
            }
        }

    /**
     * Builds one zoom fragment per URL, so the page count always equals the array length.
     */
    inner class ImageZoomFragmentStateAdapter(
        act: ImageZoomActivity,
        val param: Array<String>
    ) : FragmentStateAdapter(act) {
        override fun getItemCount(): Int = param.size
        override fun createFragment(position: Int): Fragment {
            return ImageZoomFragment.newInstance(param[position])
        }
    }

    private fun downloadImage(url : String) {
        // The URL goes through Utils.cvtHostUrl first, and a null or blank result silently cancels
        // the download.
        val downloadImageUrl = Utils.cvtHostUrl(url)
        if (downloadImageUrl.isNullOrBlank())
            return
        // Pattern yyyyMMdd_HHmmss stamps the local time to the second, so saves made in different
        // seconds get distinct names.
        val formatFileName = "celebchamp_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date(System.currentTimeMillis())) + ".jpeg"
        // SDK_INT above Q means API 30 and later write directly to MediaStore. API 29 and below
        // ask the user to create a target file instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            FileUtil.downloadFileToMediaStore(downloadImageUrl, formatFileName)
        } else {
            imageUrlTempForLowerOS = downloadImageUrl
            FileUtil.openFileCreateAction(alForFileSaveForLowerOS, "image/*", formatFileName)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTitleText(position : Int) {
        // Shows a 1-based position, so page 0 of a three-URL array reads "1 / 3".
        binding.tvTitle.text = "${position + 1} / ${imageUrls?.size?:0}"
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageZoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From TIRAMISU on, the typed overload is used. Older versions cast the untyped result.
        imageUrls =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(BUNDLE_IMAGE_URL_ARRAY, Array<String>::class.java)
        } else {
            @Suppress("DEPRECATION")
            (intent?.getSerializableExtra(BUNDLE_IMAGE_URL_ARRAY) as Array<String>)
        }


        binding.ivClose.exSetOnSingleClickListener {
            finish()
        }
        binding.ivDownload.exSetOnSingleClickListener {
            imageUrls?.getOrNull(binding.viewPagerImage.currentItem)?.let {
                downloadImage(it)
            }
        }
        imageUrls?.let {
            binding.viewPagerImage.adapter = ImageZoomFragmentStateAdapter(this, it)
            binding.viewPagerImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setTitleText(position)
                }
            })
            // Runs after the callback is registered, so moving to the start index updates the
            // title.
            binding.viewPagerImage.currentItem = intent?.getIntExtra(BUNDLE_INIT_IDX, 0) ?: 0
        }
        // Sets the title directly as well, because no page change is dispatched when the start
        // index is already the current item.
        setTitleText(binding.viewPagerImage.currentItem)

        initAnimation()
    }

    /**
     * Both layers use the same fade-in and fade-out factories, giving each layer its own
     * independent pair of animators.
     */
    private fun initAnimation() {
        val upperRegionFadeInFunc = ::createFadeInAnimator
        val upperRegionFadeOutFunc = ::createFadeOutAnimator

        upperRegionAniFadeIn = upperRegionFadeInFunc(binding.layoutUpperLayer)
        upperRegionAniFadeOut = upperRegionFadeOutFunc(binding.layoutUpperLayer)

        lowerRegionAniFadeIn = upperRegionFadeInFunc(binding.layoutLowerLayer)
        lowerRegionAniFadeOut = upperRegionFadeOutFunc(binding.layoutLowerLayer)
    }
}
