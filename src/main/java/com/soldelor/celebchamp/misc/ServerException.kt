/*
 * Wraps a failed HTTP response as an unchecked exception holding its status code, request URL and
 * optional parsed error body; the secondary constructor copies these from an OkHttp response.
 */
package com.soldelor.celebchamp.misc

import com.soldelor.celebchamp.model.common.ServerError

import okhttp3.Response

class ServerException() : RuntimeException() {
    var url: String = ""

    var statusCode = 0

    var serverError: ServerError? = null

    /**
     * A null serverError shows as "null" in the text, e.g. "server error. status code:404.
     * error:null".
     */
    override val message: String
        get() = "server error. status code:$statusCode. error:${serverError?.code}"

    val isUnauthorizedError get() = statusCode == CODE_401

    constructor(response: Response, serverError: ServerError? = null) : this() {
        statusCode = response.code
        url = response.request.url.toString()
        this.serverError = serverError
    }

    companion object {
        const val CODE_304 = 304

        const val CODE_401 = 401

        const val CODE_404 = 404

        const val CODE_409 = 409

        const val CODE_BILLING_409 = 409
    }
}
