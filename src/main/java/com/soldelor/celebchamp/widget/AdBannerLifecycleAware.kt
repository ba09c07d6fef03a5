/*
 * Register with attachToLifecycle, and events then drive the banner until ON_DESTROY unregisters
 * this observer and destroys the banner. detachFromLifecycle stops that without destroying, and
 * destroyAdBanner destroys without unregistering.
 */
package com.soldelor.celebchamp.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Resumes, pauses and destroys a banner with the lifecycle it is attached to.
 */
class AdBannerLifecycleAware(private val adBanner: AdBanner) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> adBanner.resume()
            Lifecycle.Event.ON_PAUSE -> adBanner.pause()
            Lifecycle.Event.ON_DESTROY -> {
                // Unregistering lets the lifecycle drop its reference to this observer and,
                // through it, to the banner.
                source.lifecycle.removeObserver(this)
                adBanner.destroy()
            }
            else -> {}
        }
    }

    fun attachToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun detachFromLifecycle(lifecycle: Lifecycle) {
        lifecycle.removeObserver(this)
    }

    fun destroyAdBanner() {
        adBanner.destroy()
    }
}
