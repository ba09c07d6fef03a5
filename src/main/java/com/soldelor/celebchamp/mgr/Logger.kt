/*
 * Debug logging helpers that tag each line with the calling file, line, class and method, all
 * found from the current stack trace. Most calls log only when isEnable is true, and that value is
 * fixed once from a constant or from a marker file on external storage. loge and billLoge always
 * log.
 */
package com.soldelor.celebchamp.mgr

import android.os.Environment
import android.util.Log
import java.io.File

object Logger {

    private const val LOG_TAG = "cchamp"

    private const val DEV_MODE_FILE = "cchamp.txt"

    val debugMode: Boolean = false


    /**
     * Computed once when the object initializes, so creating or deleting the marker file takes
     * effect only after the process restarts.
     */
    val isEnable: Boolean = debugMode || checkDeveloperSetting()

    private fun checkDeveloperSetting(): Boolean {
        // Any exception while resolving the path or checking the file is printed and treated as
        // developer mode being off.
        val result = try {
            val path = Environment.getExternalStorageDirectory().path + File.separator + DEV_MODE_FILE
            File(path).exists()

        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
        Log.d(LOG_TAG, "checkDevMode: $result")
        return result
    }

    /**
     * Finds the first stack frame named methodName and treats the frame after it as the caller.
     * For a call from HomeFragment.onResume at HomeFragment.kt:42, this returns the tag "cchamp
     * (HomeFragment.kt:42)" and the prefix "[HomeFragment.onResume] ". With no match, it returns
     * "cchamp" and an empty prefix.
     */
    private fun getPositionInfo(methodName: String): Pair<String, String> {
        val trace = Thread.currentThread().stackTrace
        var positionInfo = ""
        var tag = LOG_TAG


        for (element in trace) {
            if (element.methodName == methodName) {
                if (trace.size > trace.indexOf(element) + 1) {
                    val sub_trace = trace[trace.indexOf(element) + 1]
                    positionInfo = " (${sub_trace.fileName}:${sub_trace.lineNumber})"
                    val clzName = sub_trace.className
                    val methodName = ".${sub_trace.methodName}"
                    val clz = clzName.substring(clzName.lastIndexOf('.') + 1)
                    tag += positionInfo
                    positionInfo = "[$clz$methodName] "

                    break
                }
            }
        }

        // Tags over 80 characters are cut to their first 77 characters plus "...", which makes
        // exactly 80.
        if (tag.length > 80)
            tag = "${tag.substring(0, 77)}..."

        return tag.to(positionInfo)
    }

    fun billLoge(msg: String) {
        // Logs errors even when logging is disabled.
        getPositionInfo("billLoge").let { Log.e(it.first, "${it.second}[billing] $msg") }
    }

    fun billLogi(msg: String) {
        if (isEnable) {
            getPositionInfo("billLogi").let {
                Log.i(it.first, "${it.second}[billing] $msg")
            }
        }
    }

    fun log(msg: String) {
        if (isEnable) {
            getPositionInfo("log").let { Log.d(it.first, it.second + msg) }
        }
    }

    /**
     * Skips the stack lookup and uses the bare tag.
     */
    fun logNotTag(msg: String) {
        if (isEnable) {
            Log.d(LOG_TAG, msg)
        }
    }

    fun logd(msg: String) {
        if (isEnable) {
            getPositionInfo("logd").let {
                Log.d(it.first, it.second + msg)
            }
        }
    }

    fun loge(msg: String) {
        getPositionInfo("loge").let { Log.e(it.first, it.second + msg) }
    }

    fun logi(msg: String) {
        if (isEnable) {
            getPositionInfo("logi").let {
                Log.i(it.first, it.second + msg)
            }
        }
    }

    fun logw(msg: String) {
        if (isEnable) {
            getPositionInfo("logw").let {
                Log.w(it.first, it.second + msg)
            }
        }
    }
}
