package com.soldelor.celebchamp.ui.main.vote

// Key selector that yields no key for any item.
@Suppress("ObjectPropertyName")
val DefaultItemKey: (Any) -> Nothing? = { null }
