/*
 * Wraps a nullable list of Proxylist entries, each one proxy's settings.
 */
package com.dranetor.brower.http.entity

data class ProxyEntity(
    var proxylist: List<Proxylist>?
)
