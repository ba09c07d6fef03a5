/*
 * A shared no-op lambda for click handlers that do nothing.
 */
package com.soldelor.celebchamp.ui.test.template

val NoRippleClickableAction: () -> Unit = {}
