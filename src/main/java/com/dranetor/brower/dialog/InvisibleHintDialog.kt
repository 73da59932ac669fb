/*
 * Centered hint popup that replaces the layout's text only when content is non-null. Its confirm
 * button just dismisses it.
 */
package com.dranetor.brower.dialog

import android.content.Context
import android.widget.TextView
import com.dranetor.brower.R
import com.dranetor.brower.utils.ScreenUtil
import com.lxj.xpopup.core.CenterPopupView

class InvisibleHintDialog(context: Context,var content: String?) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        content?.let {
            findViewById<TextView>(R.id.tvContent).text = it
        }
        findViewById<TextView>(R.id.tvSure).setOnClickListener{
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // Caps the width at two thirds of the screen; for example, a 720 px screen gives 482.4,
        // truncated to 482.
        return (ScreenUtil.getScreenWidth(context) * 0.67f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invisible_hint
    }

}
