package com.soldelor.celebchamp.model.rv

/**
 * Whether rewarded video can be offered at all: true when the config host lists RV units.
 */
data class ConfigAdRv(val isAvailable: Boolean)
