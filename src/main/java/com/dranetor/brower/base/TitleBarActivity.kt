/*
 * Base class for screens with a custom title bar. onCreate gives the status bar dark icons over
 * the background colour and pads the content for system windows. setContentView makes the rlBack
 * area call onBackPressed. setTitle and setRightTxt look up views by id, so they need a layout
 * with tvTitle and tvRight that is already set.
 */
package com.dranetor.brower.base

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dranetor.brower.R
import com.gyf.immersionbar.ImmersionBar

abstract class TitleBarActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.background)
            .fitsSystemWindows(true)
            .init()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // This runs after super so the layout is already inflated. If the layout has no rlBack,
        // this line throws a NullPointerException.
        findViewById<RelativeLayout>(R.id.rlBack).setOnClickListener { onBackPressed() }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    fun setRightTxt(text: String, onClickListener: View.OnClickListener) {
        findViewById<TextView>(R.id.tvRight).text = text
        findViewById<TextView>(R.id.tvRight).setOnClickListener(onClickListener)
    }
}
