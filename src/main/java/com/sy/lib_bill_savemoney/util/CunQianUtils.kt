/*
 * Builds a draft savings plan, computes the total a plan would reach, and expands a stored plan
 * into dated periods with amounts and running totals. The calcCanSave functions and calcDayList
 * share the same private amount generators and date helpers. Given the same inputs, each total
 * therefore equals the sum of the amounts calcDayList stores for the matching plan type.
 * Arithmetic stays in BigDecimal and becomes Double only at the end.
 */
package com.sy.lib_bill_savemoney.util

import com.sy.lib_bill_savemoney.annotation.CunQianDingEType
import com.sy.lib_bill_savemoney.annotation.CunQianFreeTimeType
import com.sy.lib_bill_savemoney.annotation.CunQianType
import com.sy.lib_bill_savemoney.db.datasheet.CunQianDayEntity
import com.sy.lib_bill_savemoney.db.datasheet.CunQianEntity
import java.math.BigDecimal
import java.util.Calendar

/**
 * 存钱计划的规则。one 是 oneSaveMoney，第 n 期（从 1 起）存的钱：
 * - 0 365天：每天一期，共365期，第 n 天存 n×one
 * - 1 52周：每周一期，共52期，第 n 周存 n×one
 * - 2 12月：每月一期，共12期，第 n 月存 n×one
 * - 3 定额：每期都存 one；dingEType 0（及未设置的 -1）按天365期，1 按周52期，2 按月12期
 * - 4 自由：saveDay 期，每期按 freeTimeType（0 年，1 月，其他 天）；金额在存入时填写，所以每期先记 0，
 *   totalSaveMoney 是目标金额
 * - 5 弹性：每天一期，共 saveDay 期，第 n 天存 one + (n-1)×xiShu
 * - 6 任意：从 startTime 起每隔一个 freeTimeType 单位（0 年，1 月，其他 天）一期，直到 endTime，每期存 one
 * 总额就是各期金额之和（用 BigDecimal 计算），所以计划的最后一期累计数额等于 totalSaveMoney（自由存钱除外）。
 */
object CunQianUtils {

    /**
     * 新计划的草稿：名称和图标为空，金额为 0；0-3 类从今天起一年，其他类从今天起一天。
     */
    fun initDefaultCunQianEntity(@CunQianType type: Int): CunQianEntity {
        // range is read as a triple; its second and third items become startTime and endTime, and
        // the first is not used here.
        val range = if (type in 0..3) {
            TimeUtils.initOneYearCalendar(Calendar.getInstance())
        } else {
            TimeUtils.initDayCalendar(1)
        }
        return CunQianEntity(
            name = "",
            cunQianType = type,
            totalSaveMoney = 0.0,
            iconName = "",
            startTime = range.second,
            endTime = range.third,
            oneSaveMoney = 0.0
        )
    }

    /**
     * Sum of n×one for n = 1..365, that is one×66795; the 52-week and 12-month versions below give
     * one×1378 and one×78.
     */
    fun calcCanSaveByOneYear(one: Double): Double = sum(increasing(one, 365))

    fun calcCanSaveByFiftyTwoWeek(one: Double): Double = sum(increasing(one, 52))

    fun calcCanSaveByTwelveMonth(one: Double): Double = sum(increasing(one, 12))

    /**
     * dingEType 1 with one = 100 sums 52 equal periods to 5200; -1 or any unlisted value falls
     * back to 365 periods.
     */
    fun calcCanSaveByDingE(@CunQianDingEType dingEType: Int, one: Double): Double =
        sum(fixed(one, dingEPeriod(dingEType).second))

    /**
     * Equals days×one + xiShu×days×(days−1)/2; one = 1, days = 3, xiShu = 2 gives 1 + 3 + 5 = 9,
     * and days ≤ 0 gives 0.
     */
    fun calcCanSaveByTanXing(one: Double, days: Int, xiShu: Int): Double =
        sum(elastic(one, days, xiShu))

    /**
     * The period count comes from periodDates, so a start later than end yields 0.
     */
    fun calcCanSaveByRenYi(
        @CunQianFreeTimeType freeTimeType: Int, one: Double, start: Long, end: Long
    ): Double = sum(fixed(one, periodDates(start, end, freeTimeField(freeTimeType)).size))

    /**
     * 计划的每一期：日期、本期金额与累计金额。计划须已插入数据库（id 不为空）。
     */
    fun calcDayList(e: CunQianEntity): List<CunQianDayEntity> {
        val dates: List<Long>
        val amounts: List<BigDecimal>
        when (e.cunQianType) {
            0 -> {
                dates = stepDates(e.startTime, Calendar.DAY_OF_YEAR, 365)
                amounts = increasing(e.oneSaveMoney, 365)
            }
            1 -> {
                dates = stepDates(e.startTime, Calendar.WEEK_OF_YEAR, 52)
                amounts = increasing(e.oneSaveMoney, 52)
            }
            2 -> {
                dates = stepDates(e.startTime, Calendar.MONTH, 12)
                amounts = increasing(e.oneSaveMoney, 12)
            }
            3 -> {
                val (field, count) = dingEPeriod(e.dingEType)
                dates = stepDates(e.startTime, field, count)
                amounts = fixed(e.oneSaveMoney, count)
            }
            4 -> {
                dates = stepDates(e.startTime, freeTimeField(e.freeTimeType), e.saveDay)
                // saveDay ≤ 0 gives empty dates and amounts, so the plan gets no records.
                amounts = fixed(0.0, e.saveDay)
            }
            5 -> {
                dates = stepDates(e.startTime, Calendar.DAY_OF_YEAR, e.saveDay)
                amounts = elastic(e.oneSaveMoney, e.saveDay, e.xiShu)
            }
            else -> {
                // Type 6 and any unlisted type land here: the date list is built first, and its
                // length sets the number of equal amounts.
                dates = periodDates(e.startTime, e.endTime, freeTimeField(e.freeTimeType))
                amounts = fixed(e.oneSaveMoney, dates.size)
            }
        }
        // With one = 0.1 under type 0, the first three records carry 0.1, 0.2, 0.3 with totals
        // 0.1, 0.3, 0.6, and no binary rounding drift builds up across periods.
        var addUp = BigDecimal.ZERO
        // Every branch yields as many amounts as dates, so amounts[index] stays in range; e.id!!
        // throws NullPointerException for a plan not yet inserted.
        return dates.mapIndexed { index, date ->
            addUp += amounts[index]
            CunQianDayEntity(amounts[index].toDouble(), addUp.toDouble(), date, e.id!!)
        }
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 stays exactly 0.1 before
     * multiplying.
     */
    private fun increasing(one: Double, count: Int): List<BigDecimal> =
        (1..count).map { BigDecimal.valueOf(one) * BigDecimal(it) }

    /**
     * coerceAtLeast stops List() from throwing on a negative count; an empty list is returned
     * instead.
     */
    private fun fixed(one: Double, count: Int): List<BigDecimal> =
        List(count.coerceAtLeast(0)) { BigDecimal.valueOf(one) }

    private fun elastic(one: Double, days: Int, xiShu: Int): List<BigDecimal> =
        (1..days).map { BigDecimal.valueOf(one) + BigDecimal(xiShu) * BigDecimal(it - 1) }

    private fun sum(amounts: List<BigDecimal>): Double =
        amounts.fold(BigDecimal.ZERO) { total, amount -> total + amount }.toDouble()

    /** 定额的周期单位与期数 */
    private fun dingEPeriod(dingEType: Int): Pair<Int, Int> = when (dingEType) {
        1 -> Calendar.WEEK_OF_YEAR to 52
        2 -> Calendar.MONTH to 12
        else -> Calendar.DAY_OF_YEAR to 365
    }

    private fun freeTimeField(freeTimeType: Int): Int = when (freeTimeType) {
        0 -> Calendar.YEAR
        1 -> Calendar.MONTH
        else -> Calendar.DAY_OF_YEAR
    }

    /**
     * Offsets run 0 until count, so the first period falls on start itself and a count ≤ 0 gives
     * no dates.
     */
    private fun stepDates(start: Long, field: Int, count: Int): List<Long> =
        (0 until count).map { TimeUtils.addTime(start, field, it) }

    /** 从 start 起每隔一个单位一期，不晚于 end 的各期日期 */
    private fun periodDates(start: Long, end: Long, field: Int): List<Long> {
        val dates = mutableListOf<Long>()
        var date = start
        while (date <= end) {
            dates.add(date)
            // Each next date is offset from start by the number of periods so far, not from the
            // previous date, so one step's result never feeds the next.
            date = TimeUtils.addTime(start, field, dates.size)
        }
        return dates
    }
}
