/*
 * Runs the same check on each of the three record services: clear the table, insert two rows
 * straight through the DAO with fixed old times, then add one record and edit one through
 * insertOrEditRecord. getAllRecord must then list the new record first, the edited one next and
 * the untouched one last. An insert stamps the current time over the createTime it was given, and
 * an edit keeps the row's createTime. The ordering is by createTime, newest first, because the
 * only other difference between the rows is their text.
 */
package com.dranetor.brower

import com.dranetor.brower.HistoryRows.db
import com.dranetor.brower.greenDao.service.ImmediateRecordService
import com.dranetor.brower.greenDao.service.MultipleRecordService
import com.dranetor.brower.greenDao.service.SpecifyRecordService
import com.dranetor.brower.table.ImmediateRecord
import com.dranetor.brower.table.MultipleRecord
import com.dranetor.brower.table.SpecifyRecord
import com.dranetor.brower.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The record services' rules the history jobs rest on, for each of the three kinds. */
@RunWith(RobolectricTestRunner::class)
class HistoryServiceTest {
    /**
     * Both times use the zero-padded DATE_FORMAT_YMDHMS layout, so string order matches time
     * order: old sorts after older.
     */
    private val old = "2020-01-01 08:00:00"
    private val older = "2019-01-01 08:00:00"

    /** The time the service stamps lies between [before] and now (one-second resolution). */
    private fun assertStampedSince(before: String, time: String) {
        // The stamp must have exactly the "yyyy-MM-dd HH:mm:ss" shape, or the string comparison
        // below would mean nothing.
        assertTrue(time, time.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        // Lexical comparison works for this fixed-width format, for example "2020-01-01 08:00:00"
        // > "2019-01-01 08:00:00". The upper bound is read after the stamp was made, and >= lets a
        // stamp taken in the same second as before pass.
        assertTrue(time, time >= before && time <= DateUtil.getFormatDay(Date(), DateUtil.DATE_FORMAT_YMDHMS))
    }

    @Test
    fun insertStampsCreateTimeUpdateKeepsItAndListsAreNewestFirst() {
        // Taken before any insert, so every stamp the services make is at or after it.
        val before = DateUtil.getFormatDay(Date(), DateUtil.DATE_FORMAT_YMDHMS)

        ImmediateRecordService.deleteAll()
        val immediate = db().immediateRecordDao
        immediate.insert(ImmediateRecord(null, "old.com", old))
        immediate.insert(ImmediateRecord(null, "older.com", older))
        val newI = ImmediateRecord(null, "new.com", older)
        assertTrue(ImmediateRecordService.insertOrEditRecord(newI))
        val editI = db().immediateRecordDao.queryRaw("WHERE URL = ?", "old.com").single().apply { url = "edited.com" }
        assertTrue(ImmediateRecordService.insertOrEditRecord(editI))
        db()
        val allI = ImmediateRecordService.getAllRecord()
        assertEquals(listOf("new.com", "edited.com", "older.com"), allI.map { it.url })
        assertStampedSince(before, allI[0].createTime)
        // drop(1) skips the freshly stamped record. The edited row still holds old, so an edit
        // does not restamp.
        assertEquals(listOf(old, older), allI.drop(1).map { it.createTime })

        MultipleRecordService.deleteAll()
        val multiple = db().multipleRecordDao
        multiple.insert(MultipleRecord(null, "old", 2, old))
        multiple.insert(MultipleRecord(null, "older", 3, older))
        assertTrue(MultipleRecordService.insertOrEditRecord(MultipleRecord(null, "new", 1, older)))
        val editM = db().multipleRecordDao.queryRaw("WHERE KEYWORD = ?", "old").single().apply { keyword = "edited" }
        assertTrue(MultipleRecordService.insertOrEditRecord(editM))
        db()
        val allM = MultipleRecordService.getAllRecord()
        // Each type survives too: the new record keeps type 1 and the edited one keeps type 2.
        assertEquals(listOf("new 1", "edited 2", "older 3"), allM.map { "${it.keyword} ${it.type}" })
        assertStampedSince(before, allM[0].createTime)
        assertEquals(listOf(old, older), allM.drop(1).map { it.createTime })

        SpecifyRecordService.deleteAll()
        val specify = db().specifyRecordDao
        specify.insert(SpecifyRecord(null, "old", "w.com", old))
        specify.insert(SpecifyRecord(null, "older", "w.com", older))
        // All three rows share one web value, so only the keyword and the time tell them apart.
        assertTrue(SpecifyRecordService.insertOrEditRecord(SpecifyRecord(null, "new", "w.com", older)))
        val editS = db().specifyRecordDao.queryRaw("WHERE KEYWORD = ?", "old").single().apply { keyword = "edited" }
        assertTrue(SpecifyRecordService.insertOrEditRecord(editS))
        db()
        val allS = SpecifyRecordService.getAllRecord()
        assertEquals(listOf("new", "edited", "older"), allS.map { it.keyword })
        assertStampedSince(before, allS[0].createTime)
        assertEquals(listOf(old, older), allS.drop(1).map { it.createTime })
    }
}
