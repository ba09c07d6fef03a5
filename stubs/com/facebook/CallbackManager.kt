// Stand-in for the Facebook SDK's CallbackManager: holds the login callback registered with it.
package com.facebook

import com.facebook.login.LoginResult

interface CallbackManager {
    object Factory {
        @JvmStatic
        fun create(): CallbackManager = Impl()
    }

    class Impl internal constructor() : CallbackManager {
        internal var loginCallback: FacebookCallback<LoginResult>? = null
    }
}
