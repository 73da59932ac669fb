/*
 * Restyles a radio button by removing the default button graphic and drawing the selector_radio
 * drawable to the left of the text instead. The text colours come from a selector resource, so
 * both the drawable and the text follow the checked state.
 */
package com.dranetor.brower.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.dranetor.brower.R
import com.dranetor.brower.utils.DensityUtils

class MyRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {
    init {

        setTextColor(ContextCompat.getColorStateList(context, R.color.selector_main_color))


        val drawable = ContextCompat.getDrawable(context, R.drawable.selector_radio)
        this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        this.compoundDrawablePadding = DensityUtils.dip2px(context, 2f)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // Setting the button drawable to null removes the standard radio circle, so only the left
        // drawable shows.
        this.buttonDrawable = null

    }
}
