/*
 * Holds string constants for building Adjust links: private link tokens for the dev and live
 * builds and an auth token, plus the public campaign names.
 */
package com.soldelor.celebchamp.mgr;

import org.jetbrains.annotations.NotNull;

public final class LinkMgrKt {
    @NotNull
    private static final String ADJUST_LINK_TOKEN_AOS_DEV = "YOUR_ADJUST_LINK_TOKEN_DEV";
    @NotNull
    private static final String ADJUST_LINK_TOKEN_AOS_LIVE = "YOUR_ADJUST_LINK_TOKEN_LIVE";
    @NotNull
    private static final String ADJUST_AUTH_TOKEN = "YOUR_ADJUST_AUTH_TOKEN";
    @NotNull
    public static final String ADJUST_CAMPAIGN_SHARE = "share";
    @NotNull
    public static final String ADJUST_CAMPAIGN_INVITE = "invite";
    @NotNull
    public static final String ADJUST_CAMPAIGN_INVITE_FANRANKING = "invite_fanranking";
}
