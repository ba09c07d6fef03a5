/*
 * All work happens in onCreate: it reads the "deepLink" string extra, logs it, passes a non-blank
 * link to LinkMgr.pushLink with source "push", and otherwise calls Utils.Companion.restartApp. It
 * finishes itself after either branch.
 */
package com.soldelor.celebchamp.misc;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.soldelor.celebchamp.mgr.LinkMgr;
import com.soldelor.celebchamp.mgr.LogHelper;
import com.soldelor.celebchamp.mgr.Logger;
import com.soldelor.celebchamp.ui.base.BaseActivity;
import com.soldelor.celebchamp.util.Utils;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

// Forwards the deep link of a push notification, or restarts the app when none is given
@StabilityInferred(parameters = 0)
public final class PushIntermediateActivity extends BaseActivity {
    public static final int $stable = 8;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        String deepLink = null;
        // With no intent, deepLink stays null, which sends control to the restart branch.
        if (intent != null) {
            deepLink = intent.getStringExtra("deepLink");
        }

        LogHelper.log("PushIntermediateActivity deepLink:", deepLink, Logger.INSTANCE);
        // A link of only spaces counts the same as a missing one and also triggers a restart.
        if (!(deepLink == null || StringsKt.isBlank(deepLink))) {
            LinkMgr.INSTANCE.pushLink(this, deepLink, "push");
        } else {
            Utils.Companion.restartApp(this);
        }

        // Called after both branches so this activity is finished once its forwarding or restart
        // has been started.
        this.finish();
    }
}
