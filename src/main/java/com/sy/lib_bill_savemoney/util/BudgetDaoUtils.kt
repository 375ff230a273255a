/*
 * Stateless wrappers over the budget DAO, fetched from AppDatabase.getInstance with the given
 * Context. Each method returns the DAO result unchanged, except that the inserts also copy
 * generated ids back onto the entities passed in. No method switches threads, so callers decide
 * where the database work runs.
 */
package com.sy.lib_bill_savemoney.util

import android.content.Context
import com.sy.lib_bill_savemoney.annotation.BudgetType
import com.sy.lib_bill_savemoney.db.AppDatabase
import com.sy.lib_bill_savemoney.db.datasheet.BudgetEntity

object BudgetDaoUtils {

    /**
     * apply hands back the same Long it receives, so the caller gets the new row id while the
     * entity is updated in place; for example, a returned 42 leaves budgetEntity.id at 42 and the
     * method returns 42.
     */
    fun insertBudget(context: Context,budgetEntity: BudgetEntity):Long{
        return AppDatabase.getInstance(context).budgetDao().insertBudget(budgetEntity).apply {
            budgetEntity.id = this
        }
    }
    /**
     * Ids are paired with entities by position, so this relies on the DAO returning one id per
     * input in the same order; with entities [a, b] and ids [7, 8], a.id becomes 7 and b.id
     * becomes 8, and an empty list changes nothing.
     */
    fun insertBudgets(context: Context,budgetList:List<BudgetEntity>):List<Long>{
        return AppDatabase.getInstance(context).budgetDao().insertBudgets(budgetList).apply {
            // write the generated row ids back to the entities
            forEachIndexed { index, l ->
                budgetList[index].id = l
            }
        }
    }

    /**
     * Delete and update pass the DAO's Int result straight back and leave the passed entities
     * untouched.
     */
    fun deleteBudget(context: Context,budgetEntity: BudgetEntity):Int{
        return AppDatabase.getInstance(context).budgetDao().deleteBudget(budgetEntity)
    }
    fun deleteBudgets(context: Context,budgetList:List<BudgetEntity>):Int{
        return AppDatabase.getInstance(context).budgetDao().deleteBudgets(budgetList)
    }

    fun updateBudget(context: Context,budgetEntity: BudgetEntity):Int{
        return AppDatabase.getInstance(context).budgetDao().updateBudget(budgetEntity)
    }
    fun updateBudgets(context: Context,budgetList:List<BudgetEntity>):Int{
        return AppDatabase.getInstance(context).budgetDao().updateBudgets(budgetList)
    }

    fun loadAllBudget(context: Context):List<BudgetEntity>{
        return AppDatabase.getInstance(context).budgetDao().loadAllBudget()
    }
    fun getBudgetById(context: Context,budgetId: Long) : BudgetEntity{
        return AppDatabase.getInstance(context).budgetDao().getBudgetById(budgetId)
    }

    fun loadAllBudgetsByIconName(context: Context,iconname:String):List<BudgetEntity>{
        return AppDatabase.getInstance(context).budgetDao().loadAllBudgetsByIconName(iconname)
    }
    fun loadAllBudgetsByBudgetType(context: Context,@BudgetType budgettype: Int):List<BudgetEntity>{
        return AppDatabase.getInstance(context).budgetDao().loadAllBudgetsByBudgetType(budgettype)
    }
    fun loadAllBudgetsByTimeRange(context: Context,startTime: Long,endTime:Long):List<BudgetEntity>{
        return AppDatabase.getInstance(context).budgetDao().loadAllBudgetsByTimeRange(startTime,endTime)
    }
}
