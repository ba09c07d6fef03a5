/*
 * Carries the status string reported for the database component.
 */
package com.soldelor.celebchamp.model

data class Database(val status: String)
