// Stand-in for the Kakao SDK's User and Account.
package com.kakao.sdk.user.model

data class User(val id: Long?, val kakaoAccount: Account?)

data class Account(val email: String?)
