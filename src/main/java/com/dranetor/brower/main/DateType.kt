/*
 * Maps search time limits to stored integer codes and request strings, keeping the current choice
 * in PreferenceHelper under one key. Reading goes through get, which turns the stored int back
 * into a constant.
 */
package com.dranetor.brower.main

import com.dranetor.brower.utils.PreferenceHelper

/**
 * 搜索时间限制类型(不限、一天内、一周内、一月内)
 */
enum class DateType(var type: Int, var typeStr: String, var reqType: String?) {
    /**
     * NONE has no request string, so an unlimited search yields a null reqType.
     */
    NONE(0, "不限", null), DAY(1, "一天内", "day"), WEEK(2, "一周内", "week"), MONTH(3, "一月内", "month");

    companion object {
        const val KEY_DATE_TYPE = "key_date_type" //搜索时间限制类型

        fun getCurReqType(): DateType? {
            // A missing preference reads as -1, which get maps to null.
            val type: Int = PreferenceHelper.readInt(KEY_DATE_TYPE, -1)
            return get(type)
        }

        fun setCurReqType(type: DateType?) {
            PreferenceHelper.write(KEY_DATE_TYPE, type?.type)
        }

        operator fun get(type: Int): DateType? {
            when (type) {
                0 -> return NONE
                1 -> return DAY
                2 -> return WEEK
                3 -> return MONTH
            }
            return null
        }
    }
}
