/*
 * Checks a BillingResult for the OK response code and formats its code and debug message as one
 * string.
 */
package com.soldelor.celebchamp.ext

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

fun BillingResult.isSuccess() = responseCode == BillingClient.BillingResponseCode.OK

fun BillingResult.log(): String = "code:$responseCode, msg:$debugMessage"
