/*
 * Minimal notice record; its start time stays an unparsed string.
 */
package com.soldelor.celebchamp.model.side

data class Notice(
    val id: String,
    val title: String,
    val startedAt: String
)
