/*
 * Keeps shared string key constants in one object, so every caller uses the same literal.
 */
package com.dranetor.brower

object Constants {
    const val KEY_USERNAME = "userName"
    const val KEY_PWD = "password"
    const val KEY_API = "api"
    const val KEY_MODE="mode"
    const val IS_LOGIN = "isLogin"
    const val LOGIN_RESP="loginResp"
}
