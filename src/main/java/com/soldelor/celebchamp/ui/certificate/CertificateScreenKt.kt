package com.soldelor.celebchamp.ui.certificate

/**
 * Does nothing. Pass it where a click handler is required but no action should run.
 */
internal fun noOpAction() {
    // Empty click handler.
}
