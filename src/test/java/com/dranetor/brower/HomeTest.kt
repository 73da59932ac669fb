/*
 * Drives MainActivity through Robolectric by typing into fields and tapping views. Each test
 * checks the resulting toasts, the intents for WebActivity and the history rows saved by the
 * record services. Before each test, the server URL property is set through TestSupport and the
 * three record tables are emptied, and only then is the activity built; it is destroyed
 * afterwards. Search results arrive from a background request, so waitForResults polls the main
 * looper until the results layout is visible. row() forces a layout pass so that RecyclerView rows
 * have view holders that can be read and clicked.
 */
package com.dranetor.brower

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.brower.greenDao.service.ImmediateRecordService
import com.dranetor.brower.greenDao.service.MultipleRecordService
import com.dranetor.brower.greenDao.service.SpecifyRecordService
import com.dranetor.brower.main.DateType
import com.dranetor.brower.main.MainActivity
import com.dranetor.brower.main.MultipleSearchAdapter
import com.dranetor.brower.main.SearchType
import com.dranetor.brower.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Jobs 2, 6, 8 and 11 on the home screen, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Runs before the activity is built, so the URL property is already set when the activity
        // starts.
        TestSupport.startService()
        ImmediateRecordService.deleteAll()
        MultipleRecordService.deleteAll()
        SpecifyRecordService.deleteAll()
        // setup() carries the activity through create, start and resume, so its views and
        // listeners exist.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun stop() {
        controller.destroy()
    }

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun tap(id: Int) = activity.findViewById<View>(id).performClick()

    private fun results() = activity.findViewById<RecyclerView>(R.id.list)

    /**
     * The results layout turns visible only once the background search has answered, so it serves
     * as the ready signal.
     */
    private fun waitForResults() = TestSupport.waitFor("the results") {
        activity.findViewById<View>(R.id.layoutMultipleSearch).visibility == View.VISIBLE
    }

    private fun row(position: Int): View {
        // Without a measure and layout pass, RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null. The 20000-pixel height leaves room for
        // every row the tests read.
        results().measure(0, 0)
        results().layout(0, 0, 1080, 20000)
        return results().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun openAddressStartsWebPageAndSavesRecord() {
        tap(R.id.tvImmediateVisit)
        // With an empty address, the visit only shows a toast and starts no activity.
        assertEquals("请输入网址", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // The surrounding spaces are trimmed before use: the intent carries "example.com" and the
        // saved record holds the same text.
        type(R.id.etImmediate, " example.com ")
        tap(R.id.tvImmediateVisit)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertEquals("example.com", started.getStringExtra("url"))
        assertEquals("IMMEDIATE", started.getStringExtra("visitType"))
        assertEquals(listOf("example.com"), ImmediateRecordService.getAllRecord().map { it.url })
    }

    @Test
    fun searchEverywhereListsTheTypesEnginesAndOpensARow() {
        tap(R.id.tvMultipleSearch)
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast())
        // An empty keyword saves no history record.
        assertTrue(MultipleRecordService.getAllRecord().isEmpty())

        type(R.id.etMultiple, "kotlin")
        activity.findViewById<RadioButton>(R.id.rbSearchVideo).isChecked = true
        tap(R.id.tvMultipleSearch)
        waitForResults()
        assertEquals(6, results().adapter!!.itemCount)
        val first = row(0)
        assertEquals("关键词：kotlin", text(first, R.id.tvKeyword))
        val engineUrl = text(first, R.id.tvUrl).removePrefix("网址：")
        first.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("${engineUrl}kotlin", started.getStringExtra("url"))
        assertEquals("MULTIPLE", started.getStringExtra("visitType"))
        val record = MultipleRecordService.getAllRecord().single()
        assertEquals("kotlin" to SearchType.VIDEO.type, record.keyword to record.type)

        // The engine names are taken before the deletes, to build the expected list.
        val names = (results().adapter as MultipleSearchAdapter).data.map { it.search_engin_name }
        val third = row(2) // bound before the deletes; the list is not laid out between them
        row(0).findViewById<View>(R.id.imgDelete).performClick()
        third.findViewById<View>(R.id.imgDelete).performClick()
        // Deleting names[0] and then names[2] leaves names[1] followed by names[3] onward. This
        // passes only if the second tap removes the item that the held row shows, which has moved
        // to index 1 by then, rather than whatever now sits at index 2.
        assertEquals(listOf(names[1]) + names.drop(3), (results().adapter as MultipleSearchAdapter).data.map { it.search_engin_name })
    }

    @Test
    fun closeHomeTabAndBackLeaveTheResults() {
        type(R.id.etMultiple, "kotlin")
        // Three ways of leaving the results are tried in turn: the close button, the home tab and
        // back. Each round searches again first.
        for (leave in listOf<() -> Unit>({ tap(R.id.rlMultipleDelete) }, { tap(R.id.llHome) }, { activity.onBackPressed() })) {
            tap(R.id.tvMultipleSearch)
            waitForResults()
            // While results are shown, the home tab's label changes, which shows the results mode
            // is active.
            assertEquals("返回", activity.findViewById<TextView>(R.id.tvHome).text.toString())
            leave()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutHome).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutMultipleSearch).visibility)
            // Leaving clears the adapter as well as hiding the layout.
            assertEquals(0, results().adapter!!.itemCount)
        }
        // Back while results are shown only returns to the home layout; it does not finish the
        // activity.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun chosenDateIsKeptAndLimitsTheSearch() {
        tap(R.id.llMultipleChooseAnalogDeviceTime)
        TestSupport.clickText(TestSupport.waitForPopup(activity), "一天内")
        assertNull(TestSupport.topPopup(activity))
        assertEquals("一天内", activity.findViewById<TextView>(R.id.tvChooseDate).text.toString())
        // The chosen date is kept in DateType's static state, not only in the label.
        assertEquals(DateType.DAY, DateType.getCurReqType())

        type(R.id.etMultiple, "kotlin")
        tap(R.id.tvMultipleSearch)
        waitForResults()
        assertEquals(10, results().adapter!!.itemCount)
        row(0).performClick()
        // The one-day choice adds "&tbs=qdr:d" after the keyword in the opened URL.
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("url")!!.endsWith("kotlin&tbs=qdr:d"))
    }

    @Test
    fun searchOneSiteChecksKeywordFirstThenSearchesWebEngines() {
        // The keyword is checked first: with both fields empty, the keyword toast appears.
        tap(R.id.tvSpecifySearch)
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast())
        type(R.id.etSpecifyKeyword, "kotlin")
        tap(R.id.tvSpecifySearch)
        assertEquals("请输入网址", ShadowToast.getTextOfLatestToast())
        // No record is saved while either field is missing.
        assertTrue(SpecifyRecordService.getAllRecord().isEmpty())

        type(R.id.etSpecifyWeb, "example.com")
        tap(R.id.tvSpecifySearch)
        waitForResults()
        assertEquals(10, results().adapter!!.itemCount)
        // Each row shows the keyword joined with "site:" and the address.
        assertEquals("关键词：kotlin site:example.com", text(row(0), R.id.tvKeyword))
        val record = SpecifyRecordService.getAllRecord().single()
        assertEquals("kotlin" to "example.com", record.keyword to record.web)
    }

    @Test
    fun hintShowsItsTextUntilSure() {
        // The hint icon opens a popup with the hint text, and its confirm button dismisses it.
        tap(R.id.imgHint3)
        val popup = TestSupport.waitForPopup(activity)
        assertTrue(popup.findViewById<TextView>(R.id.tvContent).text.startsWith("输入关键词，输入网址"))
        popup.findViewById<View>(R.id.tvSure).performClick()
        assertNull(TestSupport.topPopup(activity))
    }
}
