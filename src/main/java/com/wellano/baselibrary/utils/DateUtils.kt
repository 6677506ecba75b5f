/*
 * Converts between Date objects, epoch-millisecond Long values and text built from the pattern
 * strings held here. Every formatting and parsing helper creates a new SimpleDateFormat for the
 * given pattern and sets its zone through getDefTimeZone, so reassigning TIMEZONE changes every
 * later call. The helpers differ on parse failure: parse returns null and stringToLong returns 0,
 * while stringToDate, longToDate and longToString let ParseException escape. getWeek, getBeforeDay
 * and getAfterDay work on a Calendar the caller supplies and use that calendar's own zone.
 */
package com.wellano.baselibrary.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Desc: 日期转换工具
 */

object DateUtils {

    /**
     * The fallback pattern for getNow(), format(date) and parse(strDate); because it is a var,
     * reassigning it changes what those calls produce.
     */
    var datePattern = "yyyy-MM-dd HH:mm:ss"
    var FORMAT_SHORT = "yyyy-MM-dd"
    var FORMAT_LONG_NEW = "yyyy-MM-dd HH:mm"
    var FORMAT_FULL = "yyyy-MM-dd HH:mm:ss.S"
    var FORMAT_MONTH_DAY = "MM-dd"

    var FORMAT_SHORT_CN_MINI = "MM月dd日 HH:mm"
    var FORMAT_SHORT_CN = "yyyy年MM月dd日"
    var FORMAT_LONG_CN = "yyyy年MM月dd日  HH时mm分ss秒"
    var FORMAT_FULL_CN = "yyyy年MM月dd日  HH时mm分ss秒SSS毫秒"
    var FORMAT_SPEFULL_CN = "yyyy年MM月dd日  HH:mm"
    var FORMAT_SHORT_SPE = "yyyyMMdd"
    var FORMAT_SHORT_SPE_ = "HH:mm"
    // 设定时区
    var TIMEZONE = "Asia/Taipei"

    fun getNow(): String {
        return format(Date(), datePattern)
    }

    fun getNow(format: String): String {
        return format(Date(), format)
    }


    /**
     * The zone is looked up by ID on each call, so a new TIMEZONE value takes effect at once;
     * TimeZone.getTimeZone yields GMT for an ID it does not recognise.
     */
    fun getDefTimeZone(): TimeZone {
        return TimeZone.getTimeZone(TIMEZONE)
    }

    /**
     * The zone only affects the calendar's field view; timeInMillis is epoch milliseconds, so the
     * result is the current instant whatever TIMEZONE holds.
     */
    fun getCurTime():Long{
        return Calendar.getInstance(getDefTimeZone()).timeInMillis
    }

    /**
     * 根据日期取得星期几
     *
     * @param c
     * @return
     */
    fun getWeek(c: Calendar): String {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so exactly one branch matches and a
        // single label is returned.
        var week = ""
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "周天"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "周一"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "周二"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "周三"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "周四"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "周五"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "周六"
        }
        return week
    }


    /**
     * 前一天
     * @param cl
     * @return
     */
    fun getBeforeDay(cl: Calendar): Calendar {
        // Changes the caller's Calendar in place and returns that same object; a lenient calendar
        // rolls DATE 0 back, so March 1 becomes the last day of February.
        val day = cl.get(Calendar.DATE)
        cl.set(Calendar.DATE, day - 1)
        return cl
    }

    /**
     * 后一天
     * @param cl
     * @return
     */
    fun getAfterDay(cl: Calendar): Calendar {
        // Also changes the argument in place; January 31 plus one rolls over to February 1.
        val day = cl.get(Calendar.DATE)
        cl.set(Calendar.DATE, day + 1)
        return cl
    }


    fun format(date: Date?): String {
        return format(date, datePattern)
    }

    fun format(date: Date?, pattern: String = datePattern): String {
        // A null date yields an empty string instead of an exception.
        var returnValue = ""
        if (date != null) {
            // A new formatter on each call means no formatter state is shared between callers.
            val df = SimpleDateFormat(pattern)
            df.timeZone = getDefTimeZone()
            returnValue = df.format(date)
        }
        return returnValue
    }

    fun parse(strDate: String): Date? {
        return parse(strDate, datePattern)
    }

    fun parse(strDate: String, pattern: String = datePattern): Date? {
        val df = SimpleDateFormat(pattern)
        df.timeZone = getDefTimeZone()
        try {
            // On unparseable text the stack trace is printed and null is returned, so callers must
            // check for null.
            return df.parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * 长整型转字符串
     * @param time
     * @param format
     * @return
     */
    fun convertTimeToString(time: Long, format: String): String {
        val sdf = SimpleDateFormat(format)
        sdf.timeZone = getDefTimeZone()
        // The Long is boxed and formatted as epoch milliseconds.
        return sdf.format(time)
    }


    fun dateToString(date: Date, formatType: String): String {
        val sdf = SimpleDateFormat(formatType)
        sdf.timeZone = getDefTimeZone()
        return sdf.format(date)
    }

    @Throws(ParseException::class)
    fun longToString(currentTime: Long, formatType: String): String {
        // The text round trip drops only fields the pattern does not print, so the final string
        // matches formatting currentTime directly.
        val date = longToDate(currentTime, formatType) // long类型转成Date类型
        return dateToString(date, formatType) // date类型转成String类型
    }

    @Throws(ParseException::class)
    fun stringToDate(strTime: String, formatType: String): Date {
        val sdf = SimpleDateFormat(formatType)
        sdf.timeZone = getDefTimeZone()
        val date = sdf.parse(strTime)
        return date
    }

    @Throws(ParseException::class)
    fun longToDate(currentTime: Long, formatType: String): Date {
        // Cuts precision to what formatType keeps: with "yyyy-MM-dd", any instant falling on a
        // Taipei day comes back as 00:00 of that day in Taipei.
        val dateString = dateToString(Date(currentTime), formatType)
        return stringToDate(dateString, formatType)
    }

    fun stringToLong(strTime: String, formatType: String): Long {
        var date: Date?
        try {
            // When parsing fails the result is 0, the same value the epoch instant itself would
            // give.
            date = stringToDate(strTime, formatType) // String类型转成date类型
        } catch (e: ParseException) {
            e.printStackTrace()
            date = null
        }

        return if (date == null) {
            0
        } else {
            dateToLong(date) // date类型转成long类型
        }
    }

    fun dateToLong(date: Date): Long {
        return date.time
    }
}
