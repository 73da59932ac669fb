/*
 * Center popup showing the loading layout. showLoading builds it through DialogHelper.create with
 * an empty animator, no shadow and view mode. It returns the shown popup so the caller can dismiss
 * it later.
 */
package com.dranetor.brower.dialog

import android.app.Activity
import android.content.Context
import android.util.Log
import com.dranetor.brower.R
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class LoadingDialog(context: Context) : CenterPopupView(context) {
    companion object {
        fun showLoading(context: Context): BasePopupView? {
            // The cast throws ClassCastException for a non-Activity context, and a destroyed
            // Activity returns null without showing anything.
            if ((context as Activity).isDestroyed) return null
            val loading = LoadingDialog(context)
            var dialog: BasePopupView?=null
            // Any exception while building or showing the popup is logged and leaves the result
            // null, so callers must handle null.
            try {
                dialog = DialogHelper.create(context).customAnimator(EmptyAnimator(loading, 0))
                    .hasShadowBg(false)
                    .isViewMode(true)
                    .asCustom(loading).show()
            } catch (e:Exception) {
                Log.e("xxx", "xxxxx")
                e.printStackTrace()
            }
            return dialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
    }
}
