/*
 * Wraps a single non-null string code, with equality and copying generated by the data class.
 */
package com.soldelor.celebchamp.model.common

data class ServerError(
    val code: String,
)
