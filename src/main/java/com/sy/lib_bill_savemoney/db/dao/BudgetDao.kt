/*
 * Room DAO for budget rows, with single and batch insert, delete and update, plus lookups by id,
 * budget type, budgetDate range and icon name. Delete and update match rows by primary key, and
 * the returned count covers only rows that matched.
 */
package com.sy.lib_bill_savemoney.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.sy.lib_bill_savemoney.annotation.BudgetType
import com.sy.lib_bill_savemoney.db.datasheet.BudgetEntity

@Dao
interface BudgetDao {
    /**
     * 插入数据，返回ID
     */
    @Insert
    fun insertBudget(budgetEntity: BudgetEntity): Long

    @Insert
    fun insertBudgets(budgetList: List<BudgetEntity>): List<Long>

    /**
     * 删除数据，返回成功数量
     */
    @Delete
    fun deleteBudget(budgetEntity: BudgetEntity): Int

    @Delete
    fun deleteBudgets(budgetList: List<BudgetEntity>): Int

    /**
     * 更新成功后，返回改变的数量
     */
    @Update
    fun updateBudget(budgetEntity: BudgetEntity): Int

    @Update
    fun updateBudgets(budgetList: List<BudgetEntity>): Int

    @Query("SELECT * FROM BudgetEntity WHERE id == :budgetId")
    fun getBudgetById(budgetId: Long): BudgetEntity

    @Query("SELECT * FROM BudgetEntity")
    fun loadAllBudget(): List<BudgetEntity>

    @Query("SELECT * FROM BudgetEntity WHERE budgetType == :budgettype")
    fun loadAllBudgetsByBudgetType(@BudgetType budgettype: Int): List<BudgetEntity>

    /**
     * Both bounds are exclusive. With startTime 100 and endTime 200, budgets dated 100 or 200 are
     * left out and one dated 150 is returned.
     */
    @Query("SELECT * FROM BudgetEntity WHERE :startTime < budgetDate AND budgetDate < :endTime")
    fun loadAllBudgetsByTimeRange(startTime: Long, endTime: Long): List<BudgetEntity>

    /**
     * This is an exact match on iconName, unlike LedgerDao, whose name and icon lookups use LIKE.
     */
    @Query("SELECT * FROM BudgetEntity WHERE iconName == :iconname")
    fun loadAllBudgetsByIconName(iconname: String): List<BudgetEntity>
}
