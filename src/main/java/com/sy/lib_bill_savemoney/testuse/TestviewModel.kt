/*
 * Runs test writes and reads of bookkeeping entries, custom ledgers, savings plans and budgets
 * through the DAO utility objects, and logs each result with LogUtils. Every public method
 * launches a coroutine on the class's own IO scope and returns its Job, so the database calls run
 * off the main thread and separate calls may run at the same time. The methods share no fields.
 * Many of them first build a fixed or day-aligned timestamp with Calendar. Others read existing
 * rows first and stop with a log line when nothing comes back. Clearing the ViewModel cancels the
 * scope.
 */
package com.sy.lib_bill_savemoney.testuse

import android.content.Context
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.sy.lib_bill_savemoney.db.datasheet.BudgetEntity
import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import com.sy.lib_bill_savemoney.util.BudgetDaoUtils
import com.sy.lib_bill_savemoney.util.CunQianDaoUtils
import com.sy.lib_bill_savemoney.util.CunQianUtils
import com.sy.lib_bill_savemoney.util.JiZhangDaoUtils
import com.sy.lib_bill_savemoney.util.JiZhangUtils
import com.sy.lib_bill_savemoney.util.LedgerDaoUtils
import com.sy.lib_bill_savemoney.util.TimeUtils
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The class delegates CoroutineScope to a scope built on a SupervisorJob and Dispatchers.IO. Each
 * bare launch runs on IO, and a failure in one launch does not cancel the others or the scope. The
 * scope is not viewModelScope, so onCleared has to cancel it itself.
 */
class TestviewModel : ViewModel(), CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {


    /**
     * 添加单条数据
     */
    fun saveOneData(context: Context) = launch {
        // Calendar.getInstance starts from the current moment, so every field that must be fixed
        // is overwritten explicitly below, down to the milliseconds.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2020)
        // Together with the fields below, the timestamp is 2020-04-10 00:00:00.000 in the
        // device's default time zone.
        calendar.set(Calendar.MONTH, Calendar.APRIL)
        calendar.set(Calendar.DATE, 10)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val jiZhangEntity = JiZhangEntity(
            num = 1000.0,
            iconName = "icon1",
            incomeExpenseTime = calendar.timeInMillis,
            walletType = 3,
            remarks = "备忘；感谢XXX",
            isIncome = true,
            jiZhangType = 5
        )
        // The return value of insertJiZhang is logged as it comes back; its meaning is defined by
        // JiZhangDaoUtils.
        val insetJiZhang = JiZhangDaoUtils.insertJiZhang(context, jiZhangEntity)
        // This reads the id from the same entity object after the insert call has returned.
        LogUtils.d("jiZhangEntity id=${jiZhangEntity.id}")
        LogUtils.d("添加$insetJiZhang")
    }

    /**
     * 添加多条数据
     */
    fun saveDatas(context: Context) = launch {
        val datas = mutableListOf<JiZhangEntity>()
        // This builds ten expense entries with walletType 2 that differ only in iconName and
        // remarks, from icon1/备忘1 to icon10/备忘10. All of them share the same 2020-04-10 midnight
        // timestamp.
        for (i in 1..10) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, 2020)
            calendar.set(Calendar.MONTH, Calendar.APRIL)
            calendar.set(Calendar.DATE, 10)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            datas.add(
                JiZhangEntity(
                    num = 1000.0,
                    iconName = "icon$i",
                    incomeExpenseTime = calendar.timeInMillis,
                    walletType = 2,
                    remarks = "备忘" + i + "；感谢XXX",
                    isIncome = false,
                    jiZhangType = 5
                )
            )
        }
        // The whole list goes to the DAO in a single batch call rather than ten separate inserts.
        val insetJiZhang = JiZhangDaoUtils.insertJiZhangs(context, datas)
        LogUtils.d("添加$insetJiZhang")
    }

    /**
     * 获取收入账单并改为支出
     */
    fun getJiZhangByIncom(context: Context) = launch {
        val jiZhangEntitys = JiZhangDaoUtils.loadAllJiZhangByIncome(context, true)
        // isNullOrEmpty treats a null result and an empty list the same way, and both end the
        // coroutine early.
        if (jiZhangEntitys.isNullOrEmpty()) {
            LogUtils.d("收入记账查询为空")
            return@launch
        } else {
            // The flag is changed on the loaded object before updateJiZhang, so the update writes
            // the new value. There is one DAO call and one log line per entry.
            for (j in jiZhangEntitys) {
                j.isIncome = false
                val update = JiZhangDaoUtils.updateJiZhang(context, j)
                LogUtils.d("更新$update")
            }
        }
    }

    /**
     * 删除单条数据
     */
    fun deleteOne(context: Context) = launch {
        val allJiZhang = JiZhangDaoUtils.loadAllJiZhang(context)
        if (allJiZhang.isNullOrEmpty()) {
            LogUtils.d("收入记账查询为空")
            return@launch
        } else {
            // Index 0 is whatever entry loadAllJiZhang returns first, so the order of that query
            // decides which row is deleted.
            val first = allJiZhang[0]
            val delete = JiZhangDaoUtils.deleteJiZhang(context, first)
            LogUtils.d("删除一条$delete")
        }
    }

    /**
     * 删除多条数据
     */
    fun deleteAll(context: Context) = launch {
        val allJiZhang = JiZhangDaoUtils.loadAllJiZhang(context)
        if (allJiZhang.isNullOrEmpty()) {
            LogUtils.d("收入记账查询为空")
            return@launch
        } else {
            // The loaded list is passed back in one batch delete call.
            val delete = JiZhangDaoUtils.deleteJiZhangs(context, allJiZhang)
            LogUtils.d("删除多条$delete")
        }
    }

    /**
     * 计算总收入与总支出
     */
    fun calcIncomeExpense(context: Context) = launch {
        val allJiZhang = JiZhangDaoUtils.loadAllJiZhang(context)
        if (allJiZhang.isNullOrEmpty()) {
            LogUtils.d("收入记账查询为空")
            return@launch
        } else {
            // calcIncomeExpense returns a Pair, logged as total income (first) and total expense
            // (second).
            val calcIncomeExpense = JiZhangUtils.calcIncomeExpense(allJiZhang)
            LogUtils.d("(总收入${calcIncomeExpense.first},总支出${calcIncomeExpense.second})")
        }
    }

    /**
     * 更新一条数据
     */
    fun upadateOne(context: Context) = launch {
        // Only entries with walletType 2 are candidates, and just the first one is moved to
        // walletType 1. After one saveDatas call, each call of this method leaves one entry fewer
        // with walletType 2, from 10 down to 9.
        val all = JiZhangDaoUtils.loadAllJiZhangByWalletType(context, 2)
        if (all.isNullOrEmpty()) {
            LogUtils.d("收入记账查询为空")
            return@launch
        } else {
            val first = all[0]
            first.walletType = 1
            val updateJiZhang = JiZhangDaoUtils.updateJiZhang(context, first)
            // The update result is logged as a Boolean, true when it is anything other than -1.
            LogUtils.d("更改${updateJiZhang != -1}")
        }
    }

    /**
     * 根据月份分组
     */
    fun groupByMonth(context: Context) = launch {
        // Grouping covers only walletType 2 entries, so entries moved to walletType 1 by
        // upadateOne drop out of the statistics.
        val all = JiZhangDaoUtils.loadAllJiZhangByWalletType(context, 2)
        if (all.isNullOrEmpty()) {
            LogUtils.d("收入记账查询为空")
            return@launch
        } else {
            val groupDatasByMonth = JiZhangUtils.groupDatasByMonth(all)
            LogUtils.json("月份统计$groupDatasByMonth")
        }
    }

    /**
     * 添加自定义账本
     */
    fun addOneLedger(context: Context) = launch {
        // The positional arguments are name and iconName, as the named form in addOneJiZhangLedger
        // shows.
        val ledger = LedgerDaoUtils.insertLedger(context, LedgerEntity("自定义账本名称", ""))
        LogUtils.d("自定义账本 $ledger")
    }


    /**
     * 添加自定义账本并在其下添加单条数据
     */
    fun addOneJiZhangLedger(context: Context) = launch {
        // The ledger is inserted first because the value its insert returns becomes the entry's
        // ledgerId below, which links the new entry to this ledger.
        val ledger =
            LedgerDaoUtils.insertLedger(context, LedgerEntity(name = "自定义账本名称", iconName = ""))
        LogUtils.d("自定义账本 $ledger")
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2020)
        calendar.set(Calendar.MONTH, Calendar.APRIL)
        calendar.set(Calendar.DATE, 10)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val jiZhangEntity = JiZhangEntity(
            num = 1000.0,
            iconName = "icon1",
            incomeExpenseTime = calendar.timeInMillis,
            walletType = 3,
            remarks = "备忘；感谢XXX",
            isIncome = true,
            jiZhangType = 7,
            ledgerId = ledger
        )
        val insetJiZhang = JiZhangDaoUtils.insertJiZhang(context, jiZhangEntity)
        LogUtils.d("jiZhangEntity id=${jiZhangEntity.id}")
        LogUtils.d("添加$insetJiZhang")
    }

    /**
     * 计算一年365天存钱
     */
    fun cunqian365(context: Context) = launch {
        // The argument 0 here differs from the 5 used by cunqianTanxin. Each method passes its own
        // value to initDefaultCunQianEntity.
        val cunQian = CunQianUtils.initDefaultCunQianEntity(0)
        cunQian.name = "我要买车"
        // The total is derived from the same per-save amount, 2.0, that is stored in oneSaveMoney
        // on the next line.
        cunQian.totalSaveMoney = CunQianUtils.calcCanSaveByOneYear(2.0)
        cunQian.oneSaveMoney = 2.0
        cunQian.iconName = "icon1"
        val cuNianCalendar = Calendar.getInstance()
        cuNianCalendar.set(Calendar.YEAR, 1998)
        // Hour, minute and second are not reset, so they keep the current time of day.
        cuNianCalendar.set(Calendar.MONTH, Calendar.OCTOBER)
        cuNianCalendar.set(Calendar.DAY_OF_MONTH, 1)

        // initOneYearCalendar returns a Triple, and only its second and third values are used, as
        // the plan's start and end times.
        val triple = TimeUtils.initOneYearCalendar(cuNianCalendar)
        val start = triple.second
        val endY = triple.third

        cunQian.startTime = start
        cunQian.endTime = endY
        cunQian.walletType = 0

        // The plan row is inserted before its day rows. calcDayList reads the fields set above, so
        // startTime, endTime and oneSaveMoney must be assigned before it is called.
        val cunQianId = CunQianDaoUtils.insertCunQian(context, cunQian)
        LogUtils.d("添加$cunQianId")


        val days = CunQianUtils.calcDayList(cunQian)
        // All day rows from calcDayList are inserted in one batch call, and the result is logged
        // through LogUtils.json.
        val insertCunQianDays = CunQianDaoUtils.insertCunQianDays(context, days)
        LogUtils.json("计算存钱天数$insertCunQianDays")
    }

    /**
     * 按弹性方式计算存钱
     */
    fun cunqianTanxin(context: Context) = launch {
        val cunQian = CunQianUtils.initDefaultCunQianEntity(5)
        cunQian.name = "我要买车"
        // The arguments 5.0, 30 and 2 match the oneSaveMoney, saveDay and xiShu values stored on
        // the entity below.
        cunQian.totalSaveMoney = CunQianUtils.calcCanSaveByTanXing(5.0, 30, 2)
        cunQian.oneSaveMoney = 5.0
        cunQian.iconName = "icon1"
        val cuNianCalendar = Calendar.getInstance()
        cuNianCalendar.set(Calendar.YEAR, 1998)
        cuNianCalendar.set(Calendar.MONTH, Calendar.OCTOBER)
        cuNianCalendar.set(Calendar.DAY_OF_MONTH, 1)

        // The argument 30 matches the saveDay value set further down. Again only the Triple's
        // second and third values become the start and end.
        val triple = TimeUtils.initDayCalendar(30)
        val start = triple.second
        val endY = triple.third

        cunQian.startTime = start
        cunQian.endTime = endY
        cunQian.walletType = 0
        cunQian.saveDay = 30
        cunQian.xiShu = 2

        val cunQianId = CunQianDaoUtils.insertCunQian(context, cunQian)
        LogUtils.d("添加$cunQianId")


        val days = CunQianUtils.calcDayList(cunQian)
        val insertCunQianDays = CunQianDaoUtils.insertCunQianDays(context, days)
        LogUtils.json("计算存钱天数$insertCunQianDays")
    }

    /**
     * 获取所有存钱记录
     */
    fun getAllCunQianAndDay(context: Context) = launch {
        // Each item pairs a cunQian with its cunQianDayList, as deleteAllCunQian relies on.
        val cunQianAndDays = CunQianDaoUtils.getCunQianAndDays(context)
        LogUtils.json(cunQianAndDays)
    }

    /**
     * 删除所有存钱记录
     */
    fun deleteAllCunQian(context: Context) = launch {
        val cunQianAndDays = CunQianDaoUtils.getCunQianAndDays(context)
        if (cunQianAndDays.isNullOrEmpty()) {
            LogUtils.d("存钱记录为空")
            return@launch
        } else {
            // Each plan is deleted together with its own day list, with one DAO call and one log
            // line per plan.
            for (i in cunQianAndDays) {
                val deleteCunQianAndAllDay = CunQianDaoUtils.deleteCunQianAndAllDay(context, i.cunQian,i.cunQianDayList)
                LogUtils.d("删除${deleteCunQianAndAllDay != -1}")
            }
        }
    }

    /**
     * 插入一条今日预算
     */
    fun saveOneBudgetInToday(context: Context) = launch {
        // Only the time-of-day fields are reset, so the budget is dated today at local midnight.
        // budgetType 0 is used in this file for budgets dated to a single day.
        val dateCalendar = Calendar.getInstance()
        dateCalendar.set(Calendar.HOUR_OF_DAY, 0)
        dateCalendar.set(Calendar.MINUTE, 0)
        dateCalendar.set(Calendar.SECOND, 0)
        dateCalendar.set(Calendar.MILLISECOND, 0)
        val budgetEntity =
            BudgetEntity(budgetMoney = 50.0, iconName = "icon_fruit", budgetTime = dateCalendar.timeInMillis, budgetType = 0)
        val insertBudget = BudgetDaoUtils.insertBudget(context, budgetEntity)
        LogUtils.d("插入预算 $insertBudget")
    }

    /**
     * 插入本月每天的预算
     */
    fun saveOneBudgetInThisMonth(context: Context) = launch {
        val dateCalendar = Calendar.getInstance()
        // The maximum is taken for the current month. In a non-leap February it is 28, which gives
        // 28 budgets with budgetMoney from 51.0 to 78.0.
        val maxDay = dateCalendar.getActualMaximum(Calendar.DATE)
        LogUtils.d("maxDay = $maxDay")
        // The time fields are cleared once before the loop, since the loop only changes DATE and
        // every budget stays at midnight.
        dateCalendar.set(Calendar.HOUR_OF_DAY, 0)
        dateCalendar.set(Calendar.MINUTE, 0)
        dateCalendar.set(Calendar.SECOND, 0)
        dateCalendar.set(Calendar.MILLISECOND, 0)
        for (i in 1..maxDay) {
            dateCalendar.set(Calendar.DATE, i)
            val budgetEntity =
                BudgetEntity(budgetMoney = 50 + i.toDouble(), iconName = "icon_fruit", budgetTime = dateCalendar.timeInMillis, budgetType = 0)
            val insertBudget = BudgetDaoUtils.insertBudget(context, budgetEntity)
            LogUtils.d("插入预算 $insertBudget")
        }
    }

    /**
     * 插入今年预算
     */
    fun saveOneBudgetInThisYear(context: Context) = launch {
        val dateCalendar = Calendar.getInstance()
        dateCalendar.set(Calendar.HOUR_OF_DAY, 0)
        dateCalendar.set(Calendar.MINUTE, 0)
        dateCalendar.set(Calendar.SECOND, 0)
        dateCalendar.set(Calendar.MILLISECOND, 0)
        // i is the zero-based Calendar month, so January gets budgetMoney 50.0 and December gets
        // 61.0. Each budget is dated to the last day of its month at midnight, for example day 29
        // for February in a leap year.
        for (i in 0..11) {
            // Day 1 first, or the previous month's last day rolls a shorter month into the next.
            dateCalendar.set(Calendar.DATE, 1)
            dateCalendar.set(Calendar.MONTH, i)
            val maxDay = dateCalendar.getActualMaximum(Calendar.DATE)
            LogUtils.d("${i + 1}月 maxDay = $maxDay")
            dateCalendar.set(Calendar.DATE, maxDay)
            // budgetType 1 is used in this file for month-level budgets, here and in
            // saveOneBudgetInNextMonth.
            val budgetEntity =
                BudgetEntity(budgetMoney = 50 + i.toDouble(), iconName = "icon_fruit", budgetTime = dateCalendar.timeInMillis, budgetType = 1)
            LogUtils.d("插入预算 ${BudgetDaoUtils.insertBudget(context, budgetEntity)}")

        }
    }

    /**
     * 插入下个月预算
     */
    fun saveOneBudgetInNextMonth(context: Context) = launch {
        val dateCalendar = Calendar.getInstance()
        // Calendar is lenient by default, so in December month 11 + 1 rolls to January of the next
        // year. DATE is set to 1 before the time is read again, so a current day of 31 cannot push
        // a 30-day month into the following one.
        dateCalendar.set(Calendar.MONTH, dateCalendar.get(Calendar.MONTH)+1)
        dateCalendar.set(Calendar.DATE, 1)
        dateCalendar.set(Calendar.HOUR_OF_DAY, 0)
        dateCalendar.set(Calendar.MINUTE, 0)
        dateCalendar.set(Calendar.SECOND, 0)
        dateCalendar.set(Calendar.MILLISECOND, 0)
        val budgetEntity =
            BudgetEntity(budgetMoney = 50.0, iconName = "icon_fruit", budgetTime = dateCalendar.timeInMillis, budgetType = 1)
        val insertBudget = BudgetDaoUtils.insertBudget(context, budgetEntity)
        LogUtils.d("插入预算 $insertBudget")
    }

    /**
     * 删除所有预算
     */
    fun deleteAllBudget(context: Context) = launch {
        val budgets = BudgetDaoUtils.loadAllBudget(context)
        // A null or empty list skips the delete without any log line. Inside run, this refers to
        // the non-empty list.
        budgets?.takeIf { it.isNotEmpty() }?.run {
            val deleteBudgets = BudgetDaoUtils.deleteBudgets(context, this)
            LogUtils.d("删除预算 $deleteBudgets")
        }
    }


    /**
     * 每天插入一条支付测试数据
     */
    private fun everyDayJiZhang(context: Context) {
        // This method is not launched on its own. It runs inside the caller's coroutine, so its
        // inserts finish before the caller goes on.
        val datas = mutableListOf<JiZhangEntity>()
        val dateCalendar = Calendar.getInstance()
        val maxDay = dateCalendar.getActualMaximum(Calendar.DATE)
        LogUtils.d("maxDay = $maxDay")
        // There is one expense per day of the current month, with num set to 10 + day: day 1 is
        // 11.0 and day 30 is 40.0.
        for (i in 1..maxDay) {
            dateCalendar.set(Calendar.DATE, i)
            dateCalendar.set(Calendar.HOUR_OF_DAY, 0)
            dateCalendar.set(Calendar.MINUTE, 0)
            dateCalendar.set(Calendar.SECOND, 0)
            dateCalendar.set(Calendar.MILLISECOND, 0)
            datas.add(
                JiZhangEntity(
                    num = 10.0+i,
                    iconName = "icon_fruit",
                    incomeExpenseTime = dateCalendar.timeInMillis,
                    walletType = 2,
                    remarks = "备忘" + i + "；感谢XXX",
                    isIncome = false,
                    jiZhangType = 5
                )
            )
        }
        val insetJiZhang = JiZhangDaoUtils.insertJiZhangs(context, datas)
        LogUtils.d("添加$insetJiZhang")
    }


    /**
     * 统计支出并与本月预算对比
     */
    fun sumThisMonthBudget(context: Context) = launch {
        // Each call inserts a new set of daily expenses, so repeated calls add up. If no other
        // expenses fall in this month, one call on a 30-day month gives 11 + … + 40 = 765.0, and a
        // second call gives 1530.0.
        everyDayJiZhang(context)
        // The same start..end Pair bounds both the budget query and the expense filter below.
        val currentMonthStartEnd = TimeUtils.getCurrentMonthStartEnd()
        val start = currentMonthStartEnd.first
        val end = currentMonthStartEnd.second
        val budget = BudgetDaoUtils.loadAllBudgetsByTimeRange(context,start,end)
        var budgetEntity:BudgetEntity?=null
        // Only the first budget in range with iconName icon_fruit is kept. If there is none,
        // budgetEntity stays null and the log prints null for the budget.
        for (i in budget){
            if (i.iconName == "icon_fruit"){
                budgetEntity = i
                break
            }
        }
        // All expense entries are loaded, and the time range is then applied in memory.
        val allByIncomeType = JiZhangDaoUtils.loadAllJiZhangByIncome(context,false)
        if (allByIncomeType.isNullOrEmpty()){
            LogUtils.d("查询记账支出为空")
            return@launch
        }else{
            var countMoney = 0.0
            // This sums the expense entries of this month's range, the budget's range. The budget
            // found above is matched only by iconName.
            for (a in allByIncomeType.filter { it.incomeExpenseTime in start..end }){
                // The range check is inclusive at both ends, so entries exactly at start or end
                // are counted.
                countMoney+=a.num
            }
            LogUtils.d("支出 $countMoney  预算 ${budgetEntity?.budgetMoney}")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This cancels the SupervisorJob, so any launch still running is cancelled, and a launch
        // made on this scope afterwards starts out cancelled.
        cancel()
    }
}
