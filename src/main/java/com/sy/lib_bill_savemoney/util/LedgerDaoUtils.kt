/*
 * Forwards insert, delete and observe calls for ledger rows to the ledger DAO from
 * AppDatabase.getInstance(context). Because the insert writes the new row id into the entity, a
 * later deleteLedger with that same object targets the stored row. The flow maps each emitted list
 * to a mutable list.
 */
package com.sy.lib_bill_savemoney.util

import android.content.Context
import com.sy.lib_bill_savemoney.db.AppDatabase
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Thin wrappers over the ledger DAO. insertLedger writes the generated row id back into the entity.
 */
object LedgerDaoUtils {

    fun insertLedger(context: Context, ledgerEntity: LedgerEntity): Long {
        return AppDatabase.getInstance(context).ledgerDao().insertLedger(ledgerEntity).apply {
            ledgerEntity.id = this
        }
    }

    fun deleteLedger(context: Context, ledgerEntity: LedgerEntity): Int {
        return AppDatabase.getInstance(context).ledgerDao().deleteLedger(ledgerEntity)
    }

    fun loadAllLedgerFlow(context: Context): Flow<MutableList<LedgerEntity>> {
        return AppDatabase.getInstance(context).ledgerDao().loadAllLedgerFlow()
            .map { it.toMutableList() }
    }
}
