/*
 * Carries a lone access token, without the refresh token that AuthResult also holds.
 */
package com.soldelor.celebchamp.model

data class UpdateToken(val accessToken: String)
