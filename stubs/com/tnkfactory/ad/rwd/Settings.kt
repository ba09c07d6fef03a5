// Stand-in for the TNK SDK's settings (not served): the application id, kept in memory.
package com.tnkfactory.ad.rwd

import android.content.Context

object Settings {
    @Volatile
    private var applicationId: String? = null

    fun getApplicationId(context: Context): String? = applicationId

    fun setApplicationId(context: Context, id: String) {
        applicationId = id
    }
}
