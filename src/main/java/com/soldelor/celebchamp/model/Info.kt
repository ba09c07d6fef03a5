/*
 * Groups per-component health entries, holding just the database entry.
 */
package com.soldelor.celebchamp.model

data class Info(val database: Database)
