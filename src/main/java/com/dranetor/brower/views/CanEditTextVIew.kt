/*
 * Shows text followed by a tappable edit icon. setCanEditText pads the text with three spaces and
 * draws the icon over the last space with an ImageSpan. It also puts a ClickableSpan on that same
 * character, which passes taps on to the registered OnEditClickListener.
 */
package com.dranetor.brower.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dranetor.brower.R

class CanEditTextVIew(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var onEditClickListener: OnEditClickListener? = null

    fun setOnEditClickListener(listener: OnEditClickListener?) {
        onEditClickListener = listener
    }

    interface OnEditClickListener {
        fun onEditClick()
    }

    fun setCanEditText(text: CharSequence?) {

        // Null or empty text is shown as is, with no icon and no click handling.
        if (TextUtils.isEmpty(text)) {
            super.setText(text)
            return
        }

        // For example, "abc" becomes "abc   " of length 6, and both spans then cover index 5 to 6.
        // That leaves two spaces as a gap before the icon.
        val s = text!!.toString() + "   "

        val builder = SpannableStringBuilder()

        builder.append(s)
        builder.setSpan(
            ImageSpan(context, R.mipmap.icon_edit_search, ImageSpan.ALIGN_BASELINE),
            s.length - 1,
            s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // If no listener is set, a tap does nothing.
                onEditClickListener?.onEditClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //去除使用ClickableSpan时产生的下划线
                ds.isUnderlineText = false
            }
        }
        builder.setSpan(clickableSpan, s.length - 1, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not pass touches on to the ClickableSpan.
        movementMethod = LinkMovementMethod.getInstance()
        super.setText(builder)
    }
}
