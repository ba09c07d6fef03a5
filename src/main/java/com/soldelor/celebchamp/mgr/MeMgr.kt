/*
 * Holds the signed-in user's session. The access token is cached in memory and mirrored to
 * SharedPreferences, while the refresh token and saved link type are read from preferences on each
 * call. userMe lives only in memory, so it is null after a restart until setUserMe runs again.
 */
package com.soldelor.celebchamp.mgr

import com.soldelor.celebchamp.model.AuthResult
import com.soldelor.celebchamp.model.my.UserMe

object MeMgr {

    private var accessToken: String? = null
    var userMe: UserMe? = null
        private set

    /**
     * Restores the access token from preferences the first time the object is touched, so SPMgr
     * must be able to open its file by then.
     */
    init {
        load()
    }

    private fun load() {
        SPMgr.getString(SPMgr.SP_ACCESS_TOKEN, null)?.let {
            accessToken = it
        }
    }

    fun getAccessToken() = accessToken
    fun getRefreshToken() = SPMgr.getString(SPMgr.SP_REFRESH_TOKEN, null)

    /**
     * 모든 user 정보 제거
     */
    fun removeAll() {
        accessToken = null
        userMe = null

        SPMgr.setString(SPMgr.SP_ACCESS_TOKEN, null)
        SPMgr.setString(SPMgr.SP_REFRESH_TOKEN, null)
        // Also resets the birthday-entered flag, so it is cleared together with the tokens.
        SPMgr.setBoolean(SPMgr.SP_INPUT_BIRTHDAY, false)
    }

    fun savedLinkType() = SPMgr.getString(SPMgr.SP_SAVED_LINK_TYPE, null)

    fun setAccessToken(accessToken: String) {
        Logger.log("accessToken updated")
        SPMgr.setString(SPMgr.SP_ACCESS_TOKEN, accessToken)
        this.accessToken = accessToken
    }

    fun setToken(authResult: AuthResult) {
        Logger.log("accessToken updated")
        SPMgr.setString(SPMgr.SP_ACCESS_TOKEN, authResult.accessToken)
        SPMgr.setString(SPMgr.SP_REFRESH_TOKEN, authResult.refreshToken)
        this.accessToken = authResult.accessToken
    }

    fun setUserMe(userMe: UserMe) {
        Logger.logw("setUserMe userMe : $userMe")
        this.userMe = userMe
        SPMgr.setString(SPMgr.SP_SAVED_LINK_TYPE, userMe.linkType)
    }

    fun testRemoveUser() {
        this.userMe = null
    }
}
