// Stand-in for the Kakao SDK's feed template models (FeedTemplate, Content, Link, Button).
package com.kakao.sdk.template.model

import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds a feed's JSON by nesting each part's toJson; put drops any null field or button list.
 */
data class Link(val webUrl: String? = null, val mobileWebUrl: String? = null) {
    fun toJson(): JSONObject = JSONObject().put("web_url", webUrl).put("mobile_web_url", mobileWebUrl)
}

data class Content(
    val title: String? = null,
    val imageUrl: String? = null,
    val link: Link,
    val description: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
) {
    fun toJson(): JSONObject = JSONObject().put("title", title).put("image_url", imageUrl).put("link", link.toJson())
        .put("description", description).put("image_width", imageWidth).put("image_height", imageHeight)
}

data class Button(val title: String, val link: Link) {
    fun toJson(): JSONObject = JSONObject().put("title", title).put("link", link.toJson())
}

data class FeedTemplate(val content: Content, val buttons: List<Button>? = null) {
    fun toJson(): JSONObject = JSONObject().put("object_type", "feed").put("content", content.toJson())
        .put("buttons", buttons?.let { list -> JSONArray(list.map { it.toJson() }) })
}
