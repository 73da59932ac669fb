package com.dranetor.brower.http

import com.dranetor.brower.http.entity.Api
import com.dranetor.brower.utils.PreferenceHelper
import com.google.gson.Gson

object Url {
    const val BASE_URL = "https://www.browser-service.example/biz/android/eth_api.php"


    /**
     * Stored as JSON under the "api" preference key and parsed again on every read.
     */
    var api: Api
        get() {
            val cache = PreferenceHelper.readString("api")
            return gson.fromJson(cache, Api::class.java)
        }
        set(value) {
            PreferenceHelper.write("api", gson.toJson(value))
        }



    var gson: Gson = Gson()
}
