/*
 * Wraps a single string code in a data class, so two instances are equal when their codes match.
 */
package com.soldelor.celebchamp.model.common

data class Code(
    val code: String,
)
