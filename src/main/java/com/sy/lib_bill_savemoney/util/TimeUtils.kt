/*
 * Builds local-time day ranges and month bounds as epoch milliseconds, and formats times as
 * year-month-day or year-month text. initDayCalendar does the main work: it copies the calendar
 * and snaps the copy to midnight with setDayTimeInStart. It then derives each day with addTime and
 * closes the range with setDayTimeInEnd. The other range methods either delegate to it or reuse
 * the same two setters, and every calculation uses the default time zone.
 */
package com.sy.lib_bill_savemoney.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Day ranges in local time. A range starts at 00:00:00.000 of its first day and ends at
 * 23:59:59.999 of its last day.
 */
object TimeUtils {

    /**
     * 从所选日期起一年（365天）。first 是每天 0 点的时间戳，second 开始时间，third 结束时间。
     */
    fun initOneYearCalendar(c: Calendar): Triple<List<Long>, Long, Long> {
        return initDayCalendar(365, c)
    }

    /**
     * 从今天起 days 天
     */
    fun initDayCalendar(days: Int): Triple<List<Long>, Long, Long> {
        return initDayCalendar(days, Calendar.getInstance())
    }

    /**
     * 从所选日期起 days 天；c 不会被修改。days 小于 1 时按当天计算结束时间。
     */
    fun initDayCalendar(days: Int, c: Calendar): Triple<List<Long>, Long, Long> {
        // Working on a clone keeps the caller's calendar from moving when the time fields are
        // reset and the end day is added.
        val day = c.clone() as Calendar
        setDayTimeInStart(day)
        val start = day.timeInMillis
        val dayList = mutableListOf<Long>()
        for (i in 0 until days) {
            // Each day is derived from start with a calendar add, not start + i * 86400000. That
            // keeps every entry at local midnight even across a daylight-saving change, when a day
            // is 23 or 25 hours long.
            dayList.add(addTime(start, Calendar.DAY_OF_YEAR, i))
        }
        // For days = 3 starting on 10 May, the list holds the midnights of 10, 11 and 12 May, and
        // the end moves 2 days to 12 May. For days <= 0 the list is empty.
        day.add(Calendar.DAY_OF_YEAR, (days - 1).coerceAtLeast(0))
        setDayTimeInEnd(day)
        return Triple(dayList, start, day.timeInMillis)
    }

    fun formatYmd(time: Long): String {
        // DateFormat.format(Object) accepts a Long as epoch milliseconds, so no Date wrapper is
        // needed; a new formatter is built on every call.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time)
    }

    fun formatYm(time: Long): String {
        return SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(time)
    }

    fun setDayTimeInStart(c: Calendar) {
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
    }

    fun setDayTimeInEnd(c: Calendar) {
        c.set(Calendar.HOUR_OF_DAY, 23)
        c.set(Calendar.MINUTE, 59)
        c.set(Calendar.SECOND, 59)
        c.set(Calendar.MILLISECOND, 999)
    }

    /**
     * 本月第一天 0 点与最后一天 23:59:59.999
     */
    fun getCurrentMonthStartEnd(): Pair<Long, Long> {
        val c = Calendar.getInstance()
        c.set(Calendar.DAY_OF_MONTH, 1)
        setDayTimeInStart(c)
        val start = c.timeInMillis
        // getActualMaximum gives this month's real length, for example 29 for February in a leap
        // year and 30 for April. DAY_OF_MONTH was already set to 1 above, so start is computed
        // before this jump.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
        setDayTimeInEnd(c)
        return Pair(start, c.timeInMillis)
    }

    /**
     * time 加上 amount 个 field（天、周、月、年），按本地日历计算
     */
    internal fun addTime(time: Long, field: Int, amount: Int): Long {
        // The calendar uses the default zone, so adding one DAY_OF_YEAR keeps the local wall-clock
        // time rather than adding a fixed 24 hours.
        val c = Calendar.getInstance()
        c.timeInMillis = time
        c.add(field, amount)
        return c.timeInMillis
    }
}
