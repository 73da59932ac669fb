package com.dranetor.brower

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dranetor.brower.stub.BrowserService
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Points the app at the browser-service stand-in on this machine (started once per JVM) and helps
 * the tests wait for the app's background requests, as its main thread would.
 */
object TestSupport {
    const val URL_PROPERTY = "browser.service.url"

    fun startService() {
        if (System.getProperty(URL_PROPERTY) == null) {
            System.setProperty(URL_PROPERTY, BrowserService.baseUrl(BrowserService.start(0)))
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Advancing the clock lets the pending frames lay out what was added.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The popup shown last over the activity, or null. */
    fun topPopup(activity: Activity): BasePopupView? {
        val decor = activity.window.decorView as ViewGroup
        return (decor.childCount - 1 downTo 0).map { decor.getChildAt(it) }.firstOrNull { it is BasePopupView } as BasePopupView?
    }

    fun waitForPopup(activity: Activity): BasePopupView {
        waitFor("a popup") { topPopup(activity) != null }
        return topPopup(activity)!!
    }

    /** The first view under root showing exactly this text. */
    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Taps the view showing this text, or its nearest ancestor that listens for taps. */
    fun clickText(root: View, text: String) {
        var view: View? = findText(root, text)
        assertNotNull("no view shows $text", view)
        while (!view!!.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
