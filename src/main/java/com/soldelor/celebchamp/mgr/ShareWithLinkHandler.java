/*
 * Kotlin one-argument callback that captures an activity and four strings at construction. When
 * invoked, it calls ShareMgr.handleInviteShareClick with the activity, title, description and
 * subtitle, then a fixed image URL and the argument cast to String, and returns that call's
 * result.
 */
package com.soldelor.celebchamp.mgr;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public final class ShareWithLinkHandler implements Function1 {
    public final FragmentActivity activity;
    public final String title;
    public final String description;
    /**
     * Forwarded as the fourth argument, after description and before the image URL, so the
     * constructor's order must stay in step with that call.
     */
    public final String subtitle;
    public final String extra;

    public ShareWithLinkHandler(FragmentActivity activity, String title, String description, String subtitle, String extra) {
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The shared image is always the app icon
        return ShareMgr.handleInviteShareClick(this.activity, this.title, this.description, this.subtitle,
                "https://www.app.example/img/icon/apple-icon-180x180.png", (String) obj);
    }
}
