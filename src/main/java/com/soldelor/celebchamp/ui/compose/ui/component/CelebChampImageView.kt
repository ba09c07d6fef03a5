/*
 * Renders remote images in Compose through Glide's GlideImage, and the four variants differ mainly
 * in how they clip the result. Each one passes the url through Utils.cvtHostUrl and hands the
 * result to Glide as the model. Each shows a gradient drawable from ImageUtil while loading and
 * fades the image in with CrossFade. The circle and plain variants also reuse that drawable on
 * failure and switch to a fixed address when rendered in a preview.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.util.ImageUtil
import com.soldelor.celebchamp.util.Utils

/**
 * Clips only the two top corners to 10dp, so the bottom edge stays square; only a loading
 * placeholder is supplied, not a failure one.
 */
@Composable
fun GlideCandidateImageView(modifier: Modifier = Modifier, url: String? = null, scale: ContentScale = ContentScale.Crop, alignment: Alignment = Alignment.Center){

    GlideImage(
        model = Utils.cvtHostUrl(url),
        contentDescription = null,
        modifier = modifier.clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
        loading = placeholder(ImageUtil.getGradientDrawableRadius(0,R.color.bluegray_015)),
        contentScale = scale,
        alignment = alignment,
        transition = CrossFade
    )

}

@Composable
fun GlideCircleImageView(modifier: Modifier = Modifier, url: String? = null,scale: ContentScale = ContentScale.Crop, alignment: Alignment = Alignment.Center){
    // In preview mode a fixed address is used instead of the converted one
    val inspectionMode = LocalInspectionMode.current
    // The context is read here because getGradientDrawableRadius is called below in its form that
    // takes a context, and composition locals can only be read inside a composable.
    val context = LocalContext.current
    // Despite its name, this value is the image model passed to Glide, not a placeholder resource.
    val placeholderResourceId = if (inspectionMode) {
        "https://image-dev.example"
    } else {
        Utils.cvtHostUrl(url)
    }
    // Built once and passed as both loading and failure, so a failed load keeps showing the same
    // gradient as the loading state.
    val placeholder = placeholder(ImageUtil.getGradientDrawableRadius(context,1,R.color.bluegray_015))
    GlideImage(
        model = placeholderResourceId,
        contentDescription = null,
        modifier = modifier.clip(CircleShape),
        loading = placeholder,
        failure = placeholder,
        contentScale = scale,
        alignment = alignment,
        transition = CrossFade
    )

}
/**
 * Works like the circle variant but applies no clip, so the image fills the bounds set by the
 * caller's modifier, and it passes a different integer to the drawable helper.
 */
@Composable
fun GlideNormalImageView(modifier: Modifier = Modifier, url: String? = null, scale: ContentScale = ContentScale.Crop, alignment: Alignment = Alignment.Center){

    // In preview mode a fixed address is used instead of the converted one
    val inspectionMode = LocalInspectionMode.current
    val context = LocalContext.current
    val placeholderResourceId = if (inspectionMode) {
        "https://image-dev.example"
    } else {
        Utils.cvtHostUrl(url)
    }
    val placeholder = placeholder(ImageUtil.getGradientDrawableRadius(context,0,R.color.bluegray_015))
    GlideImage(
        model = placeholderResourceId,
        contentDescription = null,
        modifier = modifier,
        loading = placeholder,
        failure = placeholder,
        contentScale = scale,
        alignment = alignment,
        transition = CrossFade
    )

}
/**
 * Clips all four corners to 10dp; unlike the circle and plain variants it has no preview branch
 * and no failure placeholder.
 */
@Composable
fun GlideRoundedRectImageView(modifier: Modifier = Modifier, url: String? = null,scale: ContentScale = ContentScale.Crop, alignment: Alignment = Alignment.Center){
    val placeholderResourceId = Utils.cvtHostUrl(url)
    GlideImage(
        model = placeholderResourceId,
        contentDescription = null,
        modifier = modifier.clip(RoundedCornerShape(10.dp)),
        loading = placeholder(ImageUtil.getGradientDrawableRadius(0,R.color.bluegray_015)),
        contentScale = scale,
        alignment = alignment,
        transition = CrossFade
    )

}
