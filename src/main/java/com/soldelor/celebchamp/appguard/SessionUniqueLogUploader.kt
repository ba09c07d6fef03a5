package com.soldelor.celebchamp.appguard

import com.soldelor.celebchamp.mgr.Logger

/**
 * 실행 세션 내에서 중복 로그 업로드를 방지하는 모듈.
 * 이 객체(object)는 실행 시간 동안 상태를 유지하지 않으며,
 * 중복 제거를 위한 로그 해시는 오직 실행 세션 동안만 메모리에 저장됩니다.
 * 앱의 정상적인 종료 또는 충돌 발생 시 이 "기억"은 사라집니다.
 */
object SessionUniqueLogUploader {

    // 이번 세션(애플리케이션 실행 시작부터 현재까지) 동안 성공적으로 업로드 처리된 로그 메시지들을 저장하는 집합.
    // 로그 메시지 자체를 키로 사용하여 중복을 관리합니다.
    // 이 변수는 애플리케이션 실행 중에는 메모리에 유지되지만,
    // 앱의 정상 종료 또는 충돌 발생 시 모든 데이터가 사라져 다음 실행 시 처음부터 다시 시작합니다.
    private val uploadedLogsInSession = mutableSetOf<String>()

    // 멀티스레드 환경에서 집합 변수에 안전하게 접근하기 위한 동기화 객체
    private val lock = Any()

    /**
     * 이것은 서버 통신을 모방한 시뮬레이션 함수입니다.
     * 실제 환경에서는 HTTP 요청을 보내 네트워크 작업이 성공했는지 확인합니다.
     *
     * 이번 함수에서는 성공 확률을 70%로 설정하여 실패 상황을 재현합니다.
     */
    private fun simulateNetworkCall(): Boolean {
        // Math.random()으로 0.0 ~ 1.0 사이의 난수를 생성
        // 0.3보다 크면 true, 작으면 false를 반환하여 70% 확률로 성공을 시뮬레이션합니다.
        return Math.random() > 0.3
    }

    /**
     * 업로드된 로그 기록을 초기화합니다.
     * '기억'을 잊고 새롭게 시작하고 싶을 때 사용됩니다.
     */
    fun clearUploadedLogsHistory() {
        // This uses the same lock as the check and the add in uploadLogToServer.
        synchronized(lock) {
            uploadedLogsInSession.clear() // 집합의 모든 요소를 제거
            println("Uploaded logs history for this session has been cleared.")
        }
    }

    /**
     * 새로운 로그를 서버에 업로드하려 시도합니다.
     * @param newLog 업로드할 새로운 로그 메시지
     * @param skipDuplicateCheck 중복 로그 확인 여부를 건너뛸지 여부 (기본값: false).
     * 이 플래그가 true이면, 이전에 성공적으로 업로드된 로그라 할지라도
     * 이번 세션 스토어의 중복 여부를 확인하지 않고 항상 업로드를 시도합니다.
     */
    fun uploadLogToServer(newLog: String, skipDuplicateCheck: Boolean = false) {
        // skipDuplicateCheck가 true가 아닐 경우에만 중복 기억에서 로그가 있는지 확인
        // 즉, 중복 기억에 없는 "새로운" 로그만 업로드 시도
        if (!skipDuplicateCheck) {
            synchronized(lock) {
                // The match is on the whole string, so logs that differ in any character count as
                // new.
                if (!uploadedLogsInSession.add(newLog)) {
                    // 이미 성공적으로 업로드된 로그라면, 아무것도 하지 않고 종료합니다.
                    Logger.loge("UPLOAD_LOG_TEST Log skipped (duplicate in this session): $newLog")
                    return
                }
            }
        }
        // With skipDuplicateCheck true, logs already recorded are sent again.
        Logger.logw("UPLOAD_LOG_TEST Simulating network call for: $newLog") // 실제 업로드 시도 로그

        // 모의 서버 통신을 시뮬레이션하고 결과를 변수에 저장
        val isUploadSuccessful = simulateNetworkCall()

        // Only successful uploads are remembered, so a failed log is tried again on its next call.
        if (isUploadSuccessful) {
            // 업로드 성공 시: 중복 기억에 해당 로그를 추가합니다.
            synchronized(lock) {
                // The log is recorded even when the check was skipped, so later checked calls skip
                // it.
                uploadedLogsInSession.add(newLog)
            }
            Logger.logw("UPLOAD_LOG_TEST Log uploaded: $newLog. Total unique logs in session: ${uploadedLogsInSession.size}")
        } else {
            // 업로드 실패 시: 중복 기억에서 제거함 (다음 호출 시 다시 시도될 수 있음)
            if (!skipDuplicateCheck) synchronized(lock) { uploadedLogsInSession.remove(newLog) }
            Logger.loge("UPLOAD_LOG_TEST Log upload failed for: $newLog. Not added to session set.")
        }
    }
}
