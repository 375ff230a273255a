/*
 * Plain JUnit checks, run without Robolectric, of CunQianUtils and TimeUtils. They cover the total
 * each saving mode yields for an amount, and the rows calcDayList builds for a plan: how many
 * there are, their dates and their amounts. They also cover the day ranges TimeUtils builds from a
 * picked calendar. Dates are built in the default time zone from a cleared Calendar, so each is an
 * exact local midnight.
 */
package com.sy.lib_bill_savemoney

import com.sy.lib_bill_savemoney.db.datasheet.CunQianEntity
import com.sy.lib_bill_savemoney.util.CunQianUtils
import com.sy.lib_bill_savemoney.util.CunQianUtils.calcCanSaveByDingE
import com.sy.lib_bill_savemoney.util.CunQianUtils.calcCanSaveByFiftyTwoWeek
import com.sy.lib_bill_savemoney.util.CunQianUtils.calcCanSaveByOneYear
import com.sy.lib_bill_savemoney.util.CunQianUtils.calcCanSaveByRenYi
import com.sy.lib_bill_savemoney.util.CunQianUtils.calcCanSaveByTanXing
import com.sy.lib_bill_savemoney.util.CunQianUtils.calcCanSaveByTwelveMonth
import com.sy.lib_bill_savemoney.util.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** Totals of the seven saving modes, their day lists, and the day ranges they rest on. */
class PlanRulesTest {
    /**
     * clear() zeroes every field, including the time, so set(year, month, day) lands on midnight;
     * months are 0-based and roll over leniently.
     */
    private fun midnight(year: Int, month: Int, day: Int): Long = Calendar.getInstance().run {
        clear(); set(year, month, day); timeInMillis
    }

    /**
     * A January 31 start makes monthly steps fall on shorter months, including February 29 of
     * 2024.
     */
    private val start = midnight(2024, Calendar.JANUARY, 31)
    /**
     * One millisecond before May 1, the last instant of April 30.
     */
    private val aprilEnd = midnight(2024, Calendar.MAY, 1) - 1

    @Test
    fun planTotalsFollowEachModesRule() {
        // 1 + 2 + … + 365 = 365 × 366 / 2 = 66795 units of the amount.
        assertEquals(66795.0, calcCanSaveByOneYear(1.0), 0.0)
        assertEquals(6679.5, calcCanSaveByOneYear(0.1), 0.0)
        // 52 × 53 / 2 = 1378, and 12 × 13 / 2 = 78 on the next line.
        assertEquals(1378.0, calcCanSaveByFiftyTwoWeek(1.0), 0.0)
        assertEquals(78.0, calcCanSaveByTwelveMonth(1.0), 0.0)
        // Types -1 and 0 give 365 times the amount, 1 gives 52 and 2 gives 12.
        assertEquals(listOf(365.0, 365.0, 52.0, 12.0), listOf(-1, 0, 1, 2).map { calcCanSaveByDingE(it, 1.0) })
        // 30 days from 5 rising by 2 each day: 30 × 5 + 2 × (0 + … + 29) = 150 + 870 = 1020; with
        // factor 0 it is 30 × 5 = 150.
        assertEquals(listOf(1020.0, 150.0), listOf(2, 0).map { calcCanSaveByTanXing(5.0, 30, it) })
        // 任意: Jan 31 to Apr 30 is 91 days, 4 months (Jan 31, Feb 29, Mar 31, Apr 30) or 1 year
        assertEquals(listOf(91.0, 91.0, 4.0, 1.0), listOf(-1, 2, 1, 0).map { calcCanSaveByRenYi(it, 1.0, start, aprilEnd) })
        // An end before the start gives 0.
        assertEquals(0.0, calcCanSaveByRenYi(2, 1.0, aprilEnd, start), 0.0)
    }

    @Test
    fun dayListsAddUpToThePlanTotal() {
        // Any mode's default plan, then the amount, range and id 3 shared by every case, then
        // per-case overrides.
        fun plan(type: Int, set: CunQianEntity.() -> Unit = {}) = CunQianUtils.initDefaultCunQianEntity(type).apply {
            oneSaveMoney = 0.1; startTime = start; endTime = aprilEnd; id = 3L; set()
        }
        // Each case pairs a plan with its expected total and row count; mode 4 is left out here
        // because its amounts are entered when saving.
        val cases = listOf(
            Triple(plan(0), calcCanSaveByOneYear(0.1), 365),
            Triple(plan(1), calcCanSaveByFiftyTwoWeek(0.1), 52),
            Triple(plan(2), calcCanSaveByTwelveMonth(0.1), 12),
            Triple(plan(3) { dingEType = 1 }, calcCanSaveByDingE(1, 0.1), 52),
            Triple(plan(5) { saveDay = 30; xiShu = 2 }, calcCanSaveByTanXing(0.1, 30, 2), 30),
            Triple(plan(6) { freeTimeType = 1 }, calcCanSaveByRenYi(1, 0.1, start, aprilEnd), 4),
        )
        for ((plan, total, count) in cases) {
            val days = CunQianUtils.calcDayList(plan)
            assertEquals(count, days.size)
            assertEquals(total, days.last().addUpSaveMoney, 0.0)
            // The sum of the amounts allows 1e-6 because adding tenths in doubles is not exact.
            assertEquals(total, days.sumOf { it.currentSaveMoney }, 1e-6)
            assertEquals(start, days.first().saveDate)
            assertTrue(days.all { it.cunQianId == 3L && !it.isSave })
        }
        val weeks = CunQianUtils.calcDayList(plan(1))
        // Weekly rows are 7 days apart and rise by the amount each week.
        assertEquals(midnight(2024, Calendar.FEBRUARY, 7), weeks[1].saveDate)
        assertEquals(listOf(0.1, 0.2, 0.3), weeks.take(3).map { it.currentSaveMoney })
        val months = CunQianUtils.calcDayList(plan(2)).take(3).map { it.saveDate }
        // March 31 rather than March 29: the month step cannot be taken from the clamped February
        // 29 row.
        assertEquals(listOf(start, midnight(2024, Calendar.FEBRUARY, 29), midnight(2024, Calendar.MARCH, 31)), months)
        // 自由: amounts are entered when saving, one row per freeTimeType unit
        val free = CunQianUtils.calcDayList(plan(4) { saveDay = 3; freeTimeType = 0 })
        // saveDay 3 with freeTimeType 0 gives three rows one year apart, all starting from the
        // plan start.
        assertEquals(listOf(start, midnight(2025, Calendar.JANUARY, 31), midnight(2026, Calendar.JANUARY, 31)), free.map { it.saveDate })
        assertTrue(free.all { it.currentSaveMoney == 0.0 && it.addUpSaveMoney == 0.0 })
    }

    @Test
    fun timeRangesRunFromDayStartToDayEnd() {
        val picked = Calendar.getInstance().apply { clear(); set(2023, Calendar.MARCH, 5, 15, 30) }
        // The range runs from March 5, 2023 through March 3, 2024: 365 days, one of which is
        // February 29, 2024.
        val (days, start, end) = TimeUtils.initOneYearCalendar(picked)
        // The picked calendar keeps its 15:30, so the call does not move it.
        assertEquals(15, picked.get(Calendar.HOUR_OF_DAY))
        assertEquals(365, days.size)
        assertEquals(listOf(midnight(2023, Calendar.MARCH, 5), midnight(2023, Calendar.MARCH, 6)), days.take(2))
        assertEquals(listOf(days[0], midnight(2024, Calendar.MARCH, 4) - 1), listOf(start, end))
        val oneDay = TimeUtils.initDayCalendar(1, picked)
        // One day covers March 5 from midnight to one millisecond before March 6.
        assertEquals(listOf(start, midnight(2023, Calendar.MARCH, 6) - 1), listOf(oneDay.second, oneDay.third))
        val now = Calendar.getInstance()
        val today = midnight(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE))
        // Without a calendar, the 30 days start at today's midnight and end one millisecond before
        // the 31st day.
        val thirty = TimeUtils.initDayCalendar(30)
        val day31 = Calendar.getInstance().apply { timeInMillis = today; add(Calendar.DATE, 30) }.timeInMillis
        assertEquals(listOf(today, day31 - 1), listOf(thirty.second, thirty.third))
        val (monthStart, monthEnd) = TimeUtils.getCurrentMonthStartEnd()
        assertEquals(midnight(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1), monthStart)
        // In December, month + 1 rolls leniently into January of the next year.
        assertEquals(midnight(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 1) - 1, monthEnd)
        // Both setters change the calendar in place: first to the last millisecond of March 5,
        // then back to its midnight.
        TimeUtils.setDayTimeInEnd(picked)
        assertEquals(midnight(2023, Calendar.MARCH, 6) - 1, picked.timeInMillis)
        TimeUtils.setDayTimeInStart(picked)
        assertEquals(listOf("2023-03-05", "2023-03"), listOf(TimeUtils.formatYmd(picked.timeInMillis), TimeUtils.formatYm(picked.timeInMillis)))
    }
}
