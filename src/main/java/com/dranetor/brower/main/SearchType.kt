/*
 * Search categories, each with a numeric code, a label and the request key for its engines.
 */
package com.dranetor.brower.main

enum class SearchType(var type: Int, var typeStr: String, var reqType: String) {
    NONE(-1, "未知", "search_engin_page"),
    WEB(1, "网页", "search_engin_page"),
    VIDEO(2, "视频", "search_engin_video"),
    SHORT_VIDEO(3, "短视频", "search_engin_short_video"),
    PHOTO(4, "图片", "search_engin_picture"),
    APP(5, "软件", "search_engin_app"),
    MAP(6, "地图", "search_engin_map");

    companion object {
        /**
         * Any code outside 1 to 6, such as 7, gives NONE, which requests the same key as WEB.
         */
        fun get(type: Int): SearchType {
            return when (type) {
                1 -> WEB
                2 -> VIDEO
                3 -> SHORT_VIDEO
                4 -> PHOTO
                5 -> APP
                6 -> MAP
                else -> NONE
            }
        }
    }
}
