/*
 * Builds the app's XPopup dialogs, and create is the common builder with the status-bar shadow
 * turned off. showEditDialog shows an input-confirm box with an empty hint. showChooseProxyDialog
 * fetches the proxy list and shows a centered list of proxy names. The chosen proxy is saved as
 * JSON and handed to the listener.
 */
package com.dranetor.brower.dialog

import android.content.Context
import com.dranetor.brower.http.ApiService
import com.dranetor.brower.http.entity.ProxyEntity
import com.dranetor.brower.main.VisitType
import com.dranetor.brower.utils.PreferenceHelper
import com.dranetor.brower.utils.ToastUtil
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnInputConfirmListener

object DialogHelper {
    fun showEditDialog(context: Context, content: String, inputContent: String?, listener: OnInputConfirmListener) {
        XPopup.Builder(context)
            .asInputConfirm("提示",
                content,
                inputContent,
                "",
                listener)
            .show()
    }

    fun showChooseProxyDialog(context: Context, type: VisitType, listener: OnChooseProxyListener) {
        ApiService.getInstance(context)
            ?.getProxyList(object : ApiService.OnFinishListener<ProxyEntity?>(true, true) {
                override fun onResp(t: ProxyEntity?) {
                    val proxyList = t?.proxylist
                    // isNullOrEmpty smart-casts proxyList to non-null below, and both a missing
                    // body and an empty list show the same toast.
                    if (proxyList.isNullOrEmpty()) {
                        ToastUtil.showCenterToast(context, "数据获取失败")
                        return
                    }
                    create(context)
                        .asCenterList("请选择线路", proxyList.map { it.proxy_name }.toTypedArray()) { position, text ->
                            PreferenceHelper.write(type.name + VisitType._PROXY, Gson().toJson(proxyList[position]))
                            listener.onChooseProxy(proxyList[position])
                        }
                        .show()
                }

            })
    }

    fun create(context: Context): XPopup.Builder {
        return XPopup.Builder(context)
            .hasStatusBarShadow(false)
    }
}
