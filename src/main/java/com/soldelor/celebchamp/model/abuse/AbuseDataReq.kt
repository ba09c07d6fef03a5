/*
 * Immutable request payload pairing an integer type code with a string of data.
 */
package com.soldelor.celebchamp.model.abuse

data class AbuseDataReq (
    val type: Int,
    val data: String
)
