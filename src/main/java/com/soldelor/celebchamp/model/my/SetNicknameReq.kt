/*
 * Wraps one nickname string in an immutable data class with value-based equality.
 */
package com.soldelor.celebchamp.model.my

data class SetNicknameReq(val nickname: String)
