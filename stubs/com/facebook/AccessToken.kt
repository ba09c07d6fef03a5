// Stand-in for the Facebook SDK's AccessToken.
package com.facebook

import java.util.Date

class AccessToken(val token: String, val userId: String, val expires: Date) {
    val isExpired: Boolean get() = Date().after(expires)
}
