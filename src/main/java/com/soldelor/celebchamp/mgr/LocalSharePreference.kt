package com.soldelor.celebchamp.mgr

/**
 * Debug switch for the share links: when on, the plain app link (shareUrlOrigin) is shared instead
 * of the short link (shareUrl). Off unless a debug screen turns it on for this process.
 */
object LocalSharePreference {
    var deepLinkRefactoring: Boolean = false
}
