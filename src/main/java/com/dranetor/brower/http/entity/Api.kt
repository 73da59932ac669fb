/*
 * Holds a fixed set of named string values, each a nullable, mutable property, so any of them may
 * be absent or changed later; as a data class it gets equality, copy and toString over all of
 * them.
 */
package com.dranetor.brower.http.entity

data class Api(
    var ACCOUNT: String?,
    var AGGREMENT: String?,
    var FORGET: String?,
    var HELP:String?,
    var INVITATION_REWARD:String?,
    var ISFROMMAINLAND:String?,
    var ISLOGIN:String?,
    var LOGIN:String?,
    var LOGOUT:String?,
    var PAY:String?,
    var PAY_HISTORY:String?,
    var PRIVACY:String?,
    var PROXY:String?,
    var REGIEST:String?,
    var SEARCH_ENGINE:String?,
    var SHADOWSOCKS_CHOOSE:String?,
    var SHADOWSOCKS_GLOBAL:String?,
    var URL:String?,
    var NAVIGATION:String?,
    var USER_AGENT:String?,
    var MAIN_DEFAULT_VALUE:String?,
)
