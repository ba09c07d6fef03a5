/*
 * Tracks the most recently resumed activity through application lifecycle callbacks; only the
 * resume callback does anything.
 */
package com.soldelor.celebchamp.mgr

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle

@SuppressLint("StaticFieldLeak")
object MonitorMgr {

    /**
     * Reading this before startMonitoring has run and some activity has resumed throws
     * UninitializedPropertyAccessException. It keeps pointing at the last resumed activity even
     * after that activity pauses or is destroyed.
     */
    lateinit var topActivity: Activity

    fun startMonitoring(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
            }
        })

    }

}
