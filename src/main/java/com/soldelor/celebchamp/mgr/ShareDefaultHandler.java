/*
 * Kotlin one-argument callback that captures an activity and three strings at construction. When
 * invoked, it calls ShareMgr.handleMissionTestShareClick with the activity, literal title and
 * description strings, a fixed image URL and the argument cast to String, and returns that call's
 * result.
 */
package com.soldelor.celebchamp.mgr;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public final class ShareDefaultHandler implements Function1 {
    /**
     * Reused on every invoke, so the callback keeps a reference to this activity for as long as
     * the callback lives.
     */
    public final FragmentActivity activity;
    public final String title;
    public final String description;
    public final String extra;

    public ShareDefaultHandler(FragmentActivity activity, String title, String description, String extra) {
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Shares with fixed test title, description and the app icon
        return ShareMgr.handleMissionTestShareClick(this.activity, "\ubbf8\uc158 og title \ud14c\uc2a4\ud2b8",
                "\ubbf8\uc158 og desc \ud14c\uc2a4\ud2b8",
                "https://www.app.example/img/icon/apple-icon-180x180.png", (String) obj);
    }
}
