/*
 * Kotlin extension helpers that turn Retrofit responses into results, flows or exceptions, and
 * upload an image to S3 with a presigned POST. Success paths wrap or emit the body. Failure paths
 * share one pattern: on a 401, restart the app unless IntroActivity is already on top, then parse
 * the error body as ServerError and throw ServerException. The flow builders run upstream on
 * Dispatchers.IO and route thrown exceptions to an onError callback, so a failed call completes
 * without emitting. Cached configs and etags live in SPMgr, ConfigMgr and RvMgr.
 */
package com.soldelor.celebchamp.ext

import androidx.lifecycle.ViewModel

import com.google.gson.reflect.TypeToken
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.GsonMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MonitorMgr
import com.soldelor.celebchamp.mgr.RvMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.adjust.AdjustError
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.common.ServerError
import com.soldelor.celebchamp.model.intro.IntroData
import com.soldelor.celebchamp.model.misc.AppConfig
import com.soldelor.celebchamp.model.rv.AdRvConfig
import com.soldelor.celebchamp.net.AwsImageService
import com.soldelor.celebchamp.ui.intro.IntroActivity
import com.soldelor.celebchamp.util.Utils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import okio.BufferedSink
import okio.source

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A success returns the status code, the etag header ("" when absent) and the body. A 304 returns
 * the config cached in SPMgr, still tagged 304. Every other outcome, including a 401 after the
 * restart and a 304 with no cache, ends in a thrown ServerException.
 */
fun ViewModel.exAppConfigResponseProcess(res: Response<AppConfig>): Packing<IntroData> {
    if (res.isSuccessful) {
        val etag = res.headers()["etag"] ?: ""
        val code = res.code()
        val body = res.body()
        return Packing.Suc(IntroData(code, etag, body))
    }

    if (res.raw().code == 401) {
        if (MonitorMgr.topActivity !is IntroActivity) {
            Logger.loge("exResponseProcess 401 error")
            Utils.restartApp(MonitorMgr.topActivity)
        }
    } else if (res.code() == 304) {
        val appConfigJson = SPMgr.getString("SP_APP_CONFIG", null)
        if (appConfigJson != null && appConfigJson.isNotEmpty()) {
            // etag 값 가져오기 (안전 처리)
            val etag: String = res.headers()["etag"] ?: ""
            // 로컬에 저장된 설정 사용
            val cachedAppConfig: AppConfig? = GsonMgr.gson.fromJson(appConfigJson, AppConfig::class.java)
            return Packing.Suc(IntroData(responseCode = res.code(), eTag = etag, cachedAppConfig))
        }
        // With no usable cache, the stored etag is cleared before falling through to the error
        // path below.
        ConfigMgr.setAppConfigEtag("")
    }

    val type = object : TypeToken<ServerError>() {}.type
    // The error body is read as a character stream, so it can be consumed only once here.
    val errorResponse: ServerError = GsonMgr.gson.fromJson(res.errorBody()!!.charStream(), type)
    throw ServerException(res.raw(), errorResponse)
}
/**
 * This is the generic form with no 304 handling, and a null success body is wrapped as it is.
 */
fun <T> ViewModel.exResponseProcess(res: Response<T>): Packing<T> {

    if (res.isSuccessful) {
        return Packing.Suc(res.body())
    }

    if (res.raw().code == 401) {
        if (MonitorMgr.topActivity !is IntroActivity) {
            Logger.loge("exResponseProcess 401 error")
            Utils.restartApp(MonitorMgr.topActivity)
        }
    }

    val type = object : TypeToken<ServerError>() {}.type
    val errorResponse: ServerError = GsonMgr.gson.fromJson(res.errorBody()!!.charStream(), type)
    throw ServerException(res.raw(), errorResponse)
}

/**
 * A success with a non-empty list stores the list and its etag in RvMgr, emits it, then calls
 * onResult. A 304 emits the list cached in RvMgr without calling onResult. An empty result on
 * either path clears both cached values and throws, so the caller sees onError and no emission.
 */
fun exAdRvConfigsResponseProcessWithFlow(
    onSvcAction: suspend () -> Response<List<AdRvConfig>>,
    onResult: () -> Unit,
    onError: (Throwable) -> Unit
): Flow<List<AdRvConfig>> = flow {
    val res = onSvcAction()

    when {
        res.isSuccessful -> {
            val newEtag: String = res.headers()["etag"] ?: ""
            val body = res.body()
            if (body.isNullOrEmpty()) { // body 널 처리
                RvMgr.setAdRvConfigs(null)
                RvMgr.setAdRvConfigEtag(null)
                throw NullPointerException()
            }
            RvMgr.setAdRvConfigs(res.body())
            RvMgr.setAdRvConfigEtag(newEtag)
            emit(body)
            // emit suspends until the collector has handled the value, so onResult runs after
            // that.
            onResult()
        }
        res.code() == 304 -> { // 변경사항 없음 처리
            val config = RvMgr.getAdRvConfigs()
            if (config.isNullOrEmpty()) { // 캐시값 없을 때 널 처리
                RvMgr.setAdRvConfigs(null)
                RvMgr.setAdRvConfigEtag(null)
                throw NullPointerException()
            }
            emit(config)
        }
        else -> { // 나머지 상태 처리
            if (res.raw().code == 401) {
                if (MonitorMgr.topActivity !is IntroActivity) {
                    Utils.restartApp(MonitorMgr.topActivity)
                }
            }

            val type = object : TypeToken<ServerError>() {}.type
            val errorResponse: ServerError = GsonMgr.gson.fromJson(res.errorBody()!!.charStream(), type)
            throw ServerException(res.raw(), errorResponse)
        }
    }
}.catch {
    onError(it)
}.flowOn(Dispatchers.IO)


/**
 * The body is cast unchecked to the erased T, so a null success body is emitted as null even when
 * T is declared non-null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> exResponseProcessWithFlow(
    onSvcAction: suspend () -> Response<T>,
    onResult: (T?) -> Unit,
    onError: (Throwable) -> Unit
): Flow<T> = flow {
    val res = onSvcAction()

    if (res.isSuccessful) {
        emit(res.body() as T) // API 호출 성공 시, 데이터가 포함된 응답을 Flow로 방출
        onResult(res.body()) // 성공 콜백 호출
    } else { // API 호출 실패 시
        handleApiError(res) // 오류 처리 함수 호출
    }
}.catch { error ->
    onError(error) // 예외 발생 시 예외를 처리하는 콜백 호출
}.flowOn(Dispatchers.IO)

/**
 * Only the status matters here, and the body is ignored, so one Unit is emitted per successful
 * call.
 */
fun exResponseProcessWithFlowNoData(
    onSvcAction: suspend () -> Response<*>,
    onResult: () -> Unit,
    onError: (Throwable) -> Unit
): Flow<Unit> = flow {
    val res = onSvcAction()

    if (res.isSuccessful) {
        // API 호출 성공 시, 데이터 없이 성공 여부만 Flow로 방출
        emit(Unit)
        onResult() // 성공 콜백 호출
    } else { // API 호출 실패 시
        handleApiError(res) // 오류 처리 함수 호출
    }
}.catch { error ->
    onError(error) // 예외 발생 시 예외를 처리하는 콜백 호출
}.flowOn(Dispatchers.IO)

/**
 * Every path ends in an exception. Callers rely on this, because their else branches emit nothing.
 */
private fun <T> handleApiError(res: Response<T>) {
    Logger.loge("[LoggingInterceptor.intercept] handleApiError res.raw().code : ${res.raw().code}")
    if (res.raw().code == 401) { // 401 에러 처리
        if (MonitorMgr.topActivity !is IntroActivity) {
            Logger.loge("[LoggingInterceptor.intercept] handleApiError exResponseProcess 401 error restartApp")
            Utils.restartApp(MonitorMgr.topActivity) // 앱 재시작 처리
        }
    }

    val type = object : TypeToken<ServerError>() {}.type
    val errorResponse: ServerError = GsonMgr.gson.fromJson(res.errorBody()!!.charStream(), type)
    val serverException = ServerException(res.raw(), errorResponse)
    Logger.loge("[LoggingInterceptor.intercept] handleApiError serverException : $serverException")
    throw serverException
}

/**
 * The file streams into the sink in reads of at most 2048 bytes, with a flush after each read.
 * After each chunk, the cumulative percentage is reported. For example, a 5000-byte file reports
 * 40.96, 81.92 and 100. An empty file hits -1 on the first read, so no progress is reported and no
 * 0/0 division occurs.
 */
fun File.asProgressRequestBody(
    index: Int = 0,
    contentType: MediaType? = null,
    onProgress: (Int, Float) -> Unit
): RequestBody = object : RequestBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = this@asProgressRequestBody.length()

    override fun writeTo(sink: BufferedSink) {
        val file = this@asProgressRequestBody
        var uploaded = 0L
        file.source().use {
            while (true) {
                val read = it.read(sink.buffer, 2048)
                if (read == -1L) break
                uploaded += read
                sink.flush()
                onProgress(index, (uploaded.toFloat() / file.length().toFloat()) * 100)
            }
        }
    }
}

fun exImageUpload(
    imageFile: File,
    apiFunc: suspend () -> Response<Any>,
    onError: (Throwable) -> Unit,
): Flow<String> = flow {
    // A failed request rethrows its error here, and firstOrNull gives null when the body was null.
    // Both cases abort here.
    val tempRes = exResponseProcessWithFlow(
        onSvcAction = apiFunc,
        onResult = { },
        onError = { throw it }
    ).firstOrNull() ?: throw RuntimeException()
    val resJson = GsonMgr.anyTypeToJsonObject(tempRes)
    // Retrofit requires a base URL that ends in "/", so one is appended.
    val s3Url = GsonMgr.getValeueAsString(resJson, "url") + "/"
    val getPreSignUrlResultFieldsObj = resJson["fields"]

    val fieldsList = mutableListOf<MultipartBody.Part>()
    val fieldsJson = GsonMgr.anyTypeToJsonObject(getPreSignUrlResultFieldsObj)
    fieldsJson.entrySet().forEach {
        // asString needs each field value to be a JSON primitive. Any other kind throws, and the
        // catch below routes that to onError.
        fieldsList.add(MultipartBody.Part.createFormData(it.key, it.value.asString))
    }
    val resultImageUrl =
        "https://" + "${GsonMgr.getValeueAsString(fieldsJson, "bucket")}" +
                "/" + "${GsonMgr.getValeueAsString(fieldsJson, "key")}"
    Logger.logw("IMAGE_UPLOAD_TEST resultImageUrl : $resultImageUrl")

    val imageFileBody = imageFile.asProgressRequestBody(
        contentType = "image/${imageFile.extension}".toMediaTypeOrNull()
    ) { index2, progress ->
    }
    // Parts are sent in list order, so the file part follows every form field.
    fieldsList.add(MultipartBody.Part.createFormData("file", imageFile.name, imageFileBody))
    // 로깅 인터셉터를 생성합니다 (Retrofit에는 추가되지 않음).
    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY

// Retrofit 인스턴스를 초기화합니다.
    val 	retrofit	= Retrofit.Builder()
        .baseUrl(s3Url)
        .addConverterFactory( GsonConverterFactory.create(GsonMgr.gson) )
        .build()

// AwsImageService 인터페이스의 구현을 생성합니다.
    val awsImageService = retrofit.create(AwsImageService::class.java)

    val s3Res = awsImageService.uploadImage(s3Url, fieldsList)
    // A failed S3 upload carries no parsed error. Only a bare RuntimeException reaches onError.
    if (!s3Res.isSuccessful) {
        throw RuntimeException()
    }
    emit(resultImageUrl)
}.catch {
    // Failures are logged and passed to onError, and nothing is emitted.
    Logger.logw("IMAGE_UPLOAD_TEST exImageUpload onError $it")
    onError(it)
}.flowOn(Dispatchers.IO)

/**
 * This flow does no 401 handling. A success emits the body, which may be null, then calls
 * onSuccess. A failure with an error body parses it as AdjustError and calls onAdjustError. A
 * failure without an error body just completes empty.
 */
fun <T>exResponseDeepLinkProcessWithFlow(
    apiFunc: suspend () -> Response<T>,
    onSuccess: () -> Unit,
    onAdjustError: (AdjustError) -> Unit,
    onThrowable: (Throwable) -> Unit
): Flow<T?> = flow {
    val res = apiFunc()

    if (res.isSuccessful) {
        emit(res.body())
        onSuccess()
    } else {
        res.errorBody()?.let {
            val type = object : TypeToken<AdjustError>() {}.type
            val adjustError: AdjustError = GsonMgr.gson.fromJson(it.charStream(), type)
            onAdjustError(adjustError)
        }
    }
}.catch {
    // Parse failures of the AdjustError body and exceptions from apiFunc arrive here.
    onThrowable(it)
}.flowOn(Dispatchers.IO)
