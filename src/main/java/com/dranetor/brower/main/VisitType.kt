/*
 * Tags how a page is opened; the search adapter passes it to WebActivity.
 */
package com.dranetor.brower.main

enum class VisitType{
    IMMEDIATE,//立即访问
    MULTIPLE,//多场景访问
    SPECIFY;//指定网址搜索

    companion object {
        const val _PROXY="_PROXY"
    }
}
