/*
 * Builds one shared Room database holding the saving-plan, saving-day, bookkeeping, budget and
 * ledger tables, and hands out one DAO per area. Callers go through getInstance, which creates the
 * database on first use and registers MIGRATION_1_2, so a version-1 file is rebuilt into the
 * version-2 schema before any DAO reads it. The migration rebuilds three existing tables through
 * temporary copies and creates the two new ones. Converters lets Room store Date and Pair<Int,
 * Int> fields as plain columns.
 */
package com.sy.lib_bill_savemoney.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.LogUtils
import com.sy.lib_bill_savemoney.db.dao.BudgetDao
import com.sy.lib_bill_savemoney.db.dao.CunQianDao
import com.sy.lib_bill_savemoney.db.dao.JiZhangDao
import com.sy.lib_bill_savemoney.db.dao.LedgerDao
import com.sy.lib_bill_savemoney.db.datasheet.BudgetEntity
import com.sy.lib_bill_savemoney.db.datasheet.CunQianDayEntity
import com.sy.lib_bill_savemoney.db.datasheet.CunQianEntity
import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity

/**
 * Raising version needs a matching Migration registered in getInstance. After migrating, Room
 * checks that each table matches its entity class, so the migration SQL must reproduce column
 * names, types, NOT NULL and defaults exactly.
 */
@Database(
    entities = [CunQianEntity::class, CunQianDayEntity::class, JiZhangEntity::class,
        BudgetEntity::class, LedgerEntity::class],
    version = 2
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun jiZhangDao(): JiZhangDao
    abstract fun cunQianDao(): CunQianDao
    abstract fun budgetDao(): BudgetDao
    abstract fun ledgerDao(): LedgerDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked creation: the unlocked null test skips locking once the database exists,
         * and the ?: inside the lock checks again so two threads that both saw null build only one
         * instance. The file name is the package name with the suffix appended directly.
         */
        fun getInstance(context: Context): AppDatabase {
            if (instance == null) {
                synchronized(this) {
                    instance = instance ?: Room.databaseBuilder(
                        context,
                        AppDatabase::class.java, context.packageName + "bookkeeper"
                    )
                        .addMigrations(MIGRATION_1_2)
                        .build()
                }
            }
            // Cannot be null here, because the block above assigns it whenever it was empty.
            return instance!!
        }

        /**
         * Moves version 1 to 2 by copy and rename: create each new table under a _new name, copy
         * the rows, drop the old table, then rename. The steps must keep this order, since
         * dropping first would lose the rows and renaming first would clash with the old name.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //region 数据迁移
                //数据结构迁移
                database.execSQL("CREATE TABLE IF NOT EXISTS `CunQianEntity_new` (" +
                        "`name` TEXT NOT NULL, " +
                        "`cunQianType` INTEGER NOT NULL, " +
                        "`totalSaveMoney` REAL NOT NULL, " +
                        "`iconName` TEXT NOT NULL, " +
                        "`startTime` INTEGER NOT NULL, " +
                        "`endTime` INTEGER NOT NULL, " +
                        "`oneSaveMoney` REAL NOT NULL, " +
                        "`walletType` INTEGER NOT NULL DEFAULT 3, " +
                        "`createDate` INTEGER NOT NULL, " +
                        "`saveDay` INTEGER NOT NULL, " +
                        "`xiShu` INTEGER NOT NULL, " +
                        "`dingEType` INTEGER NOT NULL, " +
                        "`freeTimeType` INTEGER NOT NULL DEFAULT -1, " +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT)")

                // Every column of this table is filled from the old table below, ids included, so
                // day rows keep their cunQianId links to plan ids that the plan copy also keeps.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CunQianDayEntity_new` (" +
                        "`currentSaveMoney` REAL NOT NULL, " +
                        "`addUpSaveMoney` REAL NOT NULL, " +
                        "`saveDate` INTEGER NOT NULL, `cunQianId` INTEGER NOT NULL, " +
                        "`isSave` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, " +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT)")

                // ledgerId defaults to -1 and walletType to 3 for rows copied from version 1. An
                // AUTOINCREMENT id only takes -1 if that value is inserted explicitly.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `JiZhangEntity_new` (`num` REAL NOT NULL, " +
                            "`iconName` TEXT NOT NULL, " +
                            "`incomeExpenseTime` INTEGER NOT NULL, " +
                            "`walletType` INTEGER NOT NULL DEFAULT 3, " +
                            "`remarks` TEXT NOT NULL, " +
                            "`isIncome` INTEGER NOT NULL, " +
                            "`jiZhangType` INTEGER NOT NULL, " +
                            "`ledgerId` INTEGER NOT NULL DEFAULT -1, " +
                            "`createDate` INTEGER NOT NULL, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT)"
                )

                // BudgetEntity and LedgerEntity are new in version 2, so they are created under
                // their final names and need no copy or rename.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `BudgetEntity` (`budgetMoney` REAL NOT NULL, " +
                            "`iconName` TEXT NOT NULL, " +
                            "`budgetDate` INTEGER NOT NULL, " +
                            "`budgetType` INTEGER NOT NULL, " +
                            "`createDate` INTEGER NOT NULL, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT)"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `LedgerEntity` (`name` TEXT NOT NULL, " +
                            "`iconName` TEXT NOT NULL, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT)"
                )

                LogUtils.d("创建新的临时表")

                //数据 Migration
                database.execSQL(
                    "INSERT INTO CunQianEntity_new" +
                            " (name, cunQianType, totalSaveMoney,iconName,startTime,endTime,oneSaveMoney,createDate,saveDay,xiShu,dingEType,id)" +
                            " SELECT name, cunQianType, totalSaveMoney,icon,startTime,endTime,oneSaveMoney,createDate,saveDay,xiShu,dingEType,id" +
                            " FROM CunQianEntity"
                )

                // The plan copy above reads the old column icon into iconName. This copy maps
                // every column by the same name.
                database.execSQL(
                    "INSERT INTO CunQianDayEntity_new" +
                            " (currentSaveMoney,addUpSaveMoney,saveDate,cunQianId,isSave,createDate,id)" +
                            " SELECT currentSaveMoney,addUpSaveMoney,saveDate,cunQianId,isSave,createDate,id" +
                            " FROM CunQianDayEntity"
                )

                // As with plans, the old icon column fills iconName, and walletType and ledgerId
                // are left out so they take their defaults.
                database.execSQL(
                    "INSERT INTO JiZhangEntity_new" +
                            " (num,iconName,incomeExpenseTime,remarks,isIncome,jiZhangType,createDate,id)" +
                            " SELECT num,icon,incomeExpenseTime,remarks,isIncome,jiZhangType,createDate,id" +
                            " FROM JiZhangEntity"
                )

                LogUtils.d("复制数据")
                //删除旧表结构
                database.execSQL(
                    "DROP TABLE IF EXISTS  CunQianEntity"
                )
                database.execSQL(
                    "DROP TABLE IF EXISTS  CunQianDayEntity"
                )
                database.execSQL(
                    "DROP TABLE IF EXISTS JiZhangEntity"
                )
                LogUtils.d("删除表结构")

                //恢复表名字
                database.execSQL(
                    "ALTER TABLE CunQianEntity_new RENAME TO CunQianEntity"
                )
                database.execSQL(
                    "ALTER TABLE CunQianDayEntity_new RENAME TO CunQianDayEntity"
                )
                database.execSQL(
                    "ALTER TABLE JiZhangEntity_new RENAME TO JiZhangEntity"
                )
                LogUtils.d("临时表名称更改")

                //endregion
            }
        }
    }
}
