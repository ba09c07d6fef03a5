/*
 * Builds a deep link to one event and shares it with the event period, either through Kakao or as
 * text via the system share sheet, showing an error toast when no usable link comes back.
 */
package com.soldelor.celebchamp.mgr

import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.model.side.Event
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun shareEventLink(
    shareButtonClickType : String?,
    event : Event,
    ogTitle : String,
    ogDesc : String,
    ogImageUrl: String,
    activity : FragmentActivity,
    eventStartAtStr: String,
    eventEndAtStr: String,
){
    val isK = shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO"
    val isUrl = shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_URL"
    // Kakao clicks tag the link event_k; all other types, null included, tag it event_u.
    val param = when{
        isK -> "event_k"
        else ->  "event_u"
    }
    LinkMgr.createAdjustDynamicLink(adgroup = "event", creative = param
        , path = "share/events/${event.id}"
        , ogTitle = ogTitle, ogDesc = ogDesc, ogImageUrl = ogImageUrl)
        .firstOrNull()?.takeIf { it.isNotEmpty() }?.let { link ->
            when{
                isK -> {
                    ShareMgr.doKakaoShare(activity, link
                        , title = ogTitle
                        , description = activity.getString(R.string.chart_vote_event_share_kakao_desc,eventStartAtStr, eventEndAtStr)
                        , imageUrl = ogImageUrl, buttonTitle = activity.getString(R.string.event_share_kakao_button))
                }
                isUrl -> {
                    // The text puts the event period and link into the message and passes a second
                    // string built from event.title.
                    LinkMgr.shareTextUsingSystem(activity, activity.getString(R.string.event_share_og_msg,eventStartAtStr, eventEndAtStr,link)
                        ,activity.getString(R.string.event_share_ostitle, event.title))
                }
            }
        }?: run {
            // Runs only when the flow yields no link or an empty one; an unmatched click type
            // builds a link but shares nothing.
            ToastEx.show(R.string.error_not_define)
            Logger.logw("SHARE_TEST shareEvent createLinkEventDetail error")
        }
}
