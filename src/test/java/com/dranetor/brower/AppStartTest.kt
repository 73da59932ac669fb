/*
 * Starts the app's launcher activity under Robolectric and checks what start-up leaves behind: the
 * Application is BaseApp, the greenDAO database is open at a file ending in "wwe_project", the
 * home layout shows while the multiple-search layout is hidden, and the user agent and proxy lists
 * reach the preference cache. After drawing the window it destroys the activity and checks
 * ApiService holds no entry for it.
 */
package com.dranetor.brower

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.dranetor.brower.greenDao.DaoHelper
import com.dranetor.brower.http.ApiService
import com.dranetor.brower.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Job 1, and the README's start command: the manifest's launcher activity comes up against the
 * browser-service stand-in, and its screen is saved to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun launcherStartsHomeOpensDatabaseAndCachesLists() {
        TestSupport.startService()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApp)
        // The launcher is looked up from the manifest rather than named, so the test follows
        // whichever activity is declared as launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        // setup takes the activity through create, start, resume and visible, so its views are
        // laid out before they are checked and drawn.
        val controller = Robolectric.buildActivity(type, Intent(launch)).setup()
        val activity = controller.get()

        val db = DaoHelper.getSession().database.rawDatabase as SQLiteDatabase
        assertTrue(db.isOpen && db.path.endsWith("wwe_project"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutHome).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutMultipleSearch).visibility)
        // The lists arrive asynchronously, so the test polls until both preference keys are set
        // instead of checking once.
        TestSupport.waitFor("the lists in the cache") {
            PreferenceHelper.readString("userAgent") != null && PreferenceHelper.readString("proxyList") != null
        }

        val root = activity.window.decorView
        // NATIVE graphics mode makes draw produce real pixels; the bitmap takes the decor view's
        // laid-out size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        controller.destroy()
        // Checks that destroying the activity removed its key from the disposable map.
        assertFalse(ApiService.disposableMap.containsKey(activity))
    }
}
