/*
 * Holds a token's id plus its iat and exp values as Longs.
 */
package com.soldelor.celebchamp.model.client

data class TokenJwtData(
    val id: String,
    val iat: Long,
    val exp: Long
)
