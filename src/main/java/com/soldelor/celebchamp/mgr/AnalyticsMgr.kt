/*
 * Sends Firebase Analytics events, each helper fixing an event name and parameter keys and passing
 * caller values through unchanged. The eventLog overloads take up to three optional key/value
 * pairs and add a pair only when both key and value are non-null, so other helpers pass null to
 * leave a parameter out. The fan-ranking helpers use this to attach a rank only for ranks 1
 * through 10. The object keeps no state, and each call logs at once.
 */
package com.soldelor.celebchamp.mgr

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.isRose1540
import com.soldelor.celebchamp.model.misc.isRose500
import com.soldelor.celebchamp.model.misc.isRose8400

object AnalyticsMgr {


    fun screenView(screenName: String, className:String) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        }
    }

    fun eventLog(eventName: String) {
        Firebase.analytics.logEvent(eventName) {
        }
    }

    /**
     * Passes nulls for the second pair so it is skipped; three-argument calls such as
     * tutorialClick and limitedRetentionTypeEventLog resolve to this exact three-String signature.
     */
    fun eventLog(
        eventName: String,
        paramKey: String,
        paramValue: String
    ) {
        eventLog(eventName, paramKey, paramValue, null, null)
    }

    /**
     * A call with exactly five arguments resolves here rather than to the seven-argument overload,
     * because Kotlin prefers the candidate that needs no default values.
     */
    fun eventLog(
        eventName: String, param1: String? = null, paramValue1: String? = null,
        param2: String? = null, paramValue2: String? = null
    ) {
        Firebase.analytics.logEvent(eventName) {
            if (param1 != null && paramValue1 != null) {
                param(param1, paramValue1)
            }
            if (param2 != null && paramValue2 != null) {
                param(param2, paramValue2)
            }
        }

    }

    /**
     * Reached by seven-argument calls such as fanRankingFromChartEventLog; a pair with a null key
     * or a null value is dropped while the other pairs are still sent.
     */
    fun eventLog(
        eventName: String, param1: String? = null, paramValue1: String? = null,
        param2: String? = null, paramValue2: String? = null,
        param3: String? = null, paramValue3: String? = null
    ) {
        Firebase.analytics.logEvent(eventName) {
            if (param1 != null && paramValue1 != null) {
                param(param1, paramValue1)
            }
            if (param2 != null && paramValue2 != null) {
                param(param2, paramValue2)
            }
            if (param3 != null && paramValue3 != null) {
                param(param3, paramValue3)
            }
        }
    }


    fun loginComplete() {
        Firebase.analytics.logEvent("login_complete") {}
    }

    fun logout() {
        Firebase.analytics.logEvent("logout") {
        }
    }

    fun accountDelete() {
        Firebase.analytics.logEvent("account_delete") {
        }
    }


    fun voteDetailView(value: String, path: String?) {
        Firebase.analytics.logEvent("vote_detail_view") {
            param("vote_detail_view_id", value)
            // A null or empty path is left out, so the event then carries only the id.
            path?.let {
                if (path.isNotEmpty()) {
                    param("path", path)
                }
            }
        }
    }

    fun eventDetailView(value: String) {
        Firebase.analytics.logEvent("event_detail_view") {
            // Screen name and class go out as empty strings rather than being omitted.
            param(FirebaseAnalytics.Param.SCREEN_NAME, "")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "")
            param("event_detail_view_id", value)
        }
    }

    fun voteShareClick(id: String) {
        Firebase.analytics.logEvent("vote_share_click") {
            param("voting_id", id)
        }


    }

    fun voting(id: String, count: String, artist: String) {
        Firebase.analytics.logEvent("voting") {
            param("voting_id", id)
            param("voting_count", count)
            param("artist_id", artist)
        }
    }


    fun voteCommentView(value: String) {
        Firebase.analytics.logEvent("vote_comments_view") {
            param("vote_comment_view_id", value)
        }
    }

    fun eventCommentView(value: String) {
        Firebase.analytics.logEvent("event_comments_view") {
            param("event_comment_view_id", value)
        }
    }

    fun registrationComplete(snsType: String) {
        Firebase.analytics.logEvent("registration_complete") {
            // Lowercased so that, for example, "ABC" and "abc" are reported as the same value.
            param("registration_complete_sns", snsType.lowercase())
        }
    }

    fun purchase(value: String) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.PURCHASE) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "")
            // The revenue is sent as the caller's string under a custom key.
            param("purchase_revenue", value)
        }
    }

    fun myFanRankingEventLog(eventName: String, celebName: String, rank: Int) {
        // The rank's key and value come from the same range test: rank 3 adds fanranking="3위",
        // while rank 0 or 11 makes both null, so only artist_id is logged.
        eventLog(eventName,
            "artist_id", celebName,
            if(0<rank && rank<11) "fanranking" else null,
            if(0<rank && rank<11) "${rank}위" else null, )
    }



    fun fanRankingFromChartEventLog(eventName: String, chartAfflViewId: String? = null, celebName: String, rank: Int) {
        // A null chartAfflViewId also makes its key null, so that pair is skipped while the artist
        // and rank pairs are still checked as usual.
        eventLog(eventName,
            if (chartAfflViewId == null) { null } else "chart_affl_view_id" , chartAfflViewId,
            "artist_id", celebName,
            if(0<rank && rank<11) "fanranking" else null,
            if(0<rank && rank<11) "${rank}위" else null, )
    }

    fun fanRankingFromVoteEventLog(eventName: String, voteId: String, celebName: String, rank: Int) {
        eventLog(eventName,
            "voting_id", voteId,
            "artist_id", celebName,
            if(0<rank && rank<11) "fanranking" else null,
            if(0<rank && rank<11) "${rank}위" else null, )
    }


    fun homeeventClick() {
        Firebase.analytics.logEvent("homeevent_click") {
        }
    }

    fun newmarketingClick() {
        Firebase.analytics.logEvent("newmarketing_click") {
        }
    }

    fun homeBannerClick(value: String) {
        Firebase.analytics.logEvent("home_banner_click") {
            param("home_banner_click_id", value)
        }
    }

    fun homeBannerView(value: String) {
        Firebase.analytics.logEvent("home_banner_view") {
            param("home_banner_view_id", value)
        }
    }

    fun popupBannerClick(value: String) {
        Firebase.analytics.logEvent("popup_banner_click") {
            param("popup_banner_click_id", value)
        }
    }

    fun popupBannerView(value: String) {
        Firebase.analytics.logEvent("popup_banner_view") {
            param("popup_banner_view_id", value)
        }
    }


    fun limitedTypeEventLog(inappGoods: InappGoods, eventName: String) {
        // Only goods that isRose500 accepts produce an event; any other goods log nothing.
        if(inappGoods.isRose500()) {
            eventLog(eventName)
        }
    }

    fun limitedRetentionTypeEventLog(inappGoods: InappGoods, eventName: String) {
        // Goods matching neither isRose1540 nor isRose8400 still log the event, with path sent as
        // an empty string, because only null values are dropped.
        eventLog(eventName,
            "path", if(inappGoods.isRose1540()) "limited_1540" else if (inappGoods.isRose8400()) "limited_8400" else ""
        )
    }

    fun attendanceComplete() {
        Firebase.analytics.logEvent("attendance_complete") {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "")
        }
    }


    fun notificationListView() {
        Firebase.analytics.logEvent("notification_list_view") {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "")
        }
    }

    fun notificationDetailView(value: String) {
        Firebase.analytics.logEvent("notification_detail_view") {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "")
            param("notification_detail_view_id", value)
        }
    }

    fun notificationCommentView(value: String) {
        Firebase.analytics.logEvent("notification_comments_view") {
            param("notification_comment_view_id", value)
        }
    }

    fun voteCertificateClick(id: String, artist: String) {
        Firebase.analytics.logEvent("vote_certificate_click") {
            param("voting_id", id)
            param("artist_id", artist)
        }
    }

    fun voteCertificateShareClick(id: String, artist: String) {
        Firebase.analytics.logEvent("vote_certificate_share_click") {
            param("voting_id", id)
            param("artist_id", artist)
        }
    }

    fun eventListView() {
        Firebase.analytics.logEvent("event_list_view") {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "")
        }
    }

    fun eventChartCelDetail(event: String, artist: String, chartAfflViewId: String? = null) {
        Firebase.analytics.logEvent(event) {
            param("artist_id", artist)
            // Null and empty ids are both left out here, while the artist is always sent.
            if (!chartAfflViewId.isNullOrEmpty()) {
                param("chart_affl_view_id", chartAfflViewId)
            }
        }
    }



    fun tutorialClick(clickYn: String) {
        eventLog("tutorial_click", "tutorial_click_yn", clickYn)
    }

    fun voteCertificateShareButtonClick(shareButtonClickType: String, id: String, artist: String) {
        // Maps the click type to an event name; any other type gives null, and nothing is logged.
        val event = when (shareButtonClickType) {
            "SHARE_BUTTON_CLICK_TYPE_URL" -> "vote_certificate_share_click_url"
            "SHARE_BUTTON_CLICK_TYPE_IMG" -> "vote_certificate_share_click_img"
            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> "vote_certificate_share_click_kakao"
            else -> null
        }
        if (!event.isNullOrEmpty()) {
            eventLog(event,
                "voting_id", id, "artist_id", artist
            )
        }
    }
}
