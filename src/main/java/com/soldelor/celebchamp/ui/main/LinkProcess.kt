/*
 * Lets a screen receive optional link data through a default hook that does nothing.
 */
package com.soldelor.celebchamp.ui.main

interface LinkProcess {
    fun receiveLinkData(integer: Int? = null, string: String? = null) {}
}
