@file:JvmName("AdRvDataKt")

package com.soldelor.celebchamp.model.rv

// 제한 없는 리워드 참여 수
fun AdRvData.isUnLimitRvCap(): Boolean = this.adRvConfig.participationCapacity == null
// 제한 없는 리워드 인터벌
fun AdRvData.isUnLimitRvInterval(): Boolean = this.adRvConfig.intervalInSeconds == null

// 리워드 참여 가능한 수
fun AdRvData.getParticipationCapacity(): Int? {
    return this.adRvConfig.participationCapacity
}

// 리워드 참여 후 남은 수
fun AdRvData.getRemain(): Int? {
    // Falls back to the configured capacity when no remain is reported. Returns null only when
    // both are null.
    return this.userQuota.remain?.toInt() ?: this.getParticipationCapacity()
}

// 남은 리워드가 있는지
fun AdRvData.isRemain(): Boolean{
    // Unlimited capacity always counts as remaining. An unknown remain also counts as remaining.
    if(this.isUnLimitRvCap()) return true
    return this.userQuota.remain?.let { remain ->
        remain > 0L
    } ?: true
}
