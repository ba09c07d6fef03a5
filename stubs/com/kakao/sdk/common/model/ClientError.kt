// Stand-in for the Kakao SDK's ClientError and ClientErrorCause.
package com.kakao.sdk.common.model

class ClientError(val reason: ClientErrorCause, msg: String? = null) : RuntimeException(msg ?: reason.name)

enum class ClientErrorCause { Cancelled }
