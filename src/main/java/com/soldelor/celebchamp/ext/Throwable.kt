/*
 * Reports true only for a ServerException whose isUnauthorizedError flag is set.
 */
package com.soldelor.celebchamp.ext

import com.soldelor.celebchamp.misc.ServerException

fun Throwable.exIsUnauthorizedError() : Boolean {
    if (this is ServerException) {
        if (this.isUnauthorizedError) {
            return true
        }
    }
    return false
}
