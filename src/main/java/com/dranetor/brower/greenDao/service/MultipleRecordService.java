/*
 * Provides the same static insert, update, delete and list helpers as the other record services,
 * here for MultipleRecord. It fetches the DAO from DaoHelper's session on every call, so
 * DaoHelper.init must come first. Each failure is caught, printed, and turned into a false or null
 * return.
 */
package com.dranetor.brower.greenDao.service;

import com.dranetor.brower.MultipleRecordDao;
import com.dranetor.brower.greenDao.DaoHelper;
import com.dranetor.brower.table.MultipleRecord;
import com.dranetor.brower.utils.DateUtil;

import java.util.List;

public class MultipleRecordService {


    public static boolean insertOrEditRecord(MultipleRecord multipleRecord) {
        boolean ret = false;
        try {
            MultipleRecordDao multipleRecordDao = DaoHelper.getSession().getMultipleRecordDao();
            // A record without an id is treated as new and stamped with the current time before
            // insert; one with an id is updated as it is.
            if (multipleRecord.getId() == null) {
                multipleRecord.setCreateTime(DateUtil.INSTANCE.getFormatTodayYMDHMS());
                multipleRecordDao.insert(multipleRecord);
            } else {
                multipleRecordDao.update(multipleRecord);
            }
            ret = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    public static boolean deleteRecord(Long id) {
        boolean ret = false;
        try {
            MultipleRecordDao multipleRecordDao = DaoHelper.getSession().getMultipleRecordDao();
            // Succeeds even when no row has this key, because a delete that matches nothing does
            // not throw.
            multipleRecordDao.deleteByKey(id);
            ret = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    public static boolean deleteAll() {
        boolean ret = false;
        try {
            MultipleRecordDao multipleRecordDao = DaoHelper.getSession().getMultipleRecordDao();
            // Clears every MultipleRecord row and leaves the other tables untouched.
            multipleRecordDao.deleteAll();
            ret = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    public static List<MultipleRecord> getAllRecord() {
        List<MultipleRecord> ret = null;
        try {
            MultipleRecordDao multipleRecordDao = DaoHelper.getSession().getMultipleRecordDao();
            // Sorted descending on the CreateTime set by insertOrEditRecord. Null is returned when
            // the session is missing or the query throws.
            ret = multipleRecordDao.queryBuilder().orderDesc(MultipleRecordDao.Properties.CreateTime).build().list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }
}
