/*
 * Exercises WebActivity and the server-backed lists on the home screen through Robolectric. Each
 * test sets the server URL property, empties the multiple-search records and starts a
 * MainActivity. Every controller built during a test, whether for a new MainActivity or a
 * WebActivity page, is kept and destroyed afterwards. The tests pick options from popups by their
 * text and check preferences, the WebView's user agent and loaded URL, and toasts. To force
 * network failures, some tests point the URL property at a port with no listener and restore it in
 * finally.
 */
package com.dranetor.brower

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dranetor.brower.dialog.ChooseSimulationDialog
import com.dranetor.brower.dialog.InvisibleHintDialog
import com.dranetor.brower.greenDao.service.MultipleRecordService
import com.dranetor.brower.http.ApiService
import com.dranetor.brower.http.Url
import com.dranetor.brower.main.MainActivity
import com.dranetor.brower.main.VisitType
import com.dranetor.brower.utils.PreferenceHelper
import com.dranetor.brower.views.MySwitch
import com.dranetor.brower.web.MyWebView
import com.dranetor.brower.web.WebActivity
import com.lxj.xpopup.impl.CenterListPopupView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/** Jobs 4, 5, 10 and 12: the web page screen with its user agent and proxy, and the server's lists. */
@RunWith(RobolectricTestRunner::class)
class WebTest {
    private val controllers = ArrayList<ActivityController<*>>()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        TestSupport.startService()
        MultipleRecordService.deleteAll()
        activity = main()
    }

    @After
    fun stop() {
        controllers.forEach { it.destroy() }
    }

    /**
     * Building a fresh MainActivity lets a test check that choices were read back from
     * preferences.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers.add(it) }.get()

    private fun web(intent: Intent) = Robolectric.buildActivity(WebActivity::class.java, intent).setup().also { controllers.add(it) }.get()

    private fun tap(id: Int) = activity.findViewById<View>(id).performClick()

    private fun label(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The Robolectric shadow records the last URL passed to loadUrl.
     */
    private fun loaded(page: WebActivity) = shadowOf(page.findViewById<MyWebView>(R.id.web)).lastLoadedUrl

    @Test
    fun simulatedDeviceIsKeptPerTypeAndUsedForItsPages() {
        tap(R.id.llImmediateChooseAnalogDevice)
        TestSupport.waitFor("the device list") { TestSupport.topPopup(activity) is ChooseSimulationDialog }
        TestSupport.clickText(TestSupport.topPopup(activity)!!, "苹果手机")
        assertEquals("苹果手机", label(R.id.tvImmediateChooseAnalogDevice))
        // The device was chosen for the immediate visit only, so the multiple-search key stays
        // unset.
        assertNull(PreferenceHelper.readString(VisitType.MULTIPLE.name))

        // A new activity shows the same device, so the choice was persisted, not just held in the
        // view.
        activity = main()
        assertEquals("苹果手机", label(R.id.tvImmediateChooseAnalogDevice))
        activity.findViewById<EditText>(R.id.etImmediate).setText("example.com")
        tap(R.id.tvImmediateVisit)
        val page = web(shadowOf(activity).nextStartedActivity)
        assertTrue(page.findViewById<MyWebView>(R.id.web).settings.userAgentString.contains("iPhone"))
        WebActivity.start(activity, "example.com", VisitType.MULTIPLE)
        val other = web(shadowOf(activity).nextStartedActivity)
        // The iPhone user agent applies only to IMMEDIATE pages; a MULTIPLE page keeps a different
        // one.
        assertFalse(other.findViewById<MyWebView>(R.id.web).settings.userAgentString.contains("iPhone"))
    }

    @Test
    fun invisibleSearchStoresTheProxyAndAppliesItBeforeSearching() {
        val switch = activity.findViewById<MySwitch>(R.id.switchMultipleInvisibleSearch)
        // Turning the switch on opens the proxy list. Picking a route turns the switch on, stores
        // the proxy under MULTIPLE_PROXY and then shows a hint dialog.
        switch.performClick()
        TestSupport.waitFor("the proxy list") { TestSupport.topPopup(activity) is CenterListPopupView }
        TestSupport.clickText(TestSupport.topPopup(activity)!!, "美国线路")
        assertTrue(switch.open)
        assertTrue(PreferenceHelper.readString("MULTIPLE_PROXY")!!.contains("us.proxy.example.net"))
        assertTrue(TestSupport.topPopup(activity) is InvisibleHintDialog)
        TestSupport.topPopup(activity)!!.dismiss()

        // This host's WebView can't take a proxy: the search stops and says why.
        activity.findViewById<EditText>(R.id.etMultiple).setText("kotlin")
        tap(R.id.tvMultipleSearch)
        assertEquals("当前浏览器内核不支持代理", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutMultipleSearch).visibility)
        // The keyword is still recorded, even though the search stops before any results appear.
        assertEquals(1, MultipleRecordService.getAllRecord().size)

        switch.performClick()
        assertFalse(switch.open)
        assertNull(PreferenceHelper.readString("MULTIPLE_PROXY"))
        tap(R.id.tvMultipleSearch)
        TestSupport.waitFor("the results") { activity.findViewById<View>(R.id.layoutMultipleSearch).visibility == View.VISIBLE }
    }

    @Test
    fun cachedEmptyProxyListIsAnsweredAtOnceAsAFailure() {
        // The start's own fetches fill the cache first; the refresh that follows the cached answer
        // does not reach the listener.
        TestSupport.waitFor("the start's fetches") { PreferenceHelper.readString("proxyList") != null }
        // An empty cached list replaces what the start fetched, so the next tap is answered from
        // this cache.
        PreferenceHelper.write("proxyList", "{\"proxylist\":[]}")
        tap(R.id.switchImmediateInvisibleSearch)
        TestSupport.waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "数据获取失败" }
        assertFalse(TestSupport.topPopup(activity) is CenterListPopupView)
        // On that failure no list popup opens and the switch stays off.
        assertFalse(activity.findViewById<MySwitch>(R.id.switchImmediateInvisibleSearch).open)
    }

    @Test
    fun cachedDeviceListIsShownWhileTheServerIsDown() {
        // Waits until the device list has been cached, since the tap below relies on the cached
        // copy.
        TestSupport.waitFor("the start's fetches") { PreferenceHelper.readString("userAgent") != null }
        val url = System.getProperty(TestSupport.URL_PROPERTY)
        val live = Regex("127\\.0\\.0\\.1:\\d+").find(url)!!.value
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so connections to it fail.
        val down = "127.0.0.1:${ServerSocket(0).use { it.localPort }}"
        System.setProperty(TestSupport.URL_PROPERTY, url.replace(live, down))
        // The GET_API preference also holds the live address, so it is rewritten too; otherwise
        // the refresh would still reach the running service.
        PreferenceHelper.write(ApiService.GET_API, PreferenceHelper.readString(ApiService.GET_API)!!.replace(live, down))
        val undelivered = ArrayList<Throwable>() // on a phone, each of these ends the app
        // Errors that no subscriber receives go to this handler, so the test can assert there were
        // none.
        RxJavaPlugins.setErrorHandler { undelivered.add(it) }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } // both refreshes fail during the tap
        try {
            tap(R.id.llImmediateChooseAnalogDevice)
            TestSupport.waitFor("the cached device list") { TestSupport.topPopup(activity) is ChooseSimulationDialog }
            assertEquals(listOf<Throwable>(), undelivered)
            // The failed refreshes show no network-failure toast while the cached list is on
            // screen.
            assertNotEquals("网络请求失败,请稍后再试", ShadowToast.getTextOfLatestToast())
        } finally {
            // Restores the default Rx handlers and the URL property so later tests use the real IO
            // scheduler and the live service.
            RxJavaPlugins.reset()
            System.setProperty(TestSupport.URL_PROPERTY, url)
        }
    }

    @Test
    fun hotNavigationOpensTheServersPageOrSaysTheServerFailed() {
        val url = System.getProperty(TestSupport.URL_PROPERTY)
        // A port with no listener makes the hot-navigation request fail.
        System.setProperty(TestSupport.URL_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/api")
        try {
            tap(R.id.llHotRecommend)
            TestSupport.waitFor("the failure toast") { ShadowToast.getTextOfLatestToast() == "网络请求失败,请稍后再试" }
            // A failed request starts no page.
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            System.setProperty(TestSupport.URL_PROPERTY, url)
        }

        // With the URL restored, the same tap opens the server's navigation page.
        tap(R.id.llHotRecommend)
        TestSupport.waitFor("the navigation page") { shadowOf(activity).peekNextStartedActivity() != null }
        val page = web(shadowOf(activity).nextStartedActivity)
        assertEquals("热门导航", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(Url.api.NAVIGATION, loaded(page))
        // Url.api.NAVIGATION is the address the server gave, ending in "/navigation".
        assertTrue(loaded(page)!!.endsWith("/navigation"))
    }

    @Test
    fun webPageShowsTitleProgressAndTheAddressWithScheme() {
        WebActivity.start(activity, "example.com", VisitType.IMMEDIATE)
        val page = web(shadowOf(activity).nextStartedActivity)
        assertEquals("example.com", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("http://example.com", loaded(page))
        val web = page.findViewById<MyWebView>(R.id.web)
        val progress = page.findViewById<View>(R.id.progress)
        // The client callbacks are called directly, because no real page loads here. The progress
        // view shows on start and hides on finish.
        shadowOf(web).webViewClient.onPageStarted(web, "http://example.com", null)
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(web).webViewClient.onPageFinished(web, "http://example.com")
        assertEquals(View.GONE, progress.visibility)
        // The back button finishes the page.
        page.findViewById<View>(R.id.rlBack).performClick()
        assertTrue(page.isFinishing)

        // This overload takes a title. The page shows that title, and a URL that already has a
        // scheme loads unchanged.
        WebActivity.start(activity, "https://example.com/a", "标题")
        val titled = web(shadowOf(activity).nextStartedActivity)
        assertEquals("标题", titled.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("https://example.com/a", loaded(titled))
    }
}
