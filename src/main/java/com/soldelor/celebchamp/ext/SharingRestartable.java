/*
 * Extends the coroutine flow SharingStarted strategy with two parameterless operations, refresh
 * and restart.
 */
package com.soldelor.celebchamp.ext;

import kotlinx.coroutines.flow.SharingStarted;

public interface SharingRestartable extends SharingStarted {
    void refresh();

    void restart();
}
