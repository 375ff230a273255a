/*
 * Room DAO for bookkeeping records, with single and batch writes, whole-table reads as a list or
 * as a Flow that emits again on table changes, and filters by wallet type, record type, income
 * flag and time range. Room binds the Boolean income flag as 1 or 0. The time range excludes both
 * ends: start 100 and end 200 match a record at 150 but not one at 100 or 200.
 */
package com.sy.lib_bill_savemoney.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.sy.lib_bill_savemoney.annotation.JiZhangType
import com.sy.lib_bill_savemoney.annotation.WalletType
import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface JiZhangDao {
    /**
     * 插入数据，返回ID
     */
    @Insert
    fun insertJiZhang(jiZhangEntity: JiZhangEntity): Long

    @Insert
    fun insertJiZhangs(jiZhangEntitys: List<JiZhangEntity>): List<Long>

    /**
     * 删除数据，返回成功数量
     */
    @Delete
    fun deleteJiZhang(jiZhangEntity: JiZhangEntity): Int

    /**
     * Rows are matched by primary key, and the result counts only rows that existed.
     */
    @Delete
    fun deleteJiZhangs(jiZhangEntitys: List<JiZhangEntity>): Int

    /**
     * 更新成功后，返回改变的数量
     */
    @Update
    fun updateJiZhang(jiZhangEntity: JiZhangEntity): Int

    @Update
    fun updateJiZhangs(jiZhangEntitys: List<JiZhangEntity>): Int

    /**
     * 加载所有记账记录
     */
    @Query("SELECT * FROM JiZhangEntity")
    fun loadAllJiZhang(): List<JiZhangEntity>

    /**
     * 加载所有记账记录，以Flow形式返回
     */
    @Query("SELECT * FROM JiZhangEntity")
    fun loadAllJiZhangFlow(): Flow<List<JiZhangEntity>>

    /**
     * 根据钱包类型查询记账记录
     */
    @Query("SELECT * FROM JiZhangEntity WHERE walletType == :wallettype")
    fun loadAllJiZhangByWalletType(@WalletType wallettype: Int): List<JiZhangEntity>

    /**
     * 根据记账类型查询记账记录
     */
    @Query("SELECT * FROM JiZhangEntity WHERE jiZhangType == :jizhangType")
    fun loadAllJiZhangByJiZhangType(@JiZhangType jizhangType: Int): List<JiZhangEntity>

    /**
     * 根据收入支出查询记账记录
     */
    @Query("SELECT * FROM JiZhangEntity WHERE isIncome == :income")
    fun loadAllJiZhangByIncome(income: Boolean): List<JiZhangEntity>

    /**
     * 根据记账时间查询记账记录
     */
    @Query("SELECT * FROM JiZhangEntity WHERE :startTime < incomeExpenseTime AND incomeExpenseTime < :endTime")
    fun loadAllJiZhangByTimeRange(startTime: Long, endTime: Long): List<JiZhangEntity>


}
