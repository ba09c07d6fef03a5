/*
 * Takes the decoded JSON string passed from AppGuard.Callback and parses it with Gson into
 * AbuseInfoWrapper. Its info part is then sent through UserRepository.requestPutAbuse. Parsing
 * runs on the caller's thread, while the upload is launched on the injected scope, so the call
 * returns without waiting.
 */
package com.soldelor.celebchamp.appguard

import android.content.Context

import com.google.gson.Gson
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.abuse.AbuseDataReq
import com.soldelor.celebchamp.model.abuse.AbuseInfoWrapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@Singleton
class AppGuardUploader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userRepository: UserRepository,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Malformed JSON is swallowed by the catch. Gson returns null for empty input, so reading info
     * then throws and is swallowed the same way.
     */
    fun uploadAppGuardLog(decodedString: String) {
        val gson = Gson()
        try {
            // decodedString에서 "info" 객체만 추출
            val abuseInfoWrapper = gson.fromJson(decodedString, AbuseInfoWrapper::class.java)
            val abuseDataReq = abuseInfoWrapper.info

            // The try covers only parsing, since this block runs later in coroutineScope.
            coroutineScope.launch {
                // A flow that completes without emitting gives null here, which is logged as a
                // failure.
                val response = requestPutAbuse(abuseDataReq).firstOrNull()
                if (response != null) {
                    Logger.logd("APP_GUARD_TEST uploadAppGuardLog requestPutAbuse success : $decodedString")
                } else {
                    Logger.loge("APP_GUARD_TEST uploadAppGuardLog requestPutAbuse fail")
                }
            }
        } catch (e: Exception) {
            // AppGuard Callback 에서 호출되므로, 파싱 실패는 전파하지 않고 무시한다.
        }
    }

    /**
     * The empty lambda is the error callback, so errors reported through it are dropped.
     */
    private fun requestPutAbuse(req: AbuseDataReq): Flow<Unit> {
        // 요청 에러는 무시한다.
        return userRepository.requestPutAbuse(req, { })
    }
}
