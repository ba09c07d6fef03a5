/*
 * Twelve immutable fields describe one deep link: all are strings except the shorten_url flag. The
 * snake_case property names are kept as written, so a serializer that works from property names
 * emits them unchanged.
 */
package com.soldelor.celebchamp.model.adjust

data class AdjustDeepLinkReq(
        val link_token: String,
        val campaign: String,
        val adgroup: String,
        val creative: String,
        val android_deep_link_path: String,
        val ios_deep_link_path: String,
        val shorten_url: Boolean,
        val label: String,
        val og_title: String,
        val og_description: String,
        val og_image: String,
        val redirect_ios: String
)
