/*
 * Binds each search result row: it shows the engine name, keyword and engine URL, builds one
 * search URL, and previews that URL in a fresh web view inside the row. Tapping the row opens
 * WebActivity with that URL and the adapter-wide visitType, which the owner sets and may leave
 * null. The delete icon only removes the row from the adapter's list.
 */
package com.dranetor.brower.main

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.dranetor.brower.R
import com.dranetor.brower.databinding.ItemMultipleSearchBinding
import com.dranetor.brower.http.entity.SearchEntity
import com.dranetor.brower.web.MyWebView
import com.dranetor.brower.web.WebActivity
import com.kyle.baserecyclerview.BaseAdapter

class MultipleSearchAdapter : BaseAdapter<SearchEntity, ItemMultipleSearchBinding>(R.layout.item_multiple_search) {
    var visitType: VisitType? = null

    override fun convert(binding: ItemMultipleSearchBinding, position: Int, item: SearchEntity) {
        binding.let {
            it.tvName.text = item.search_engin_name
            it.tvKeyword.text = "关键词：${item.keyword}"
            it.tvUrl.text="网址：${item.search_engin_url}"

            // The URL is engine URL, then the URL-encoded keyword, then parameter, with a null
            // parameter becoming empty. For example, "…?q=" + "cat dog" + null gives "…?q=cat%20dog".
            val url = "${item.search_engin_url}${Uri.encode(item.keyword)}${item.search_engin_parameter?:""}"
            //立即访问
            it.root.setOnClickListener {
                WebActivity.start(context, url, visitType)
            }

            //加载多场景web
            var curWeb: MyWebView? = it.llWeb.getChildAt(0) as MyWebView?
            if (curWeb != null) {
                it.llWeb.removeView(curWeb)
            }
            curWeb = MyWebView(context, null)

            curWeb.setLayoutParams(LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT))
            curWeb.getSettings().setGeolocationEnabled(false)

            // It is added at index 0 so that the next bind of this row finds it there.
            it.llWeb.addView(curWeb, 0)
            // The row's progress bar is shown each time this preview starts a page and hidden each
            // time it finishes one.
            curWeb.addWebViewClient(object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    //显示进度条
                    it.progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    //隐藏进度条
                    it.progressBar.visibility = View.GONE

                }
            })
            curWeb.loadUrl(url)

            it.imgDelete.setOnClickListener {
                // The item is looked up, as rows above may have gone since this row was bound.
                removeAt(data.indexOf(item))
            }

        }

    }

}
