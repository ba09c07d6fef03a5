/*
 * Holds app settings as one JSON string in private SharedPreferences. The string is loaded into
 * data on first access, and save rewrites it in full whenever a DataModel setter runs.
 */
package com.soldelor.celebchamp.mgr.config

import android.content.Context
import android.content.SharedPreferences
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.mgr.GsonMgr

object SimpleSettingMgr {
    private const val NAME_SIMPLE = "cchamp_simple"

    private val sh: SharedPreferences by lazy {
        MainApp.ctx.getSharedPreferences(NAME_SIMPLE, Context.MODE_PRIVATE)
    }

    lateinit var data: DataModel

    private const val KEY_NAME = "json_data"

    init {
        val json = sh.getString(KEY_NAME, null)
        // With nothing stored yet, the defaults come from a fresh DataModel.
        data = if(null == json) {
            DataModel()
        } else {
            GsonMgr.gson.fromJson(json, DataModel::class.java)!!
        }
    }

    class DataModel {

        var enterChartTab = false
            set(value) {
                field = value
                save()
            }
    }

    private fun save() {
        val json = GsonMgr.gson.toJson(data)
        // apply writes asynchronously, so a setter returns before the disk write finishes.
        sh.edit().putString(KEY_NAME, json).apply()
    }

}
