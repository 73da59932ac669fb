/*
 * A text view that acts as a two-state switch. open() and close() set the open flag, the text
 * colour and the right-hand icon together. The init block calls close(), so every instance starts
 * closed.
 */
package com.dranetor.brower.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dranetor.brower.R
import com.dranetor.brower.utils.DensityUtils

class MySwitch(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Assigning open directly changes no colour or icon; use open() or close() to keep them in
     * step.
     */
    var open = false


    init {
        close()
    }

    fun open() {
        open = true
        setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        setDrawable(R.mipmap.icon_switch_open)
    }

    fun close() {
        open = false
        setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        setDrawable(R.mipmap.icon_switch_close)
    }



    fun setDrawable(res: Int) {
        val drawable = ContextCompat.getDrawable(context, res)
        this.compoundDrawablePadding = DensityUtils.dip2px(context, 5f)
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are set
        // here first from its minimum size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        this.setCompoundDrawables(null, null, drawable, null)
    }

}
