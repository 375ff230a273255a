/*
 * Pure helpers over lists already in memory: one totals record amounts by direction, the other
 * buckets records by the month of their incomeExpenseTime.
 */
package com.sy.lib_bill_savemoney.util

import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import java.math.BigDecimal

/**
 * Sums and groupings of bookkeeping records.
 */
object JiZhangUtils {

    /**
     * (总收入, 总支出)，按 isIncome 分开累加 num
     */
    fun calcIncomeExpense(list: List<JiZhangEntity>): Pair<Double, Double> {
        // Sums are kept as BigDecimal and turned into double only at the end. For example, amounts
        // 0.1 and 0.2 add to exactly 0.3 instead of 0.30000000000000004.
        var income = BigDecimal.ZERO
        var expense = BigDecimal.ZERO
        list.forEach {
            if (it.isIncome) income += BigDecimal.valueOf(it.num) else expense += BigDecimal.valueOf(it.num)
        }
        return Pair(income.toDouble(), expense.toDouble())
    }

    /**
     * 按记账时间的月份（yyyy-MM）分组，月份从早到晚
     */
    fun groupDatasByMonth(list: List<JiZhangEntity>): Map<String, List<JiZhangEntity>> {
        // Sorting before groupBy puts both the month keys and the records inside each month in
        // time order, because groupBy keeps first-seen key order. An empty list gives an empty
        // map.
        return list.sortedBy { it.incomeExpenseTime }.groupBy { TimeUtils.formatYm(it.incomeExpenseTime) }
    }
}
