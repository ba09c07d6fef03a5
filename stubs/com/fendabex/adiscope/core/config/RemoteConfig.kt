// Stand-in for the Adiscope SDK's remote config (not served).
package com.fendabex.adiscope.core.config

class RemoteConfig private constructor() {
    val isV2Enabled: Boolean = true

    fun isOfferwallV2(): Boolean = isV2Enabled

    companion object {
        private val instance = RemoteConfig()

        fun getInstance(): RemoteConfig = instance
    }
}
