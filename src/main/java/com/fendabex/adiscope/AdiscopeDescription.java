/*
 * Holds the human-readable failure and status messages as public static strings, grouped by where
 * they arise: network adapters, load and show state, media and unit info responses, bidding,
 * initialization and general error categories. Several values end in " : " so that a caller can
 * append a detail such as a zone id or an exception message. Two static helpers build formatted
 * text: one joins an error message with an error code, writing the word null for either when it is
 * missing, and one labels a client timeout value.
 */
package com.fendabex.adiscope;

import android.text.TextUtils;

public class AdiscopeDescription {
    /**
     * Ends with a separator so that the detail of the failing network can be appended after it.
     */
    public static String NETWORK_INITIALIZATION_FAILED = "network initialization failed : ";

    public static String NETWORK_LOAD_PLACEMENT_EMPTY = "network load placement empty";

    public static String IRONSOURCE_LOAD_FAILED = "IronSource Video Load Fail";
    public static String NETWORK_NOT_FOUND = "Not Found Adiscope Network Adapter";
    public static String SHOW_CALLED_BEFORE_LOAD = "Show called before load";
    public static String NOT_LOADED_TO_SHOW = "Show called before load";
    public static String NOT_LOADED_ITEM = "not loaded item or expired loaded item";
    public static String LOAD_FAILED = "Ad wasn't ready";
    public static String NO_FILL = "no more to ads show";
    public static String TIME_LIMIT = "It was time-limited";
    public static String ALREADY_LOADING = "Load api called while performing an load process";
    public static String ALREADY_LOADING_LOAD = "Request are Duplicated(Preload while Loading)";
    public static String ALREADY_LOADING_PRELOAD = "Request are Duplicated(Load while PreLoading)";
    public static String NO_MORE_ITEM = "No More Items To Load";
    public static String NETWORK_TIME_OUT = "Network Time out";
    public static String GOOGLE_FAMILY_ERROR = "It is not available because of Google Family Policy";
    /**
     * Ends with a zone id label, so the zone id is meant to be concatenated onto this prefix.
     */
    public static String ADCOLONY_LOAD_FAILED = "adcolony onRequestNotFilled zone id : ";
    public static String TAPJOY_NOT_AVAILABLE = "TapJoy Content Not Available";
    public static String TAPJOY_NOT_READY_CONTENT = "TapJoy Content Not Ready Content";

    public static String MEDIA_INFO_CLIENT_ERROR = "MediaInfo client error";
    public static String MEDIA_INFO_SERVER_ERROR = "MediaInfo server error";
    public static String MEDIA_INFO_BODY_EMPTY = "MediaInfo body empty";
    /**
     * Like the other values ending in "onFailure : " or "failure : ", this is a prefix that needs
     * the failure cause appended to it.
     */
    public static String MEDIA_INFO_FAILURE = "MediaInfo response onFailure : ";
    public static String PRELOAD_UNIT_INFO_CLIENT_ERROR = "MediaInfo/Preload UnitInfo client error";
    public static String PRELOAD_UNIT_INFO_SERVER_ERROR = "MediaInfo/Preload UnitInfo server error";
    public static String PRELOAD_UNIT_INFO_BODY_EMPTY = "MediaInfo/Preload UnitInfo body empty";
    public static String PRELOAD_UNIT_INFO_FAILURE = "MediaInfo/Preload UnitInfo response onFailure : ";

    public static String UNIT_INFO_CLIENT_ERROR = "UnitInfo client error";
    public static String UNIT_INFO_SERVER_ERROR = "UnitInfo server error";
    public static String UNIT_INFO_FAILURE = "UnitInfo response failure : ";

    public static String BID_REQUEST_BODY_EMPTY = "bid list empty";

    /**
     * Ends with a separator so that the exception text can follow, as with the show variant below.
     */
    public static String ADISCOPE_LOAD_EXCEPTION = "Adiscope Load Exception : ";
    public static String ADISCOPE_SHOW_EXCEPTION = "Adiscope Show Exception : ";

    public static String TIME_OUT = "time_out";

    public static String UNIT_INFO_INACTIVE = "UnitInfo Inactive";
    public static String UNIT_INFO_IS_NOT_LIVE = "UnitInfo is not live";

    public static String INITIALIZE_ERROR = "mediaId/mediaSecret must be valid";

    public static String INTERNAL_ERROR = "Internal error";
    public static String INVALID_REQUEST = "The request is invalid";
    public static String NETWORK_ERROR = "There is a network problem";
    public static String MEDIATION_ERROR = "3rd party mediation network error";
    public static String SERVER_SETTING_ERROR = "Server settings are incorrect";

    public static String INVALID_ADID = "ADID value is invalid";
    public static String NOT_EXIST_IDFA = "IDFA value is invalid";


    /**
     * TextUtils.isEmpty treats both null and "" as missing, so either argument falls back to the
     * literal word null. Both parts always appear, in the same order. For example, ("timeout",
     * null) gives "Error Message : timeout, errorCode : null".
     */
    public static String getNetworkDescription(String errorMessage, String errorCode) {
        String desc;
        if(!TextUtils.isEmpty(errorMessage)) {
            desc = "Error Message : "+errorMessage;
        } else {
            desc = "Error Message : null";
        }
        if(!TextUtils.isEmpty(errorCode)) {
            desc += ", errorCode : "+ errorCode;
        } else {
            desc += ", errorCode : null";
        }
        return desc;
    }

    /**
     * This is plain concatenation with no unit attached, so 3000 gives "clientTimeout : 3000".
     */
    public static String getTimeOutDescription(int timeOut) {
        return "clientTimeout : "+timeOut;
    }

}
