/*
 * Holds the shared string constants: the app host, custom-scheme link prefixes and their https
 * counterparts, two bundle keys whose values equal their names, a support mail address, an ad link
 * domain and a provider authority.
 */
package com.soldelor.celebchamp.misc;

import org.jetbrains.annotations.NotNull;

public final class ConstKt {

    @NotNull
    public static final String APP_HOST = "app-domain.example";
    /**
     * The system and share prefixes below extend this one with a path segment, and each ends in a
     * slash so a path can be appended directly.
     */
    @NotNull
    public static final String ADJUST_SCHEME = "exampleapp://";
    @NotNull
    public static final String ADJUST_SCHEME_SYSTEM = "exampleapp://system/";
    @NotNull
    public static final String ADJUST_SCHEME_SHARE = "exampleapp://share/";
    @NotNull
    public static final String BUNDLE_LINK = "BUNDLE_LINK";
    @NotNull
    public static final String BUNDLE_LINK_VOTE_DETAIL_PATH = "BUNDLE_LINK_VOTE_DETAIL_PATH";
    @NotNull
    public static final String REQUIRE_EMAIL = "support@app-domain.example";

    @NotNull
    public static final String ADISCOPE_LINK_DOMAIN = "https://celeb.adiscope.com";

    @NotNull
    public static final String ADJUST_BRAND_LINK = "https://brand-link.example/";
    /**
     * Ends in "target=" so whatever is appended becomes the value of that query parameter.
     */
    @NotNull
    public static final String ADJUST_REDIRECT_LINK = "https://app-dev.app-domain.example/?target=";
    /**
     * Mirrors the custom-scheme prefixes above in https form, with the same system and share
     * sub-paths ending in a slash.
     */
    @NotNull
    public static final String URL_SCHEME = "https://app.app-domain.example/";
    @NotNull
    public static final String URL_SCHEME_SYSTEM = "https://app.app-domain.example/system/";
    @NotNull
    public static final String URL_SCHEME_SHARE = "https://app.app-domain.example/share/";
    @NotNull
    public static final String PROVIDER = "com.soldelor.celebchamp.provider";
}
