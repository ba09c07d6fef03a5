/*
 * Models a health-check result: overall status, component info, an error and detail.
 */
package com.soldelor.celebchamp.model

import com.soldelor.celebchamp.model.common.ServerError

data class Health(
    val status: String,
    val info: Info,
    val error: ServerError,
    val detail: Info,
)
