/*
 * Callback that receives the Proxylist entry the user picked from the proxy chooser.
 */
package com.dranetor.brower.dialog

import com.dranetor.brower.http.entity.Proxylist

interface OnChooseProxyListener {
    fun onChooseProxy(proxy: Proxylist)
}
