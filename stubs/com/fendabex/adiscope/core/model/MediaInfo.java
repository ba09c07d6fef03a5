// Stand-in for the Adiscope SDK's media settings model (not served).
package com.fendabex.adiscope.core.model;

public final class MediaInfo {
    /** One network's media-level settings. */
    public static final class NetworkMeta {
    }
}
