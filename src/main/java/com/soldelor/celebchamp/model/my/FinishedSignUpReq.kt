/*
 * Wraps the single Boolean finishedSignUp in an immutable data class with value-based equality.
 */
package com.soldelor.celebchamp.model.my

data class FinishedSignUpReq(val finishedSignUp: Boolean)
