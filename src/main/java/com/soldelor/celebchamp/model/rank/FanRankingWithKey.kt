/*
 * Wraps each FanRanking with a string key that is unique within its list and derived from the
 * nickname. withUniqueKeys walks the list once. It keeps a per-nickname suffix counter and a set
 * of every key already handed out. It appends _n to repeats and logs each renamed entry as a
 * warning after the mapping finishes.
 */
package com.soldelor.celebchamp.model.rank

import android.os.Parcelable
import com.soldelor.celebchamp.mgr.Logger
import kotlinx.parcelize.Parcelize

@Parcelize
data class FanRankingWithKey(
    val fanRanking: FanRanking,
    val uniqueKey: String,
) : Parcelable {
    companion object {
        fun buildPreviewData(): List<FanRankingWithKey> {
            // Preview keys are plain nicknames, which stay unique only because the sample
            // nicknames differ.
            return FanRankingTop10.buildPreviewData().topRankings.map { data ->
                FanRankingWithKey(
                    fanRanking = data,
                    uniqueKey = data.nickname
                )
            }
        }

        fun List<FanRanking>.withUniqueKeys(): List<FanRankingWithKey> {
            // 닉네임별 중복 카운트 맵
            val nicknameCount = mutableMapOf<String, Int>()
            val duplicateKeys = mutableListOf<String>() // 중복 처리된 닉네임 기록
            val usedKeys = mutableSetOf<String>() // 이미 사용된 키

            return map { fanRanking ->
                val originalNickname = fanRanking.nickname

                // 현재 닉네임의 등장 횟수 계산
                var currentCount = nicknameCount.getOrDefault(originalNickname, 0)
                // Skips suffixes already taken as keys, e.g. nicknames [a_1, a, a]: a_1 is used,
                // so the second a gets a_2 rather than a_1.
                while ((if (currentCount > 0) "${originalNickname}_$currentCount" else originalNickname) in usedKeys) {
                    currentCount++
                }
                // Stores the next suffix to try, so a later repeat of this nickname starts after
                // this one.
                nicknameCount[originalNickname] = currentCount + 1

                // 중복 닉네임인 경우 계산 횟수 반영
                val uniqueKey = if (currentCount > 0) {
                    val nicknameWithCount = "${originalNickname}_$currentCount"
                    // Counts occurrences from one, so suffix _1 is reported as the 2nd occurrence.
                    duplicateKeys.add("중복 닉네임 처리: $originalNickname (${(currentCount+1)}번째)")
                    nicknameWithCount
                } else {
                    originalNickname
                }
                usedKeys.add(uniqueKey)

                FanRankingWithKey(
                    fanRanking = fanRanking,
                    uniqueKey = uniqueKey
                )
            }.also {
                // 중복 처리 결과 로그 출력
                if (duplicateKeys.isNotEmpty()) {
                    Logger.logw("FAN_RANKING 닉네임 중복 처리 완료:")
                    duplicateKeys.forEach { entry ->
                        Logger.logw("FAN_RANKING  $entry")
                    }
                }
            }
        }

    }
}
