package com.soldelor.celebchamp.appguard

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

import androidx.annotation.Keep

import com.nhnent.appguard.Diresu
import com.soldelor.celebchamp.di.AppGuardUploaderEntryPoint
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr

import dagger.hilt.android.EntryPointAccessors

import java.util.Base64

@Suppress("UNUSED_PARAMETER")
object AppGuard {

    private var appGuardUploaderInstance: AppGuardUploader? = null

    @Keep // R8에 의한 코드 난독화 및 최적화 과정에서 콜백 함수가 삭제되거나 이름이 변경되는 것을 보호한다.
    @JvmStatic
    fun Callback(msg: String) {
        // msg는 Base64 인코딩된 문자열입니다.
        Logger.logw("APP_GUARD_TEST AppGuard Callback : $msg")

        if (appGuardUploaderInstance != null) {
            // Only malformed Base64 is caught here; JSON parse errors are swallowed inside
            // AppGuardUploader.
            try {
                // Base64 디코딩
                val decodedBytes = Base64.getDecoder().decode(msg)
                // 디코딩된 바이트 배열을 UTF-8 문자열로 변환
                val decodedString = String(decodedBytes, Charsets.UTF_8)

                Logger.logw("APP_GUARD_TEST Decoded String: $decodedString") // 디버깅을 위해 디코딩된 문자열 로깅

                appGuardUploaderInstance?.uploadAppGuardLog(decodedString)

            } catch (e: IllegalArgumentException) {
                // 디코딩 실패 시 예외 처리 (예: Base64 형식이 유효하지 않은 경우)
                Logger.loge("APP_GUARD_TEST Error decoding Base64 string: ${e.message}")
            }
        }
    }

    fun initialize(application: Application) {
        // Hilt EntryPoint를 통해 AppGuardUploader 인스턴스를 가져옵니다.
        if (appGuardUploaderInstance == null) {
            synchronized(this) {
                // This second check inside the lock keeps two threads from both fetching the
                // uploader.
                if (appGuardUploaderInstance == null) {
                    appGuardUploaderInstance = EntryPointAccessors.fromApplication(
                        application.applicationContext,
                        AppGuardUploaderEntryPoint::class.java
                    ).appGuardUploader()
                }
            }
        }
    }

    /**
     * 현재 프로세스가 앱의 메인 프로세스인지 확인하는 함수.
     * @param context 애플리케이션 컨텍스트
     * @return 메인 프로세스이면 true, 아니면 false
     */
    fun isMainProcess(context: Context): Boolean {
        val currentProcessName = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                Logger.log("APP_GUARD_TEST isMainProcess getProcessName : ${Application.getProcessName()}")
                Application.getProcessName() // API 28+ 에서는 직접 프로세스 이름 반환
            }

            else -> {
                val pid = android.os.Process.myPid()
                val processInfoList =
                    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
                        ?: return false
                processInfoList.find { it.pid == pid }?.processName
            }
        }
        // A null name from a failed lookup never equals the package name, so the result is false.
        return currentProcessName == context.packageName
    }

    fun setCallback() {
        Logger.logw("APP_GUARD_TEST AppGuard setCallback")
        val me = MeMgr.userMe
        // The user id is registered only for a logged-in user with a non-empty id; the callback
        // below is registered either way.
        me?.id?.let { id ->
            if (id.isNotEmpty()) {
                Logger.logw("APP_GUARD_TEST AppGuard user id 등록")
                Diresu.s(id)
            }
        }

        Logger.logw("APP_GUARD_TEST AppGuard 콜백 등록")
        // The class path and method name are passed as plain strings, so they must keep matching
        // the Callback function above; renaming or moving it means updating both here.
        Diresu.o(
            "com/soldelor/celebchamp/appguard/AppGuard",
            "Callback",
            false,
            false
        )
    }
}
