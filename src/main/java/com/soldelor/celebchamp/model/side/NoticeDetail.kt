/*
 * Immutable value holding a notice's id, title and content.
 */
package com.soldelor.celebchamp.model.side

data class NoticeDetail(val id: String, val title: String, val content: String)
