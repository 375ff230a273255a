/*
 * Room DAO for ledgers, with single and batch insert, delete and update, reads of all ledgers as a
 * list or a Flow, and lookups by id, icon name or name. The id lookup returns null when nothing
 * matches, while the name and icon lookups use LIKE patterns.
 */
package com.sy.lib_bill_savemoney.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LedgerDao {
    /**
     * 插入账本数据，返回ID
     */
    @Insert
    fun insertLedger(ledgerEntity: LedgerEntity): Long

    @Insert
    fun insertLedgers(ledgerList: List<LedgerEntity>): List<Long>

    /**
     * 删除账本数据，返回成功数量
     */
    @Delete
    fun deleteLedger(ledgerEntity: LedgerEntity): Int

    @Delete
    fun deleteLedgers(ledgerList: List<LedgerEntity>): Int

    /**
     * 更新账本成功后，返回改变的数量
     */
    @Update
    fun updateLedger(ledgerEntity: LedgerEntity): Int

    @Update
    fun updateLedgers(ledgerList: List<LedgerEntity>): Int

    /**
     * 查询所有账本
     */
    @Query("select * from LedgerEntity")
    fun loadAllLedger(): List<LedgerEntity>

    /**
     * Flow form of loadAllLedger, which emits again whenever the LedgerEntity table changes.
     */
    @Query("select * from LedgerEntity")
    fun loadAllLedgerFlow(): Flow<List<LedgerEntity>>

    /**
     * 查询某个账本
     */
    @Query("select * from LedgerEntity where id == :ledgerId")
    fun getLedgerById(ledgerId: Long): LedgerEntity?

    @Query("select * from LedgerEntity where iconName LIKE :iconName")
    fun getLedgerByIconName(iconName: String): LedgerEntity

    /**
     * LIKE ignores ASCII case and treats % and _ in the argument as wildcards. If several ledgers
     * match, only the first row is returned.
     */
    @Query("select * from LedgerEntity where name LIKE :name")
    fun getLedgerByName(name: String): LedgerEntity

}
