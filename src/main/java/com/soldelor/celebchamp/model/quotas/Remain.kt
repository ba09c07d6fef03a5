/*
 * Wraps a single nullable remaining-quota count as an immutable value.
 */
package com.soldelor.celebchamp.model.quotas

data class Remain(
    val remain: Int?
)
