/*
 * Each call gets the database from AppDatabase.getInstance(context) and hands one operation on
 * bookkeeping records to its jiZhangDao, returning the DAO's result as it comes. The one exception
 * is that single and batch inserts also copy the new row ids back into the entities that were
 * passed in. Callers can then update or delete those same objects afterwards. The flow method maps
 * each emitted list to a mutable list before passing it on.
 */
package com.sy.lib_bill_savemoney.util

import android.content.Context
import com.sy.lib_bill_savemoney.annotation.WalletType
import com.sy.lib_bill_savemoney.db.AppDatabase
import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Thin wrappers over the bookkeeping DAO. Inserts write the generated row id back into the
 * entity, as BudgetDaoUtils and CunQianDaoUtils do.
 */
object JiZhangDaoUtils {

    fun insertJiZhang(context: Context, jiZhangEntity: JiZhangEntity): Long {
        // apply runs on the returned Long, so this is the new row id; the id is also what the
        // function returns.
        return AppDatabase.getInstance(context).jiZhangDao().insertJiZhang(jiZhangEntity).apply {
            jiZhangEntity.id = this
        }
    }

    fun insertJiZhangs(context: Context, jiZhangList: List<JiZhangEntity>): List<Long> {
        return AppDatabase.getInstance(context).jiZhangDao().insertJiZhangs(jiZhangList).apply {
            // The ids are matched to entities by position: id i goes to jiZhangList[i]. This
            // relies on the DAO returning one id per entity, in input order; an empty list writes
            // nothing.
            forEachIndexed { index, l ->
                jiZhangList[index].id = l
            }
        }
    }

    fun deleteJiZhang(context: Context, jiZhangEntity: JiZhangEntity): Int {
        return AppDatabase.getInstance(context).jiZhangDao().deleteJiZhang(jiZhangEntity)
    }

    fun deleteJiZhangs(context: Context, jiZhangList: List<JiZhangEntity>): Int {
        return AppDatabase.getInstance(context).jiZhangDao().deleteJiZhangs(jiZhangList)
    }

    fun updateJiZhang(context: Context, jiZhangEntity: JiZhangEntity): Int {
        return AppDatabase.getInstance(context).jiZhangDao().updateJiZhang(jiZhangEntity)
    }

    fun loadAllJiZhang(context: Context): List<JiZhangEntity> {
        return AppDatabase.getInstance(context).jiZhangDao().loadAllJiZhang()
    }

    fun loadAllJiZhangFlow(context: Context): Flow<MutableList<JiZhangEntity>> {
        // map runs once per emission, so every database change yields a fresh mutable list rather
        // than one shared list.
        return AppDatabase.getInstance(context).jiZhangDao().loadAllJiZhangFlow()
            .map { it.toMutableList() }
    }

    fun loadAllJiZhangByIncome(context: Context, income: Boolean): List<JiZhangEntity> {
        return AppDatabase.getInstance(context).jiZhangDao().loadAllJiZhangByIncome(income)
    }

    fun loadAllJiZhangByWalletType(context: Context, @WalletType walletType: Int): List<JiZhangEntity> {
        return AppDatabase.getInstance(context).jiZhangDao().loadAllJiZhangByWalletType(walletType)
    }
}
