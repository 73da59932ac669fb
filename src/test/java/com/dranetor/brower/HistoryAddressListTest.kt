/*
 * Drives the address history screen through one sequence on three stored rows: listing newest
 * first, deleting a row, editing an address through the popup, re-visiting a row and clearing
 * everything. After each step it compares the rows on screen with what the database holds, read
 * afresh through stored().
 */
package com.dranetor.brower

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.brower.HistoryRows.db
import com.dranetor.brower.HistoryRows.edit
import com.dranetor.brower.HistoryRows.rows
import com.dranetor.brower.HistoryRows.tap
import com.dranetor.brower.HistoryRows.text
import com.dranetor.brower.greenDao.service.ImmediateRecordService
import com.dranetor.brower.main.ImmediateRecordListActivity
import com.dranetor.brower.table.ImmediateRecord
import com.dranetor.brower.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 3: the address history screen. */
@RunWith(RobolectricTestRunner::class)
class HistoryAddressListTest {
    /**
     * Each test starts from an empty table, so ids and expected lists don't depend on earlier
     * tests.
     */
    @Before
    fun clear() {
        TestSupport.startService()
        ImmediateRecordService.deleteAll()
    }

    /**
     * db() empties the identity scope first, so changes the screen made are read from the
     * database.
     */
    private fun stored() = db().immediateRecordDao.queryBuilder().orderDesc(ImmediateRecordDao.Properties.Id).list()

    @Test
    fun listsNewestFirstDeletesEditsReVisitsAndDeletesAll() {
        val dao = db().immediateRecordDao
        // Ids follow insert order a, c, b while times run a, b, c; the expected c, b, a order
        // therefore shows the list sorts by time, not by id.
        dao.insert(ImmediateRecord(null, "a.com", "2020-01-01 08:00:00"))
        dao.insert(ImmediateRecord(null, "c.com", "2020-01-03 08:00:00"))
        dao.insert(ImmediateRecord(null, "b.com", "2020-01-02 08:00:00"))
        val controller = Robolectric.buildActivity(ImmediateRecordListActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.listImmediate)
        fun shown() = rows(list).map { it.text(R.id.tvUrl) + " " + it.text(R.id.tvTime) }
        assertEquals(listOf("访问网址：c.com 访问时间：2020-01-03 08:00:00", "访问网址：b.com 访问时间：2020-01-02 08:00:00",
            "访问网址：a.com 访问时间：2020-01-01 08:00:00"), shown())

        val before = rows(list) // bound before the delete; the edit comes before the list is redrawn
        // before[1] is b.com; deleting it leaves c.com and a.com.
        before[1].findViewById<View>(R.id.tvDelete).performClick()
        // before[2] is still a.com's row; its address becomes d.com and its time stays 2020-01-01.
        edit(activity, before[2], R.id.tvUrl, "d.com")
        assertEquals(listOf("访问网址：c.com 访问时间：2020-01-03 08:00:00", "访问网址：d.com 访问时间：2020-01-01 08:00:00"), shown())
        assertEquals(listOf("c.com 2020-01-03 08:00:00", "d.com 2020-01-01 08:00:00"), stored().map { "${it.url} ${it.createTime}" })

        // Re-visiting opens WebActivity with visit type IMMEDIATE and stores a new c.com row with
        // the current time, so the table holds three rows.
        rows(list)[0].tap(R.id.tvReVisit)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertEquals("c.com", started.getStringExtra("url"))
        assertEquals("IMMEDIATE", started.getStringExtra("visitType"))
        val saved = stored()
        assertEquals(listOf("c.com", "c.com", "d.com"), saved.map { it.url })
        assertNotEquals("2020-01-03 08:00:00", saved[0].createTime)
        // The re-visit row is checked on screen only after a pause and resume.
        controller.pause().resume()
        assertEquals("访问网址：c.com", rows(list)[0].text(R.id.tvUrl))
        assertEquals(3, rows(list).size)

        // tvRight is the delete-all control; it must empty both the list and the table.
        activity.findViewById<View>(R.id.tvRight).performClick()
        assertEquals(0, rows(list).size)
        assertEquals(0, stored().size)
        controller.destroy()
    }
}
