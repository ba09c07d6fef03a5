/*
 * Helpers that start activities by class and set slide animations on this activity's open or close
 * transition. On API 34 and above, each exSlide function registers the animation with
 * overrideActivityTransition. Below that, it falls back to overridePendingTransition, which only
 * works when called right after startActivity or finish.
 */
package com.soldelor.celebchamp.ext

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import com.soldelor.celebchamp.R

/**
 * Builds an explicit Intent for T and lets block add extras or flags. It then launches through
 * this launcher, so the result goes to the launcher's registered callback.
 */
inline fun <reified T : Activity> ActivityResultLauncher<Intent>.exLaunch(
    act: Activity,
    block: Intent.() -> Unit = {},
) {
    val intent = Intent(act, T::class.java)
    block.invoke(intent)
    launch(intent)
}

fun Activity.exSlideDown() {
    // The CLOSE type makes the animation play when this activity finishes, not right away.
    if (Build.VERSION.SDK_INT >= 34) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            R.anim.slide_down_enter,
            R.anim.slide_down_exit,
        )
    }
    else {
        overridePendingTransition(R.anim.slide_down_enter, R.anim.slide_down_exit)
    }
}

fun Activity.exSlideSide() {
    // The OPEN type makes the animation play when this activity is opened.
    if (Build.VERSION.SDK_INT >= 34) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            R.anim.slide_right_enter,
            R.anim.slide_right_exit,
        )
    }
    else {
        overridePendingTransition(R.anim.slide_right_enter, R.anim.slide_right_exit)
    }
}

fun Activity.exSlideSideEnd() {
    if (Build.VERSION.SDK_INT >= 34) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            R.anim.slide_left_enter,
            R.anim.slide_left_exit,
        )
    }
    else {
        overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_left_exit)
    }
}

fun Activity.exSlideUp() {
    if (Build.VERSION.SDK_INT >= 34) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            R.anim.slide_up_enter,
            R.anim.slide_up_exit,
        )
    }
    else {
        overridePendingTransition(R.anim.slide_up_enter, R.anim.slide_up_exit)
    }
}

/**
 * Same as exLaunch, but it starts T from this activity with no result callback.
 */
inline fun <reified T : Activity> Activity.exStart(
    block: Intent.() -> Unit = {},
) {
    val intent = Intent(this, T::class.java)
    block.invoke(intent)
    startActivity(intent)
}
