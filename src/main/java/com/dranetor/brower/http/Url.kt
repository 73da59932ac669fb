/*
 * Holds the address of the service's api list and the current endpoint set, which is stored as
 * JSON in PreferenceHelper under Constants.KEY_API rather than kept in memory.
 */
package com.dranetor.brower.http

import com.dranetor.brower.Constants
import com.dranetor.brower.http.entity.Api
import com.dranetor.brower.utils.PreferenceHelper
import com.google.gson.Gson

object Url {
    /**
     * The api list's address; the system property "browser.service.url" points it elsewhere.
     */
    val BASE_URL: String
        get() = System.getProperty("browser.service.url", "https://www.browser-service.example/biz/android/eth_api.php")


    var api: Api
        get() {
            // Each read parses the stored JSON anew, so a value set by ApiService shows up on the
            // very next access.
            val cache = PreferenceHelper.readString(Constants.KEY_API)
            return gson.fromJson(cache, Api::class.java)
        }
        set(value) {
            PreferenceHelper.write(Constants.KEY_API, gson.toJson(value))
        }



    var gson: Gson = Gson()
}
