/*
 * Builds a ServerException without an OkHttp response by setting its mutable fields directly, with
 * the status defaulting to 400.
 */
@file:JvmName("ServerExceptionKt")

package com.soldelor.celebchamp.misc

import com.soldelor.celebchamp.model.common.ServerError

fun createServerExceptionForDebug(
    statusCode: Int = 400,
    url: String = "",
    serverError: ServerError? = null
) = ServerException().also {
    it.statusCode = statusCode
    it.url = url
    it.serverError = serverError
}
