/*
 * Static insert, update, delete and query helpers for ImmediateRecord rows, each using the DAO
 * from DaoHelper's shared session. Every method catches any exception, prints its stack trace, and
 * reports failure by returning false or null instead of throwing. DaoHelper.init must have run
 * first; otherwise getSession is null, and the resulting exception is caught and reported as a
 * failure.
 */
package com.dranetor.brower.greenDao.service;

import com.dranetor.brower.ImmediateRecordDao;
import com.dranetor.brower.greenDao.DaoHelper;
import com.dranetor.brower.table.ImmediateRecord;
import com.dranetor.brower.utils.DateUtil;

import java.util.List;

public class ImmediateRecordService {


    public static boolean insertOrEditRecord(ImmediateRecord immediateRecord) {
        boolean ret = false;
        try {
            ImmediateRecordDao immediateRecordDao = DaoHelper.getSession().getImmediateRecordDao();
            // A null id marks a new record: it gets a creation time and is inserted. A non-null id
            // updates the existing row and keeps its creation time.
            if (immediateRecord.getId() == null) {
                immediateRecord.setCreateTime(DateUtil.INSTANCE.getFormatTodayYMDHMS());
                immediateRecordDao.insert(immediateRecord);
            } else {
                immediateRecordDao.update(immediateRecord);
            }
            // Reached only when the DAO call did not throw.
            ret = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    public static boolean deleteRecord(Long id) {
        boolean ret = false;
        try {
            ImmediateRecordDao immediateRecordDao = DaoHelper.getSession().getImmediateRecordDao();
            // An id with no matching row deletes nothing and still returns true.
            immediateRecordDao.deleteByKey(id);
            ret = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    public static boolean deleteAll() {
        boolean ret = false;
        try {
            ImmediateRecordDao immediateRecordDao = DaoHelper.getSession().getImmediateRecordDao();
            immediateRecordDao.deleteAll();
            ret = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    public static List<ImmediateRecord> getAllRecord() {
        List<ImmediateRecord> ret = null;
        try {
            ImmediateRecordDao immediateRecordDao = DaoHelper.getSession().getImmediateRecordDao();
            // Newest first by CreateTime, the value stamped on insert. If the query fails the
            // result is null rather than an empty list, so callers must check.
            ret = immediateRecordDao.queryBuilder().orderDesc(ImmediateRecordDao.Properties.CreateTime).build().list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }
}
