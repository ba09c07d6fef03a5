/*
 * Wraps one Ad Manager view, sized as a standard banner, in a FrameLayout. The host calls loadAd
 * to request an ad and forwards resume, pause and destroy to the inner view, which
 * AdBannerLifecycleAware can do from lifecycle events.
 */
package com.soldelor.celebchamp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.AdTargetMgr

/**
 * Ad Manager banner. The unit comes from the constructor, else from app:adUnitId, else
 * R.string.ad_banner_id. Requests carry the bias targeting of AdTargetMgr.
 */
class AdBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    adUnitId: String? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adView = AdManagerAdView(context)

    init {
        val attrUnitId = attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.AdBanner)
            try {
                a.getString(R.styleable.AdBanner_adUnitId)
            } finally {
                // Recycling in finally returns the TypedArray even when reading the attribute
                // throws.
                a.recycle()
            }
        }
        adView.adUnitId = adUnitId ?: attrUnitId ?: context.getString(R.string.ad_banner_id)
        adView.setAdSizes(AdSize.BANNER)
        addView(adView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun loadAd() {
        // With no AdTargetMgr instance or no request, no ad is requested and nothing reports it.
        AdTargetMgr.getInstance()?.getBiasTargetRequest()?.let { adView.loadAd(it) }
    }

    fun resume() = adView.resume()

    fun pause() = adView.pause()

    fun destroy() = adView.destroy()
}
