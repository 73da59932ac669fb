/*
 * A WebView can hold only one WebViewClient, so this view installs its own and forwards page start
 * and finish to every client in the list, in the order they were added. Callbacks other than those
 * two keep WebViewClient's default behaviour.
 */
package com.dranetor.brower.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebView with JavaScript on, whose page events reach every client added with addWebViewClient.
 */
@SuppressLint("SetJavaScriptEnabled")
class MyWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    /**
     * Never cleared; a client added twice is called twice for each event.
     */
    private val clients = ArrayList<WebViewClient>()

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        super.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                clients.forEach { it.onPageStarted(view, url, favicon) }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                clients.forEach { it.onPageFinished(view, url) }
            }
        })
    }

    fun addWebViewClient(client: WebViewClient) {
        clients.add(client)
    }
}
