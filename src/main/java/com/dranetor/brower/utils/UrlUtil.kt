package com.dranetor.brower.utils

import okhttp3.HttpUrl.Companion.toHttpUrl

object UrlUtil {
    /**
     * Adds each param to the url's query, replacing a param of the same name already there.
     */
    fun addOrChangeParam(url: String?, params: Map<String, String>): String {
        val builder = url!!.toHttpUrl().newBuilder()
        params.forEach { (name, value) -> builder.setQueryParameter(name, value) }
        return builder.build().toString()
    }
}
