/*
 * Room DAO for saving plans (CunQianEntity) and their per-day records (CunQianDayEntity). It
 * writes to both tables and reads plans either alone or as CunQianAndDaysEntity, with Flow
 * variants that emit again when the queried tables change. deleteCunQianAndAllDay is the only
 * method with a body, and it joins two deletes in one transaction.
 */
package com.sy.lib_bill_savemoney.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sy.lib_bill_savemoney.annotation.CunQianType
import com.sy.lib_bill_savemoney.annotation.WalletType
import com.sy.lib_bill_savemoney.db.datasheet.CunQianDayEntity
import com.sy.lib_bill_savemoney.db.datasheet.CunQianEntity
import com.sy.lib_bill_savemoney.entity.CunQianAndDaysEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CunQianDao {
    /**
     * 插入数据，返回ID
     */
    @Insert
    fun insertCunQian(cunQianEntity: CunQianEntity): Long

    @Insert
    fun insertCunQians(cunQianList: List<CunQianEntity>): List<Long>

    /**
     * 更新成功后，返回改变的数量
     */
    @Update
    fun updateCunQian(cunQianEntity: CunQianEntity): Int

    @Update
    fun updateCunQians(cunQianEntitys: List<CunQianEntity>): Int
    @Delete
    fun deleteCunQian(cunQianEntity: CunQianEntity): Int




    @Transaction
    @Query("SELECT * FROM CunQianEntity")
    fun getCunQianAndDays(): List<CunQianAndDaysEntity>

    /**
     * 按存钱类型查询存钱计划
     */
    @Transaction
    @Query("SELECT * FROM CunQianEntity WHERE cunQianType==:type")
    fun getCunQianAndDaysByType(@CunQianType type: Int): List<CunQianAndDaysEntity>

    @Query("SELECT * FROM CunQianEntity WHERE walletType==:wallettype")
    fun getCunQianAndDaysByWalletType(@WalletType wallettype: Int): List<CunQianAndDaysEntity>

    @Query("SELECT * FROM CunQianEntity")
    fun loadAllCunQian(): List<CunQianEntity>

    /**
     * Returns null when no plan has the given id.
     */
    @Query("SELECT * FROM CunQianEntity Where id==:cunQianId")
    fun getCunQianAndDayById(cunQianId: Long): CunQianAndDaysEntity?


    //region Flow
    @Transaction
    @Query("SELECT * FROM CunQianEntity")
    fun getCunQianAndDaysFlow(): Flow<List<CunQianAndDaysEntity>>

    /**
     * Like getCunQianAndDaysFlow, this emits the current result once it is collected and again
     * after writes to the observed tables, here filtered by cunQianType.
     */
    @Transaction
    @Query("SELECT * FROM CunQianEntity WHERE cunQianType==:type")
    fun getCunQianAndDaysByTypeFlow(@CunQianType type: Int): Flow<List<CunQianAndDaysEntity>>

    /**
     * Emits null while no plan has this id, for example after the plan is deleted.
     */
    @Transaction
    @Query("SELECT * FROM CunQianEntity Where id==:cunQianId")
    fun getCunQianAndDayByIdFlow(cunQianId: Long): Flow<CunQianAndDaysEntity?>
    //endregion

    /**
     * 插入数据，返回ID
     */
    @Insert
    fun insertCunQianDay(cunQianDayEntity: CunQianDayEntity): Long

    @Insert
    fun insertCunQianDays(cunQianDayList: List<CunQianDayEntity>): List<Long>

    /**
     * 删除数据，返回成功数量
     */
    @Delete
    fun deleteCunQianDays(cunQianDayEntityList: List<CunQianDayEntity>): Int

    /**
     * 更新成功后，返回改变的数量
     */
    @Update
    fun updateCunQianDay(cunQianDayEntity: CunQianDayEntity): Int

    @Update
    fun updateCunQianDays(cunQianDayEntitys: List<CunQianDayEntity>): Int

    //批量删除存钱计划以及存钱记录
    @Transaction
    fun deleteCunQianAndAllDay(
        cunQianEntity: CunQianEntity,
        cunQianDayEntityList: List<CunQianDayEntity>
    ): Int {
        // Both deletes run in the transaction from @Transaction, so if either fails both roll
        // back. The count adds the plan (0 or 1) to the day rows removed: a plan with 30 given
        // days returns 31. Only the day rows passed in are deleted, and other rows with the same
        // cunQianId stay.
        var delete = deleteCunQian(cunQianEntity)
        delete += deleteCunQianDays(cunQianDayEntityList)
        return delete
    }


}
