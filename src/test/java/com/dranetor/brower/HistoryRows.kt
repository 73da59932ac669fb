package com.dranetor.brower

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.brower.greenDao.DaoHelper
import com.dranetor.brower.DaoSession
import org.robolectric.Shadows.shadowOf

/** Helpers for the history list screens: their rows as shown, taps on them and the edit popup. */
object HistoryRows {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The rows the list shows now, top to bottom. */
    fun rows(list: RecyclerView): List<View> {
        idle()
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString().trim()

    fun View.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** Taps the edit icon (the ClickableSpan ending the text of [id]), types [value] and taps 确定. */
    fun edit(activity: Activity, row: View, id: Int, value: String) {
        val view = row.findViewById<TextView>(id)
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(view)
        val popup = TestSupport.waitForPopup(activity)
        editText(popup)!!.setText(value)
        TestSupport.clickText(popup, "确定")
    }

    private fun editText(root: View): EditText? = when (root) {
        is EditText -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { editText(root.getChildAt(it)) }
        else -> null
    }

    /** The session with its identity scope emptied, so that queries read the database afresh. */
    fun db(): DaoSession = DaoHelper.getSession().apply { clear() }
}
