package com.soldelor.celebchamp.ui.main.vote

// Click handler that does nothing.
@Suppress("ObjectPropertyName")
val NoRippleClickHandler = {}
