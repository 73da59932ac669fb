/*
 * Wraps SpecifyRecordDao in static helpers that save, delete and list SpecifyRecord rows. Each
 * helper gets its DAO from DaoHelper's session at call time, so DaoHelper.init must have run.
 * Exceptions never leave these methods: they are printed, and false or null is returned instead.
 */
package com.dranetor.brower.greenDao.service;

import com.dranetor.brower.SpecifyRecordDao;
import com.dranetor.brower.greenDao.DaoHelper;
import com.dranetor.brower.table.SpecifyRecord;
import com.dranetor.brower.utils.DateUtil;

import java.util.List;

public class SpecifyRecordService {


    public static boolean insertOrEditRecord(SpecifyRecord specifyRecord) {
        boolean ret = false;
        try {
            SpecifyRecordDao specifyRecordDao = DaoHelper.getSession().getSpecifyRecordDao();
            // Insert or update is chosen by the id alone; only inserts get a creation time.
            if (specifyRecord.getId() == null) {
                specifyRecord.setCreateTime(DateUtil.INSTANCE.getFormatTodayYMDHMS());
                specifyRecordDao.insert(specifyRecord);
            } else {
                specifyRecordDao.update(specifyRecord);
            }
            // True means the DAO call completed without an exception.
            ret = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    public static boolean deleteRecord(Long id) {
        boolean ret = false;
        try {
            SpecifyRecordDao specifyRecordDao = DaoHelper.getSession().getSpecifyRecordDao();
            // A missing key is not an error here; the method still reports true.
            specifyRecordDao.deleteByKey(id);
            ret = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    public static boolean deleteAll() {
        boolean ret = false;
        try {
            SpecifyRecordDao specifyRecordDao = DaoHelper.getSession().getSpecifyRecordDao();
            // Removes all SpecifyRecord rows in one call.
            specifyRecordDao.deleteAll();
            ret = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    public static List<SpecifyRecord> getAllRecord() {
        List<SpecifyRecord> ret = null;
        try {
            SpecifyRecordDao specifyRecordDao = DaoHelper.getSession().getSpecifyRecordDao();
            // Returns the rows with the latest CreateTime first, or null on any failure, so an
            // empty table and an error return different values.
            ret = specifyRecordDao.queryBuilder().orderDesc(SpecifyRecordDao.Properties.CreateTime).build().list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }
}
