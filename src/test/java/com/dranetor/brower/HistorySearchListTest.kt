/*
 * Covers the search and site-search history screens through one shared check. Each test seeds
 * three rows with keywords a, c and b, then check opens a main screen and the history screen,
 * deletes two rows, edits the third, re-runs it and clears the rest, comparing the screen with the
 * database after each step. Re-running finishes the history screen and hands the search to the
 * main screen, so results are read there.
 */
package com.dranetor.brower

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.brower.HistoryRows.db
import com.dranetor.brower.HistoryRows.edit
import com.dranetor.brower.HistoryRows.rows
import com.dranetor.brower.HistoryRows.tap
import com.dranetor.brower.HistoryRows.text
import com.dranetor.brower.greenDao.service.MultipleRecordService
import com.dranetor.brower.greenDao.service.SpecifyRecordService
import com.dranetor.brower.main.MainActivity
import com.dranetor.brower.main.MultipleRecordListActivity
import com.dranetor.brower.main.MultipleSearchAdapter
import com.dranetor.brower.main.SearchType
import com.dranetor.brower.main.SpecifyRecordListActivity
import com.dranetor.brower.table.MultipleRecord
import com.dranetor.brower.table.SpecifyRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 7 and 9: the search and site search history screens, and re-running a search from them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show three records
class HistorySearchListTest {
    /**
     * Both tables are emptied before each test, so each starts with only the rows it inserts.
     */
    @Before
    fun clear() {
        TestSupport.startService()
        MultipleRecordService.deleteAll()
        SpecifyRecordService.deleteAll()
    }

    /**
     * Given to the rows in insert order, so ids run a, c, b while times run a, c, b as 01, 03, 02;
     * time order newest first is c, b, a.
     */
    private val times = listOf("2020-01-01 08:00:00", "2020-01-03 08:00:00", "2020-01-02 08:00:00")

    /**
     * With records with keywords "a", "c", "b" at [times] and a main screen open: the list shows
     * [expected] ("搜索词语：c ..." rows, as [shown] reads one and [stored] reads the database, newest
     * first), deletes "c" and "b", edits "a" to "d", re-runs "d" on the main screen (its results
     * showing [searchKeyword], Google's with [googleUrl]) and then deletes all.
     */
    private fun check(screen: Class<out Activity>, listId: Int, shown: (View) -> String, stored: () -> List<String>,
                      expected: List<String>, searchKeyword: String, googleUrl: String) {
        // Built first and kept alive, because re-running a search closes the history screen and
        // shows its results here.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val controller = Robolectric.buildActivity(screen).setup()
        try {
            val activity = controller.get()
            val list = activity.findViewById<RecyclerView>(listId)
            assertEquals(expected, rows(list).map(shown))

            val before = rows(list) // the rows as bound; the list is not redrawn between the taps below
            // before[0] is c and before[1] is b; deleting both leaves only a.
            before[0].findViewById<View>(R.id.tvDelete).performClick()
            before[1].findViewById<View>(R.id.tvDelete).performClick()
            // before[2] is a's row, still bound after the deletes; the edit changes only its
            // keyword, keeping its type or site and time.
            edit(activity, before[2], R.id.tvKeyword, "d")
            // E.g. "搜索词语：a 搜索类型：视频 访问时间：2020-01-01 08:00:00" becomes the same line with keyword d.
            val edited = listOf(expected[2].replace("搜索词语：a", "搜索词语：d"))
            assertEquals(edited, rows(list).map(shown))
            assertEquals(edited, stored())

            // Re-running closes the history screen at once, while the main screen fills its
            // results later, hence the wait.
            rows(list)[0].tap(R.id.tvReVisit)
            assertTrue(activity.isFinishing)
            val home = main.get()
            val results = home.findViewById<RecyclerView>(R.id.list)
            TestSupport.waitFor("the search results") {
                home.findViewById<View>(R.id.layoutMultipleSearch).visibility == View.VISIBLE && results.adapter!!.itemCount > 0
            }
            // Each engine entry carries the keyword it searches; the VIDEO record's re-run gives
            // Google's entry tbm=vid, the site search's the plain search url.
            val engines = (results.adapter as MultipleSearchAdapter).data
            assertTrue(engines.all { it.keyword == searchKeyword })
            assertEquals(googleUrl, engines.single { it.search_engin_name == "Google谷歌搜索" }.search_engin_url)
            // The re-run stores a new row that comes first by id; it matches the edited row up to
            // its time, and the edited row stays behind it.
            val saved = stored()
            assertEquals(edited, saved.drop(1))
            assertEquals(edited[0].substringBefore(" 访问时间"), saved[0].substringBefore(" 访问时间"))

            activity.findViewById<View>(R.id.tvRight).performClick()
            assertEquals(0, rows(list).size)
            assertEquals(0, stored().size)
        } finally { // a main screen left registered on EventBus would answer later tests too
            controller.destroy()
            main.destroy()
        }
    }

    /**
     * Joins the trimmed texts of the given views with spaces, the form the expected strings are
     * written in.
     */
    private fun View.texts(vararg ids: Int) = ids.joinToString(" ") { text(it) }

    @Test
    fun searchHistoryListsDeletesEditsAndRunsAgain() {
        // The record at index i gets types[i], so a is VIDEO, c WEB and b MAP; a's VIDEO type is
        // why its re-run expects Google's url with tbm=vid.
        val types = listOf(SearchType.VIDEO, SearchType.WEB, SearchType.MAP)
        listOf("a", "c", "b").forEachIndexed { i, k -> db().multipleRecordDao.insert(MultipleRecord(null, k, types[i].type, times[i])) }
        check(MultipleRecordListActivity::class.java, R.id.listMultiple, { it.texts(R.id.tvKeyword, R.id.tvType, R.id.tvTime) },
            {
                db().multipleRecordDao.queryBuilder().orderDesc(MultipleRecordDao.Properties.Id).list()
                    .map { "搜索词语：${it.keyword} 搜索类型：${SearchType.get(it.type).typeStr} 访问时间：${it.createTime}" }
            },
            listOf("搜索词语：c 搜索类型：网页 访问时间：${times[1]}", "搜索词语：b 搜索类型：地图 访问时间：${times[2]}",
                "搜索词语：a 搜索类型：视频 访问时间：${times[0]}"),
            "d", "https://www.google.com/search?tbm=vid&q=")
    }

    @Test
    fun siteSearchHistoryListsDeletesEditsAndRunsAgain() {
        // Each record's site is its keyword plus ".org", so a's re-run, edited to d, searches "d
        // site:a.org".
        listOf("a", "c", "b").forEachIndexed { i, k -> db().specifyRecordDao.insert(SpecifyRecord(null, k, "$k.org", times[i])) }
        check(SpecifyRecordListActivity::class.java, R.id.listSpecify, { it.texts(R.id.tvKeyword, R.id.tvUrl, R.id.tvTime) },
            {
                db().specifyRecordDao.queryBuilder().orderDesc(SpecifyRecordDao.Properties.Id).list()
                    .map { "搜索词语：${it.keyword} 搜索网址：${it.web} 访问时间：${it.createTime}" }
            },
            listOf("搜索词语：c 搜索网址：c.org 访问时间：${times[1]}", "搜索词语：b 搜索网址：b.org 访问时间：${times[2]}",
                "搜索词语：a 搜索网址：a.org 访问时间：${times[0]}"),
            "d site:a.org", "https://www.google.com/search?q=")
    }
}
