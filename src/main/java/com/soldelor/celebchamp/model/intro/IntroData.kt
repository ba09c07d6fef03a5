/*
 * Bundles a response code, an eTag and a nullable AppConfig into one value.
 */
package com.soldelor.celebchamp.model.intro

import com.soldelor.celebchamp.model.misc.AppConfig

data class IntroData(
    val responseCode: Int,
    val eTag: String,
    val appConfig: AppConfig?,
)
