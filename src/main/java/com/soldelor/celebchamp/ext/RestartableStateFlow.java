package com.soldelor.celebchamp.ext;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A StateFlow that callers can also drive by hand through refresh and restart.
 */
public interface RestartableStateFlow<T> extends StateFlow<T> {
    void refresh();

    void restart();
}
