/*
 * Reports the display width in pixels, taken from the context's current display metrics.
 */
package com.dranetor.brower.utils

import android.content.Context

object ScreenUtil {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
