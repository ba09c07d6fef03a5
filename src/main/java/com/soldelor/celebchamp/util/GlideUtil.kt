/*
 * Helpers that load remote images into ImageViews with Glide, plus two memory calls and a small
 * size-ratio type. Each loader passes the url through Utils.cvtHostUrl and then through
 * createGlideUrlWithHeader, so every request carries the same Referer header. The request is then
 * tied to the lifecycle of the given View, Fragment or Context before it targets the ImageView.
 * The Fragment and Context overloads do nothing when given null. Most loaders go through the
 * private RequestManager extensions, so the circle and plain pipelines are set up in one place.
 */
package com.soldelor.celebchamp.util

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.mgr.DeviceMgr

class GlideUtil {
    companion object {
        /**
         * Loads the image with a centre crop and rounded corners. It then sizes the container and
         * the image from the device width, so the tile's width follows the screen and its height
         * follows whRatio. The layout params are changed in place after the request has started.
         */
        fun roundedRatioRect(
            containerView: View,
            imageView: ImageView,
            imageUrl: String?,
            radiusDp: Float,
            ratioToDeviceWidth: Double,
            whRatio: Long
        ) {
            val url = Utils.cvtHostUrl(imageUrl)

            Glide.with(containerView)
                .load(createGlideUrlWithHeader(url))
                .placeholder(ImageUtil.getGradientDrawableRadius(0, R.color.bluegray_015, radiusDp))
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(radiusDp.exDpToPx())
                    ))
                .into(imageView)

            // The width comes from the device width in pixels times ratioToDeviceWidth, cut to an
            // Int. For example, 1080 px × 0.5 gives 540, and whRatio 1 gives a 540×540 image.
            val w = (DeviceMgr.getWidthPx() * ratioToDeviceWidth).toInt()
            containerView.layoutParams.width = w
            imageView.layoutParams.width = w
            imageView.layoutParams.height = (w * whRatio).toInt()
        }

        /**
         * Same pipeline as roundedRatioRect but without resizing the views. It also uses
         * DiskCacheStrategy.ALL, which keeps both the fetched data and the transformed result on
         * disk.
         */
        fun roundedRect(
            containerView: View,
            imageView: ImageView,
            imageUrl: String?,
            radiusDp: Float
        ) {
            val url = Utils.cvtHostUrl(imageUrl)

            Glide.with(containerView)
                .load(createGlideUrlWithHeader(url))
                .placeholder(ImageUtil.getGradientDrawableRadius(0, R.color.bluegray_015, radiusDp))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(radiusDp.exDpToPx())
                    ))
                .into(imageView)
        }

        /**
         * override(150) asks Glide to decode at 150×150 px whatever the view's size. This keeps
         * small candidate thumbnails cheap in memory.
         */
        fun candidate(
            containerView: View,
            imageView: ImageView,
            imageUrl: String?
        ) {
            val url = Utils.cvtHostUrl(imageUrl)
            Glide.with(containerView)
                .load(createGlideUrlWithHeader(url))
                .placeholder(ImageUtil.getGradientDrawableRadius(0, R.color.bluegray_015))
                .override(150)
                .into(imageView)
        }

        fun circleCrop(
            containerView: View,
            imageView: ImageView,
            imageUrl: String?
        ) {
            Glide.with(containerView).glideCircleCrop(imageView, imageUrl)
        }

        fun normal(
            containerView: View,
            imageView: ImageView,
            imageUrl: String?
        ) {
            Glide.with(containerView).glideNormal(imageView, imageUrl)
        }

        /**
         * A null fragment skips the load entirely, and the ImageView keeps whatever it showed
         * before.
         */
        fun normal(
            fragment: Fragment?,
            imageView: ImageView,
            imageUrl: String?
        ) {
            fragment?.let { Glide.with(it).glideNormal(imageView, imageUrl) }
        }

        fun normal(
            activity: Context?,
            imageView: ImageView,
            imageUrl: String?
        ) {
            activity?.let { Glide.with(it).glideNormal(imageView, imageUrl) }
        }

        fun circleCrop(
            fragment: Fragment?,
            imageView: ImageView,
            imageUrl: String?
        ) {
            fragment?.let { Glide.with(it).glideCircleCrop(imageView, imageUrl) }
        }

        fun circleCrop(
            activity: Context?,
            imageView: ImageView,
            imageUrl: String?
        ) {
            activity?.let { Glide.with(it).glideCircleCrop(imageView, imageUrl) }
        }

        /**
         * This is the bare pipeline, with no placeholder, transform or explicit cache setting. The
         * request lifecycle follows ctx.
         */
        fun normalWithoutPlaceHolder(
            ctx: Context,
            imageView: ImageView,
            imageUrl: String?
        ) {
            val url = Utils.cvtHostUrl(imageUrl)
            Glide.with(ctx)
                .load(createGlideUrlWithHeader(url))
                .into(imageView)
        }

        fun clearMemory(context: Context) {
            Glide.get(context).clearMemory()
        }

        /**
         * The level is passed straight through to Glide, which releases memory according to how
         * severe it is.
         */
        fun trimMemory(context: Context, level: Int) {
            Glide.get(context).trimMemory(level)
        }

        /**
         * Unlike the other loaders there is no placeholder, and errorRes is shown only if the load
         * fails.
         */
        fun customLoad(ctx: Context, imageView: ImageView,
                       imageUrl: String?, @DrawableRes errorRes: Int) {
            Glide.with(ctx)
                    .load(createGlideUrlWithHeader(Utils.cvtHostUrl(imageUrl)))
                    .centerCrop()
                    .error(errorRes)
                    .into(imageView)
        }

        class GlideRatio(val width: Int, val height: Int) {
            // ConstraintLayout dimensionRatio form, e.g. "1280:720".
            val string get() = "$width:$height"
        }

        /**
         * Carries the width and height of a loaded bitmap in pixels, unscaled.
         */
        class GlideParam(val glideRatio: GlideRatio)

        /**
         * Size facts of a loaded bitmap, for fitting the view to it.
         */
        fun getGlideParamFromExtra(bitmap: Bitmap) = GlideParam(GlideRatio(bitmap.width, bitmap.height))

        /*
        Wraps the url in a GlideUrl that sends a Referer header with the request.
         */
        fun createGlideUrlWithHeader(imageUrl: String?): GlideUrl {
            val builder = LazyHeaders.Builder()
            /**
             * The same fixed Referer is sent with every image request built here, since all
             * loaders in this class go through this method.
             */
            builder.addHeader("Referer", "http://app.example")
            val headers = builder.build()
            return GlideUrl(imageUrl, headers)
        }

        /**
         * Shared by every circleCrop overload, so the circle placeholder and crop stay the same
         * whichever lifecycle owner starts the load.
         */
        private fun RequestManager.glideCircleCrop(imageView: ImageView, imageUrl: String?) {
            val url = Utils.cvtHostUrl(imageUrl)
            this.load(createGlideUrlWithHeader(url))
                    .placeholder(ImageUtil.getGradientDrawableRadius(
                            1, R.color.bluegray_015))
                    .circleCrop()
                    .into(imageView)
        }

        private fun RequestManager.glideNormal(imageView: ImageView, imageUrl: String?) {
            val url = Utils.cvtHostUrl(imageUrl)
            this.load(createGlideUrlWithHeader(url))
                    .placeholder(ImageUtil.getGradientDrawableRadius(
                            0, R.color.bluegray_015))
                    .into(imageView)
        }
    }
}
