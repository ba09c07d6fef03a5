/*
 * Keeps the app's AppConfig in memory and persists it as JSON through SPMgr and GsonMgr, loading
 * it when the object is first used.
 */
package com.soldelor.celebchamp.mgr

import com.soldelor.celebchamp.model.misc.AppConfig

object ConfigMgr {

    lateinit var config: AppConfig

    init {
        load()
    }

    private fun load() {
        val json = SPMgr.getString("SP_APP_CONFIG", null)
        if(null == json) {
            // With nothing stored, an all-null config is created and saved so later loads find it.
            config = AppConfig(null, null, null, null, null)
            save(config)
        } else {
            config = GsonMgr.gson.fromJson<AppConfig>(json, AppConfig::class.java)
        }
    }

    fun getAppConfigEtag(): String {
        return SPMgr.getString("SP_APP_CONFIG_ETAG", "") ?: ""
    }

    fun setAppConfigEtag(etag: String?) {
        SPMgr.setString("SP_APP_CONFIG_ETAG", etag ?: "")
    }
    fun save(appConfig: AppConfig) {
        config = appConfig
        SPMgr.setString("SP_APP_CONFIG", GsonMgr.gson.toJson(appConfig))
    }
}
