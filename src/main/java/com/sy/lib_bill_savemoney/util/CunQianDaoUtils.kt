/*
 * Stateless access layer for savings records and their per-day rows: each call looks up the DAO
 * through AppDatabase.getInstance with the given Context and hands back its result. Inserts copy
 * generated ids onto the passed entities, so the same objects can later go to the update and
 * delete methods without being reloaded. Reads come in two forms: plain lists for a one-off query,
 * and Flow versions that the caller collects. Nothing here switches threads, so callers choose
 * where queries run.
 */
package com.sy.lib_bill_savemoney.util

import android.content.Context
import com.sy.lib_bill_savemoney.annotation.CunQianType
import com.sy.lib_bill_savemoney.annotation.WalletType
import com.sy.lib_bill_savemoney.db.AppDatabase
import com.sy.lib_bill_savemoney.db.datasheet.CunQianDayEntity
import com.sy.lib_bill_savemoney.db.datasheet.CunQianEntity
import com.sy.lib_bill_savemoney.entity.CunQianAndDaysEntity
import kotlinx.coroutines.flow.Flow

object CunQianDaoUtils {

    /**
     * Same write-back as the other single inserts: the returned id, say 3, becomes
     * cunQianEntity.id and is also the method's result.
     */
    fun insertCunQian(context: Context,cunQianEntity: CunQianEntity):Long{
        return AppDatabase.getInstance(context).cunQianDao().insertCunQian(cunQianEntity).apply {
            cunQianEntity.id = this
        }
    }

    /**
     * Assigns ids by index, so this relies on the returned list lining up one-to-one and in order
     * with cunQianList.
     */
    fun insertCunQians(context: Context,cunQianList:List<CunQianEntity>):List<Long>{
        return AppDatabase.getInstance(context).cunQianDao().insertCunQians(cunQianList).apply {
            forEachIndexed { index, l ->
                cunQianList[index].id = l
            }
        }
    }

    /**
     * Day rows get their generated ids the same way, with the id also returned to the caller.
     */
    fun insertCunQianDay(context: Context,cunQianDayEntity: CunQianDayEntity):Long{
        return AppDatabase.getInstance(context).cunQianDao().insertCunQianDay(cunQianDayEntity).apply {
            cunQianDayEntity.id = this
        }
    }

    /**
     * The same index pairing as insertCunQians, applied to day rows.
     */
    fun insertCunQianDays(context: Context,cunQianDayList:List<CunQianDayEntity>):List<Long>{
        return AppDatabase.getInstance(context).cunQianDao().insertCunQianDays(cunQianDayList).apply {
            forEachIndexed { index, l ->
                cunQianDayList[index].id = l
            }
        }
    }


    fun deleteCunQian(context: Context,cunQianEntity: CunQianEntity):Int{
        return AppDatabase.getInstance(context).cunQianDao().deleteCunQian(cunQianEntity)
    }
    fun deleteCunQianDays(context: Context,cunQianDayEntityList:List<CunQianDayEntity>):Int{
        return AppDatabase.getInstance(context).cunQianDao().deleteCunQianDays(cunQianDayEntityList)
    }
    /**
     * Removes the record and the given day rows through one DAO call; the day list comes from the
     * caller and is not looked up here.
     */
    fun deleteCunQianAndAllDay(context: Context,cunQianEntity: CunQianEntity,cunQianDayEntityList:List<CunQianDayEntity>):Int{
        return AppDatabase.getInstance(context).cunQianDao().deleteCunQianAndAllDay(cunQianEntity,cunQianDayEntityList)
    }

    fun updateCunQianDay(context: Context,cunQianDayEntity: CunQianDayEntity):Int{
        return AppDatabase.getInstance(context).cunQianDao().updateCunQianDay(cunQianDayEntity)
    }
    fun updateCunQianDays(context: Context,cunQianDayEntitys:List<CunQianDayEntity>):Int{
        return AppDatabase.getInstance(context).cunQianDao().updateCunQianDays(cunQianDayEntitys)
    }
    fun updateCunQian(context: Context,cunQianEntity: CunQianEntity):Int{
        return AppDatabase.getInstance(context).cunQianDao().updateCunQian(cunQianEntity)
    }
    fun updateCunQians(context: Context,cunQianEntitys:List<CunQianEntity>):Int{
        return AppDatabase.getInstance(context).cunQianDao().updateCunQians(cunQianEntitys)
    }

    fun loadAllCunQian(context: Context):List<CunQianEntity>{
        return AppDatabase.getInstance(context).cunQianDao().loadAllCunQian()
    }

    /**
     * One-shot read that returns each record paired with its days as CunQianAndDaysEntity; the
     * Flow variant below is for observing instead.
     */
    fun getCunQianAndDays(context: Context):List<CunQianAndDaysEntity>{
        return AppDatabase.getInstance(context).cunQianDao().getCunQianAndDays()
    }

    /**
     * Returns the Flow as the DAO builds it, so collection and its thread are left to the caller.
     */
    fun getCunQianAndDaysFlow(context: Context): Flow<List<CunQianAndDaysEntity>> {
        return AppDatabase.getInstance(context).cunQianDao().getCunQianAndDaysFlow()
    }

    /**
     * The result is nullable, so callers must handle an id that matches no row.
     */
    fun getCunQianAndDayById(context: Context,cunQianId:Long): CunQianAndDaysEntity?{
        return AppDatabase.getInstance(context).cunQianDao().getCunQianAndDayById(cunQianId)
    }

    /**
     * Emits nullable values, so collectors can receive null for an id that has no row.
     */
    fun getCunQianAndDayByIdFlow(context: Context,cunQianId:Long): Flow<CunQianAndDaysEntity?>{
        return AppDatabase.getInstance(context).cunQianDao().getCunQianAndDayByIdFlow(cunQianId)
    }

    fun getCunQianAndDaysByType(context: Context,@CunQianType type:Int): List<CunQianAndDaysEntity>{
        return AppDatabase.getInstance(context).cunQianDao().getCunQianAndDaysByType(type)
    }

    fun getCunQianAndDaysByTypeFlow(context: Context,@CunQianType type:Int): Flow<List<CunQianAndDaysEntity> >{
        return AppDatabase.getInstance(context).cunQianDao().getCunQianAndDaysByTypeFlow(type)
    }

    /**
     * Only a plain-list form exists for the wallet filter, unlike the type filter, which also has
     * a Flow version.
     */
    fun getCunQianAndDaysByWalletType(context: Context,@WalletType wallettype:Int): List<CunQianAndDaysEntity>{
        return AppDatabase.getInstance(context).cunQianDao().getCunQianAndDaysByWalletType(wallettype)
    }

}
