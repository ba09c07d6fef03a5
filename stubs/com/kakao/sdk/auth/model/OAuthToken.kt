// Stand-in for the Kakao SDK's OAuthToken.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
