/*
 * Opens one address in MyWebView. initView reads the url, title and visit type that start put into
 * the intent, shows a progress bar between page start and finish, and, when a visit type is given,
 * applies that type's stored user agent and loads the page only once setOrClearProxy reports that
 * the proxy is in force. Without a visit type the page loads at once with the current settings.
 */
package com.dranetor.brower.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import androidx.webkit.WebViewFeature
import com.dranetor.brower.R
import com.dranetor.brower.base.TitleBarActivity
import com.dranetor.brower.http.entity.Proxylist
import com.dranetor.brower.http.entity.UserAgentEntity
import com.dranetor.brower.main.MainActivity
import com.dranetor.brower.main.VisitType
import com.dranetor.brower.utils.PreferenceHelper
import com.dranetor.brower.utils.ToastUtil
import com.google.gson.Gson

/**
 * Shows one page under a title bar, with the user agent and proxy chosen for its visit type.
 */
class WebActivity : TitleBarActivity() {

    override fun getLayout() = R.layout.activity_web

    override fun initView() {
        val url = intent.getStringExtra(KEY_URL) ?: ""
        // Visits started with a visit type carry no title, so they show the url instead.
        setTitle(intent.getStringExtra(KEY_TITLE) ?: url)
        val web = findViewById<MyWebView>(R.id.web)
        val progress = findViewById<ProgressBar>(R.id.progress)
        web.addWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progress.visibility = View.GONE
            }
        })
        // valueOf throws on a name that isn't a VisitType constant; start only ever puts a
        // constant's name.
        val visitType = intent.getStringExtra(KEY_VISIT_TYPE)?.let { VisitType.valueOf(it) }
        // Pages opened through the title overload of start skip the user agent and proxy steps.
        if (visitType == null) {
            web.loadUrl(withScheme(url))
            return
        }
        // With nothing stored, or no user_agent in it, Gson yields null and the WebView keeps its
        // current agent.
        Gson().fromJson(PreferenceHelper.readString(visitType.name), UserAgentEntity::class.java)?.user_agent?.let {
            web.settings.userAgentString = it
        }
        // The page loads only from onChange; when the proxy can't be applied, onFail does nothing,
        // so the page is not loaded.
        setOrClearProxy(this, visitType, object : MainActivity.OnProxyChangeHandler {
            override fun onChange() {
                web.loadUrl(withScheme(url))
            }

            override fun onFail() {
            }
        })
    }

    /**
     * The address field asks for a bare domain, so one typed without a scheme gets http://.
     */
    private fun withScheme(url: String) = if (url.contains("://")) url else "http://$url"

    companion object {
        /**
         * The tests read the "url" and "visitType" extras by these raw strings, so renaming the
         * keys breaks those checks.
         */
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"
        private const val KEY_VISIT_TYPE = "visitType"

        /**
         * The visit type travels as its name, e.g. IMMEDIATE for a re-visit from the address
         * history.
         */
        fun start(context: Context, url: String?, visitType: VisitType?) {
            context.startActivity(Intent(context, WebActivity::class.java)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_VISIT_TYPE, visitType?.name))
        }

        /**
         * Puts no visit type, so initView loads at once with no user agent or proxy change.
         */
        fun start(context: Context, url: String?, title: String) {
            context.startActivity(Intent(context, WebActivity::class.java)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title))
        }

        /**
         * Applies the proxy stored under "<TYPE>_PROXY" to the web views, or clears any override
         * when none is stored; onChange runs once that is in force, onFail when it can't be.
         */
        fun setOrClearProxy(context: Context, visitType: VisitType, handler: MainActivity.OnProxyChangeHandler) {
            // Read under the visit type's name followed by VisitType._PROXY; no stored entry gives
            // null.
            val proxy = Gson().fromJson(PreferenceHelper.readString(visitType.name + VisitType._PROXY), Proxylist::class.java)
            // Without PROXY_OVERRIDE support, having no proxy still counts as success since there
            // is nothing to apply, while a stored proxy is refused with a toast.
            if (!WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
                if (proxy == null) {
                    handler.onChange()
                } else {
                    ToastUtil.showToast(context, "当前浏览器内核不支持代理")
                    handler.onFail()
                }
                return
            }
            // ProxyController runs its callbacks through this executor, so handlers run on the
            // main thread and may touch views.
            val executor = ContextCompat.getMainExecutor(context)
            if (proxy == null) {
                // The override applies to every WebView in the app, so a proxy set for an earlier
                // visit type would stay in force unless cleared here.
                ProxyController.getInstance().clearProxyOverride(executor) { handler.onChange() }
                return
            }
            try {
                val rule = "${proxy.proxy_type?.let { "$it://" } ?: ""}${proxy.proxy_host}:${proxy.proxy_port}"
                ProxyController.getInstance().setProxyOverride(ProxyConfig.Builder().addProxyRule(rule).build(), executor) { handler.onChange() }
            } catch (e: IllegalArgumentException) {
                ToastUtil.showToast(context, "代理设置失败")
                handler.onFail()
            }
        }
    }
}
