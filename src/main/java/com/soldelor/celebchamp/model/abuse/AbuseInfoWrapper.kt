/*
 * Nests a single AbuseDataReq one level deep under the info property.
 */
package com.soldelor.celebchamp.model.abuse

data class AbuseInfoWrapper (
    val info : AbuseDataReq
)
