// Stand-in for the Adiscope SDK's offerwall core (not served): there is no offerwall server, so its screens close at once.
package com.fendabex.adiscope.core

import com.fendabex.adiscope.AdiscopeSdk

class AdiscopeSdk2 private constructor() {
    fun isInitialized(): Boolean = false

    fun getUserId(): String = AdiscopeSdk.getUserId().orEmpty()

    fun userId(): String = getUserId()

    fun connectivityStatus(): Int = 1

    fun runWhenLoggedIn(block: () -> Unit) = block()

    companion object {
        private val instance = AdiscopeSdk2()

        fun getInstance(): AdiscopeSdk2 = instance
    }
}
