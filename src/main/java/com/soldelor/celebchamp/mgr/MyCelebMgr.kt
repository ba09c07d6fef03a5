/*
 * Caches the user's celeb list in memory; null means it is not loaded or has been invalidated.
 */
package com.soldelor.celebchamp.mgr

import com.soldelor.celebchamp.model.misc.Celeb

object MyCelebMgr {

    var myCeleb: List<Celeb>? = null
        private set


    fun setMyCeleb(value: List<Celeb>) {
        myCeleb = value
    }

    /**
     * Order matters: ids [1, 2] against [2, 1] give false, and a null on either side also gives
     * false.
     */
    fun checkEquals(newMyCeleb: List<Celeb>?): Boolean {
        val oldMyCeleb = myCeleb
        if (oldMyCeleb == null || newMyCeleb == null) return false
        if (oldMyCeleb.size != newMyCeleb.size) return false

        newMyCeleb.indices.forEach {
            if (oldMyCeleb[it].id != newMyCeleb[it].id) return false
        }

        return true
    }

    fun haveMyCeleb() = myCeleb != null

    fun invalidate() {
        myCeleb = null
    }
}
