/*
 * Wraps one private SharedPreferences file and names the keys the app stores in it. The file is
 * opened lazily on the first read or write, which needs MainApp.ctx to be set by then.
 */
package com.soldelor.celebchamp.mgr

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import com.soldelor.celebchamp.MainApp

object SPMgr {

    private const val KEY_SHARED_PREF = "cchamp"

    const val SP_UDID = "SP_UDID"

    const val SP_INPUT_BIRTHDAY = "SP_INPUT_BIRTHDAY"
    const val SP_ACCESS_TOKEN = "SP_ACCESS_TOKEN"
    const val SP_REFRESH_TOKEN = "SP_REFRESH_TOKEN"
    const val SP_SAVED_LINK_TYPE = "SP_SAVED_LINK_TYPE"
    const val SP_PUSH_TOKEN = "SP_PUSH_TOKEN"

    const val SP_SHOW_TUTORIAL = "SP_SHOW_TUTORIAL"

    const val SP_APP_CONFIG = "SP_APP_CONFIG"
    const val SP_APP_CONFIG_ETAG = "SP_APP_CONFIG_ETAG"

    const val SP_AD_RV_CONFIG_ETAG = "SP_AD_RV_CONFIG_ETAG"
    const val SP_AD_RV_CONFIG = "SP_AD_RV_CONFIG"

    const val SP_HOME_ATTENDANCE_TODAY_NOT_SHOW = "SP_HOME_ATTENDANCE_TODAY_NOT_SHOW"
    const val SP_HOME_BANNER_TODAY_NOT_SHOW = "SP_HOME_BANNER_TODAY_NOT_SHOW"
    const val SP_MISSION_RESULT_POPUP_PREFIX = "SP_MISSION_RESULT_POPUP_"

    private val sp: SharedPreferences by lazy {
        MainApp.ctx.getSharedPreferences(KEY_SHARED_PREF, Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, def: Boolean = false): Boolean {
        return sp.getBoolean(key, def)
    }

    fun getInt(key: String, def: Int = 0): Int {
        return sp.getInt(key, def)
    }

    fun getString(key: String, def: String?): String? {
        return sp.getString(key, def)
    }

    /**
     * The androidx.core edit block applies changes asynchronously, so readers in this process see
     * the value at once, but it may not be on disk yet.
     */
    fun setBoolean(key: String, value: Boolean) {
        sp.edit {
            putBoolean(key, value)
        }
    }

    fun setInt(key: String, value: Int) {
        sp.edit {
            putInt(key, value)
        }
    }

    /**
     * Passing null removes the key, so a later getString returns the given default.
     */
    fun setString(key: String, value: String?) {
        sp.edit {
            putString(key, value)
        }
    }

    /**
     * Unlike setString, commit blocks the calling thread until the write reaches disk, and its
     * boolean result is discarded.
     */
    fun setStringUsingCommit(key: String, value: String?) {
        val editor = sp.edit()
        editor.putString(key, value)
        editor.commit()
    }
}
