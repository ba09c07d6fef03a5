/*
 * Kotlin one-argument callback that captures a flag, an activity and three strings at
 * construction. When invoked, it calls ShareMgr.handleAttendanceShareClick with the flag,
 * activity, title, description, a fixed image URL and the argument cast to String, and returns
 * that call's result.
 */
package com.soldelor.celebchamp.mgr;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public final class ShareImageUrlHandler implements Function1 {
    /**
     * Passed unchanged as the first argument of handleAttendanceShareClick on every invoke.
     */
    public final boolean flag;
    public final FragmentActivity activity;
    public final String title;
    public final String description;
    public final String extra;

    public ShareImageUrlHandler(boolean flag, FragmentActivity activity, String title, String description, String extra) {
        this.flag = flag;
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The shared image is always the app icon
        return ShareMgr.handleAttendanceShareClick(this.flag, this.activity, this.title, this.description,
                "https://www.app.example/img/icon/apple-icon-180x180.png", (String) obj);
    }
}
