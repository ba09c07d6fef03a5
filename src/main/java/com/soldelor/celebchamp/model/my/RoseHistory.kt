/*
 * Describes one history entry, and because every field has a default a no-argument constructor
 * also exists.
 */
package com.soldelor.celebchamp.model.my

data class RoseHistory(
        val id: String = "",
        val createdAt: String = "",
        val amount: Long = 0,
        val title: String = "",
)
