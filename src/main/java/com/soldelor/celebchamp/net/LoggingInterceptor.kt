package com.soldelor.celebchamp.net

import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.TokenRefreshMgr
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

/**
 * preAction runs after any token refresh and before the request is built, so headers it adds are
 * both sent and logged.
 */
class LoggingInterceptor(
    var preAction: ((Request, Request.Builder) -> Unit)? = null,
) : Interceptor {
    private val UTF8 = Charset.forName("UTF-8")

    /**
     * Decodes at most 16 code points from the first 64 bytes; a control character other than
     * whitespace means binary, e.g. a tab passes, a NUL fails.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    /**
     * Only called for POST and PATCH. Logs at most the first 4096 bytes, read as UTF-8.
     */
    private fun safeGetRequestBodyString(request: Request): String {
        try {
            val requestToCalculateBody = request.newBuilder().build()
            val buffer = Buffer()
            requestToCalculateBody.body!!.writeTo(buffer)
            val maxSize = 4096L
            val count: Long = buffer.size
            var str = if (count > maxSize) {
                buffer.readUtf8(maxSize)
            } else {
                buffer.readUtf8()
            }
            return str
        } catch (e: IOException) {
            return "safeGetRequestBodyString error($e)"
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // 요청 request 를 만들기 전에, request 변경할 수 있도록
        val requestBuilder = chain.request().newBuilder()

        // accessToken Refresh when accessToken expired (Only for On Request)
        if (!TokenRefreshMgr.isAccessTokenUpdateJob(chain.request())) {
            // A refresh request itself skips this check, so it does not start another refresh.
            if (TokenRefreshMgr.mustAccessTokenUpdate() && MeMgr.getRefreshToken() != null) {
                TokenRefreshMgr.SynchronizedTokenRefresh()
            }
        }

        preAction?.invoke(chain.request(), requestBuilder)

        // 위의 preAction(request, requestBuilder) function 에서 건드린 requestBuilder 를 이용하여, request 를 만듭니다.
        val request = requestBuilder.build()

        // before proceeding request
        val t1 = System.currentTimeMillis()
        // the access token is masked so it does not end up in the log
        val headers = request.headers.newBuilder()
            .apply { if (get("Authorization") != null) set("Authorization", "<redacted>") }
            .build()
            .toString().replace("\r", "").replace("\n", ", ")
        Logger.log("[Request] --> ${request.method} ${request.url}")
        Logger.log("[Request] header : ${headers}")
        if (request.method == "POST" || request.method == "PATCH") {
            Logger.log("[Request] reqBody : " + safeGetRequestBodyString(request))
        }

        // 요청 request 보내기
        val response = chain.proceed(request)

        // after proceeding request
        val t2 = System.currentTimeMillis()
        val msg = String.format(
            "[Response] <-- %d, %s %s (%dms)",
            response.code,
            response.message,
            request.url,
            t2 - t1,
        )
        if (response.code in 200..299) {
            Logger.log(msg)
        } else {
            Logger.loge(msg)
        }

        // response.body 의 사본을 만들어, 내용을 출력. (okhttp bodyBuffer 에 기록)
        val responseBody = response.body!!
        val contentLength = responseBody.contentLength()
        val source = responseBody.source()
        // Loads the whole body into the source's buffer; the caller still reads it in full, since
        // only clones are consumed below.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        var buffer = source.buffer
        var gzippedLength: Long? = null
        // OkHttp strips this header when it decompresses transparently, so this branch only sees
        // gzip the caller asked for explicitly.
        if ("gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)) {
            gzippedLength = buffer.size
            // Decompresses a clone so the compressed bytes stay in place for the caller;
            // gzippedLength keeps the compressed size.
            GzipSource(buffer.clone()).use { gzippedResponseBody ->
                buffer = okio.Buffer()
                buffer.writeAll(gzippedResponseBody)
            }
        }
        val contentType = responseBody.contentType()
        val charset: Charset = contentType?.charset(UTF8) ?: UTF8
        // Binary bodies are not printed, but the response is still returned unchanged.
        if (!isPlaintext(buffer)) {
            Logger.log("[Response] binary body (${buffer.size} byte body omitted)")
            return response
        }

        var responseBodyString = ""
        // A length of 0 logs an empty body; -1 (unknown length) still reads the buffer.
        if (contentLength != 0L) {
            // 읽기만 하고 변경되지 않고, okhttp 동작에 영향이 없도록 buffer 의 clone 을 해석한다.
            responseBodyString = buffer.clone().readString(charset)
        }
        // 응답 body 가 gzip 처리된 경우에 대한 출력 형식을 다르게 표시.
        if (gzippedLength != null) {
            Logger.log("[Response] body (${buffer.size} byte) (${gzippedLength} gzipped-byte) : ${responseBodyString}")
        } else {
            Logger.log("[Response] body (${buffer.size} byte) : ${responseBodyString}")
        }
        return response
    }
}
