/*
 * Builds a version-1 database file by hand, then lets DaoHelper open it, which must upgrade it to
 * version 2. The file is made from today's tables plus an extra TITLE column, holds two
 * IMMEDIATE_RECORD rows and one MULTIPLE_RECORD row, and is marked as version 1. After the upgrade
 * the test reads the rows through a fresh DaoSession on that connection and checks that ids, null
 * values and times survive. It then checks that new ids continue past the kept ones.
 */
package com.dranetor.brower

import android.database.sqlite.SQLiteDatabase
import com.dranetor.brower.greenDao.DaoHelper
import com.dranetor.brower.table.ImmediateRecord
import org.greenrobot.greendao.database.StandardDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 13: a version 1 "wwe_project" (with an obsolete IMMEDIATE_RECORD column) opened by the app's
 * DaoHelper keeps its history. The app's own session stays on the database it opened at start.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryUpgradeTest {

    @Test
    fun upgradeFromVersionOneKeepsTheRecords() {
        val context = RuntimeEnvironment.getApplication()
        // Removes any file left by an earlier test, so only the rows inserted here exist.
        context.deleteDatabase("wwe_project")
        // The databases folder may not exist yet in a fresh app directory, and
        // openOrCreateDatabase needs it.
        val path = context.getDatabasePath("wwe_project").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(path, null).use { old ->
            DaoMaster.createAllTables(StandardDatabase(old), false)
            // SQLite only adds a NOT NULL column when a default is given.
            old.execSQL("ALTER TABLE IMMEDIATE_RECORD ADD COLUMN TITLE TEXT NOT NULL DEFAULT ''")
            old.execSQL("INSERT INTO IMMEDIATE_RECORD (_id, URL, CREATE_TIME, TITLE) VALUES " +
                "(3, 'a.com', '2020-01-01 08:00:00', 'A'), (7, NULL, '2020-01-02 08:00:00', 'B')")
            old.execSQL("INSERT INTO MULTIPLE_RECORD (KEYWORD, TYPE, CREATE_TIME) VALUES ('k', 2, '2020-01-03 08:00:00')")
            // Setting the version to 1 before closing is what makes DaoHelper run its upgrade when
            // it opens the file.
            old.version = 1
        }

        // Getting the writable database is what triggers the 1-to-2 upgrade.
        val db = DaoHelper(context).writableDatabase
        assertEquals(2, db.version)
        // This session is separate from the app's own and works on the upgraded connection.
        val session = DaoMaster(db).newSession()
        val dao = session.immediateRecordDao
        assertEquals(listOf("3 a.com 2020-01-01 08:00:00", "7 null 2020-01-02 08:00:00"),
            dao.loadAll().map { "${it.id} ${it.url} ${it.createTime}" })
        assertEquals(listOf("k 2"), session.multipleRecordDao.loadAll().map { "${it.keyword} ${it.type}" })

        // The rebuilt table goes on numbering after the kept rows.
        val next = ImmediateRecord(null, "b.com", "2020-01-04 08:00:00")
        dao.insert(next)
        // The only requirement is that the new id exceeds the highest kept id, 7; its exact value
        // is not checked.
        assertTrue(next.id!! > 7)
        db.close()
    }
}
