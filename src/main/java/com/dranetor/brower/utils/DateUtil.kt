/*
 * Formats and parses dates with SimpleDateFormat patterns, mostly the yyyy-MM-dd default. Every
 * parse or format goes through getDateFormat, which builds a new formatter on each call, so no
 * formatter state is shared between calls. Results follow the default time zone and locale.
 */
package com.dranetor.brower.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {

    const val DATE_FORMAT_YMD: String = "yyyy-MM-dd"
    const val DATE_FORMAT_YMD_POINT: String = "yyyy.MM.dd"
    const val DATE_FORMAT_YMD_CHINA: String = "yyyy年MM月dd日"
    const val DATE_FORMAT_YMDHMS: String = "yyyy-MM-dd HH:mm:ss"

    //2018-08
    const val YEAR_MONTH = "yyyy-MM"
    //08/21
    const val MONTH_DAY = "MM/dd"
    //21
    const val DAY = "dd"


    /**
     * Compares day strings, so any time on the current calendar day in the default time zone
     * matches, for example both 00:01 and 23:59.
     */
    fun isToday(time: Date): Boolean {
        return formatTodayYMD == getFormatDay(time)
    }

    fun getTomorrow(): Date {
        // 24*60*60*1000 = 86,400,000 ms is added to the current instant.
        val time = Date().time + 24 * 60 * 60 * 1000
        return Date(time)
    }

    @Throws(ParseException::class)
    fun toDate(year: Int, month: Int, day: Int): Date {
        // Builds unpadded text such as "2018-8-5", which the yyyy-MM-dd parser still reads.
        // Because the parser is lenient by default, out-of-range values roll over, so month 13
        // becomes January of the next year.
        return getDateFormat().parse(year.toString() + "-" + month + "-" + day)
    }

    @Throws(ParseException::class)
    fun toDate(time: String, format: String): Date {
        return getDateFormat(format).parse(time)
    }

    @Throws(ParseException::class)
    fun toDate(time: String?): Date {
        return getDateFormat().parse(time)
    }


    /**
     * Recomputed on every read.
     */
    val formatTodayYMD: String
        get() = getFormatDay(Date())
    val formatTodayYMDHMS: String
        get() = getFormatDay(Date(), DATE_FORMAT_YMDHMS)


    @Suppress("SameParameterValue")
    fun getFormatDay(date: Date, format: String): String {
        return getFormatDay(date.time, format)
    }

    fun getFormatDay(date: Date): String {
        return getFormatDay(date.time)
    }

    private fun getFormatDay(time: Long): String {
        return getFormatDay(time, "yyyy-MM-dd")
    }

    @Suppress("SameParameterValue")
    private fun getFormatDay(time: Long, format: String): String {
        return getDateFormat(format).format(time)
    }

    @Throws(ParseException::class)
    @Suppress("SameParameterValue")
    fun getFormatDay(time: String, format: String): String {
        // The input must be yyyy-MM-dd, for example "2018-08-21" with MONTH_DAY gives "08/21".
        return getFormatDay(toDate(time), format)
    }


    private fun getDateFormat(): SimpleDateFormat {
        return getDateFormat("yyyy-MM-dd")
    }

    private fun getDateFormat(format: String?): SimpleDateFormat {
        return SimpleDateFormat(format)
    }

    fun ymdToFormatDate(year: Int, month: Int, day: Int): String {
        // Pads month and day to two digits but leaves the year as is, so (2018, 8, 5) gives
        // "2018-08-05".
        return "$year-" + (if (month < 10) "0$month" else month.toString()) + "-" + if (day < 10) "0$day" else day.toString()
    }
}
