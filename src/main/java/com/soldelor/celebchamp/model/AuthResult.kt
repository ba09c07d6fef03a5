/*
 * Holds the access and refresh token pair as two strings.
 */
package com.soldelor.celebchamp.model

data class AuthResult(val accessToken: String, val refreshToken: String)
