/*
 * Robolectric tests of the data test screens: each test opens a screen, clicks buttons, then reads
 * the Room database or the Robolectric log to check what each button wrote or printed. setUp
 * initialises utilcode Utils, drops the cached AppDatabase and installs a default handler that
 * collects crashes from any thread; tearDown removes the handler and drops the database again. tap
 * waits after every click for the jobs started under the screen's TestviewModel, so reads come
 * after the writes, and fails if any thread crashed. Database reads and seeding block on
 * Dispatchers.IO.
 */
package com.sy.lib_bill_savemoney

import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.sy.lib_bill_savemoney.db.AppDatabase
import com.sy.lib_bill_savemoney.testuse.BudgetTestActivity
import com.sy.lib_bill_savemoney.testuse.CunQianTestActivity
import com.sy.lib_bill_savemoney.testuse.JiZhangTestActivity
import com.sy.lib_bill_savemoney.testuse.TestActivity
import com.sy.lib_bill_savemoney.testuse.TestviewModel
import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import com.sy.lib_bill_savemoney.util.CunQianDaoUtils
import com.sy.lib_bill_savemoney.util.JiZhangDaoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.Calendar

/** Each button of the data test screens, run against the real Room database. */
@RunWith(RobolectricTestRunner::class)
class TestScreensTest {
    /**
     * The application of the current test, used both for the database and for the seeding helpers.
     */
    private val context: android.content.Context = RuntimeEnvironment.getApplication()
    /**
     * Filled from any thread, so it is guarded by synchronized; tap fails when it is not empty.
     */
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        // Under Robolectric utilcode's Utils gets no application, which LogUtils needs off the main thread
        Utils.init(RuntimeEnvironment.getApplication())
        resetDatabase()
        // A crash on a worker thread would not fail the test by itself; collecting it here lets
        // tap report it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
    }

    @After
    fun tearDown() {
        // Cleared so later tests in this JVM do not report into this instance's list.
        Thread.setDefaultUncaughtExceptionHandler(null)
        resetDatabase()
    }

    /** AppDatabase keeps its instance in a static field, while each test has a new application. */
    private fun resetDatabase() {
        val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        // The next getInstance then opens the database for the current application; the file
        // itself is not deleted here.
        field.set(null, null)
    }

    /**
     * Blocks the test thread until the block has run on an IO thread.
     */
    private fun <T> db(block: AppDatabase.() -> T): T =
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(context).block() }

    /** Opens the screen, taps the view and waits for the TestviewModel job it launched. */
    private fun tap(screen: Class<out ComponentActivity>, vararg ids: Int) {
        val activity = Robolectric.buildActivity(screen).setup().get()
        val model = ViewModelProvider(activity)[TestviewModel::class.java]
        for (id in ids) {
            activity.findViewById<View>(id)!!.performClick()
            // The current children of the model's Job are snapshotted and joined before the next
            // click, so each button's work is finished before the next starts or the database is
            // read.
            runBlocking { model.coroutineContext[Job]!!.children.toList().forEach { it.join() } }
        }
        assertEquals(listOf<Throwable>(), crashes)
    }

    private fun jiZhangs() = db { jiZhangDao().loadAllJiZhang() }
    private fun budgets() = db { budgetDao().loadAllBudget() }
    /**
     * Matches a substring of any message logged so far in the test.
     */
    private fun logged(text: String) = ShadowLog.getLogs().any { it.msg.contains(text) }

    private fun seed(vararg records: JiZhangEntity) =
        runBlocking(Dispatchers.IO) { JiZhangDaoUtils.insertJiZhangs(context, records.toList()) }

    /**
     * Wallet 2 and time 0 by default; time 0 lies in a month long past, which sumThisMonthBudget
     * relies on.
     */
    private fun record(num: Double, income: Boolean, wallet: Int = 2, time: Long = 0L) =
        JiZhangEntity(num = num, iconName = "i", incomeExpenseTime = time, walletType = wallet, isIncome = income)

    private fun midnight(year: Int, month: Int, day: Int): Long = Calendar.getInstance().run {
        clear(); set(year, month, day); timeInMillis
    }

    @Test
    fun menuOpensTheThreeScreens() {
        val menu = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val ids = listOf(R.id.tvJiZhang, R.id.tvCunQian, R.id.tvBudget)
        val screens = listOf(JiZhangTestActivity::class.java, CunQianTestActivity::class.java, BudgetTestActivity::class.java)
        for ((id, screen) in ids.zip(screens)) {
            menu.findViewById<View>(id)!!.performClick()
            // Each click records one started intent, read in the same order as the clicks.
            assertEquals(screen.name, shadowOf(menu).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun saveOneDataAddsOneIncomeOf1000On20200410() {
        tap(JiZhangTestActivity::class.java, R.id.tv1)
        val one = jiZhangs().single()
        assertEquals(1000.0, one.num, 0.0)
        assertTrue(one.isIncome)
        // The record falls on local midnight of April 10, 2020, with type 5 and no ledger.
        assertEquals(midnight(2020, Calendar.APRIL, 10), one.incomeExpenseTime)
        assertEquals(5, one.jiZhangType)
        assertEquals(-1L, one.ledgerId)
    }

    @Test
    fun saveDatasAddsTenBankCardExpenses() {
        tap(JiZhangTestActivity::class.java, R.id.tv2)
        val all = jiZhangs()
        // Ten records, iconed icon1 to icon10 in insert order.
        assertEquals((1..10).map { "icon$it" }, all.map { it.iconName })
        assertTrue(all.all { !it.isIncome && it.walletType == 2 && it.num == 1000.0 })
    }

    @Test
    fun getJiZhangByIncomTurnsIncomesIntoExpenses() {
        seed(record(5.0, true), record(6.0, true), record(7.0, false))
        tap(JiZhangTestActivity::class.java, R.id.tv3)
        // Both seeded incomes become expenses; the expense stays one.
        assertEquals(listOf(false, false, false), jiZhangs().map { it.isIncome })
    }

    @Test
    fun deleteAllEmptiesTheTable() {
        seed(record(5.0, true), record(7.0, false))
        tap(JiZhangTestActivity::class.java, R.id.tv4)
        assertEquals(0, jiZhangs().size)
    }

    @Test
    fun calcIncomeExpenseLogsBothTotals() {
        seed(record(1000.5, true), record(0.1, false), record(0.2, false))
        tap(JiZhangTestActivity::class.java, R.id.tv5)
        // The expense total shows as 0.3, not the raw double sum 0.30000000000000004 of 0.1 and
        // 0.2.
        assertTrue(logged("(总收入1000.5,总支出0.3)"))
    }

    @Test
    fun upadateOneMovesTheFirstBankCardRecordToAlipay() {
        seed(record(1.0, false), record(2.0, false), record(3.0, false, wallet = 0))
        tap(JiZhangTestActivity::class.java, R.id.tv6)
        // Only the first wallet 2 record changes, to wallet 1; the second and the wallet 0 record
        // keep theirs.
        assertEquals(listOf(1, 2, 0), jiZhangs().map { it.walletType })
    }

    @Test
    fun groupByMonthLogsBankCardRecordsByMonth() {
        seed(record(1.0, false, time = midnight(2020, Calendar.APRIL, 10)),
            record(2.0, false, time = midnight(2020, Calendar.MAY, 1)))
        tap(JiZhangTestActivity::class.java, R.id.tv7)
        // One log line per month that has wallet 2 records.
        assertTrue(logged("2020-04") && logged("2020-05"))
    }

    @Test
    fun deleteOneRemovesTheFirstRecord() {
        seed(record(1.0, false), record(2.0, false))
        tap(JiZhangTestActivity::class.java, R.id.tv8)
        // The first record is removed and the second remains.
        assertEquals(listOf(2.0), jiZhangs().map { it.num })
    }

    @Test
    fun addOneLedgerAddsACustomLedger() {
        tap(JiZhangTestActivity::class.java, R.id.tv9)
        assertEquals("自定义账本名称", db { ledgerDao().loadAllLedger() }.single().name)
    }

    @Test
    fun addOneJiZhangLedgerAddsALedgerAndARecordInIt() {
        tap(JiZhangTestActivity::class.java, R.id.tv10)
        val ledger = db { ledgerDao().loadAllLedger() }.single()
        val one = jiZhangs().single()
        assertEquals(ledger.id, one.ledgerId)
        // The record points at the ledger that was just added and has type 7.
        assertEquals(7, one.jiZhangType)
    }

    @Test
    fun cunqian365AddsThePlanWithItsDays() {
        tap(CunQianTestActivity::class.java, R.id.tv1)
        val plan = db { cunQianDao().getCunQianAndDays() }.single()
        assertEquals(0, plan.cunQian.cunQianType)
        // 133590 = 2 × 66795, so the daily amount is 2: the first days are 2.0 and 4.0.
        assertEquals(133590.0, plan.cunQian.totalSaveMoney, 0.0)
        assertEquals(midnight(1998, Calendar.OCTOBER, 1), plan.cunQian.startTime)
        val days = plan.cunQianDayList
        assertEquals(365, days.size)
        assertEquals(listOf(2.0, 4.0), days.take(2).map { it.currentSaveMoney })
        assertEquals(plan.cunQian.totalSaveMoney, days.last().addUpSaveMoney, 0.0)
        // 365 days from October 1, 1998 end on September 30, 1999, since 1999 is not a leap year.
        assertEquals(midnight(1999, Calendar.SEPTEMBER, 30), days.last().saveDate)
    }

    @Test
    fun cunqianTanxinAddsAThirtyDayElasticPlan() {
        tap(CunQianTestActivity::class.java, R.id.tv2)
        val plan = db { cunQianDao().getCunQianAndDays() }.single()
        assertEquals(5, plan.cunQian.cunQianType)
        assertEquals(listOf(5.0, 7.0, 9.0), plan.cunQianDayList.take(3).map { it.currentSaveMoney })
        assertEquals(30, plan.cunQianDayList.size)
        // 1020 is the same total as calcCanSaveByTanXing(5.0, 30, 2) in PlanRulesTest.
        assertEquals(1020.0, plan.cunQian.totalSaveMoney, 0.0)
        assertEquals(1020.0, plan.cunQianDayList.last().addUpSaveMoney, 0.0)
        // Looked up by its wallet (0), not by its mode (5).
        assertEquals(listOf(plan.cunQian.id), runBlocking(Dispatchers.IO) {
            CunQianDaoUtils.getCunQianAndDaysByWalletType(context, 0)
        }.map { it.cunQian.id })
    }

    @Test
    fun getAllCunQianAndDayLogsThePlans() {
        tap(CunQianTestActivity::class.java, R.id.tv2, R.id.tv3)
        // The plan added by the first button must be present for the second to log it.
        assertTrue(logged("我要买车"))
    }

    @Test
    fun deleteAllCunQianRemovesPlansAndDays() {
        tap(CunQianTestActivity::class.java, R.id.tv1, R.id.tv2, R.id.tv4)
        assertEquals(0, db { cunQianDao().loadAllCunQian() }.size)
        // A raw count confirms the day rows go with their plans.
        assertEquals(0, db { query("SELECT * FROM CunQianDayEntity", null).use { it.count } })
    }

    @Test
    fun saveOneBudgetInTodayAddsTodaysDayBudget() {
        tap(BudgetTestActivity::class.java, R.id.tv1)
        val today = Calendar.getInstance().run { midnight(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DATE)) }
        val one = budgets().single()
        // Budget type 0 at today's local midnight.
        assertEquals(listOf(today, 0L), listOf(one.budgetTime, one.budgetType.toLong()))
    }

    @Test
    fun saveOneBudgetInThisMonthAddsOneDayBudgetPerDay() {
        tap(BudgetTestActivity::class.java, R.id.tv5)
        val days = Calendar.getInstance().getActualMaximum(Calendar.DATE)
        val all = budgets()
        // One budget per day of this month, 51, 52, … in date order, and on distinct dates.
        assertEquals((1..days).map { 50.0 + it }, all.map { it.budgetMoney })
        assertEquals(days, all.map { Calendar.getInstance().apply { timeInMillis = it.budgetTime }.get(Calendar.DATE) }.toSet().size)
    }

    @Test
    fun saveOneBudgetInThisYearAddsOneMonthBudgetPerMonth() {
        tap(BudgetTestActivity::class.java, R.id.tv6)
        val all = budgets()
        assertTrue(all.all { it.budgetType == 1 })
        val months = all.map { Calendar.getInstance().apply { timeInMillis = it.budgetTime } }
        assertEquals((0..11).toList(), months.map { it.get(Calendar.MONTH) })
        // Twelve month budgets of type 1 in month order, each on the last day of its month.
        assertTrue(months.all { it.get(Calendar.DATE) == it.getActualMaximum(Calendar.DATE) })
    }

    @Test
    fun saveOneBudgetInNextMonthAddsNextMonthsBudget() {
        tap(BudgetTestActivity::class.java, R.id.tv2)
        val next = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        // The first midnight of next month; Calendar.add rolls December into January.
        assertEquals(midnight(next.get(Calendar.YEAR), next.get(Calendar.MONTH), 1), budgets().single().budgetTime)
    }

    @Test
    fun deleteAllBudgetEmptiesTheTable() {
        tap(BudgetTestActivity::class.java, R.id.tv1, R.id.tv6, R.id.tv3)
        assertEquals(0, budgets().size)
    }

    @Test
    fun sumThisMonthBudgetAddsAnExpensePerDayAndLogsTheSum() {
        // An expense of an earlier month is not summed with this month's.
        seed(record(99.0, false))
        tap(BudgetTestActivity::class.java, R.id.tv4)
        val days = Calendar.getInstance().getActualMaximum(Calendar.DATE)
        // The seeded record stays first and is dropped, leaving one expense per day of this month,
        // 11, 12, ….
        val month = jiZhangs().drop(1)
        assertEquals((1..days).map { 10.0 + it }, month.map { it.num })
        // The logged sum is that of this month's expenses only, without the seeded 99.
        assertTrue(logged("支出 ${month.sumOf { it.num }}"))
    }

    @Test
    fun emptyTablesTakeTheEmptyBranches() {
        tap(JiZhangTestActivity::class.java, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8)
        tap(CunQianTestActivity::class.java, R.id.tv4)
        tap(BudgetTestActivity::class.java, R.id.tv3)
        // Run against empty tables, the three screens log that message six times in all.
        assertEquals(6, ShadowLog.getLogs().count { it.msg.contains("收入记账查询为空") })
        assertTrue(logged("存钱记录为空"))
    }

    @Test
    fun versionOneFileIsMigratedWithItsRows() {
        // The file name AppDatabase uses, written with the version 1 tables before Room first
        // opens it.
        val file = context.getDatabasePath(context.packageName + "bookkeeper")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE CunQianEntity (name TEXT NOT NULL, cunQianType INTEGER NOT NULL, " +
                "totalSaveMoney REAL NOT NULL, icon TEXT NOT NULL, startTime INTEGER NOT NULL, " +
                "endTime INTEGER NOT NULL, oneSaveMoney REAL NOT NULL, createDate INTEGER NOT NULL, " +
                "saveDay INTEGER NOT NULL, xiShu INTEGER NOT NULL, dingEType INTEGER NOT NULL, " +
                "id INTEGER PRIMARY KEY AUTOINCREMENT)")
            it.execSQL("CREATE TABLE CunQianDayEntity (currentSaveMoney REAL NOT NULL, addUpSaveMoney REAL NOT NULL, " +
                "saveDate INTEGER NOT NULL, cunQianId INTEGER NOT NULL, isSave INTEGER NOT NULL, " +
                "createDate INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT)")
            it.execSQL("CREATE TABLE JiZhangEntity (num REAL NOT NULL, icon TEXT NOT NULL, " +
                "incomeExpenseTime INTEGER NOT NULL, remarks TEXT NOT NULL, isIncome INTEGER NOT NULL, " +
                "jiZhangType INTEGER NOT NULL, createDate INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT)")
            // A plan with id 7 and one saved day with id 9 that belongs to it.
            it.execSQL("INSERT INTO CunQianEntity VALUES (?, 2, 78.0, ?, 1, 2, 1.0, 3, 0, 0, -1, 7)", arrayOf("车", "42"))
            it.execSQL("INSERT INTO CunQianDayEntity VALUES (1.0, 1.0, 1, 7, 1, 3, 9)")
            it.execSQL("INSERT INTO JiZhangEntity VALUES (12.5, ?, 5, ?, 1, 2, 3, 4)", arrayOf("43", "备注"))
            // The version is written into the file, so Room opens it as version 1 and migrates it.
            it.version = 1
        }
        val plan = db { cunQianDao().getCunQianAndDayById(7) }!!
        // Migrated rows keep their values and hold 3 and -1 in the new wallet and free-time
        // columns.
        assertEquals(listOf("车", "42", 3, -1), plan.cunQian.run { listOf(name, iconName, walletType, freeTimeType) })
        assertEquals(listOf(9L), plan.cunQianDayList.filter { it.isSave }.map { it.id })
        val one = jiZhangs().single()
        // The record keeps its id 4, and its icon text is read back as iconName; its new columns
        // hold wallet 3 and ledger -1.
        assertEquals(listOf(12.5, "43", "备注", 3, -1L, 4L), one.run { listOf(num, iconName, remarks, walletType, ledgerId, id) })
        tap(BudgetTestActivity::class.java, R.id.tv1)
        tap(JiZhangTestActivity::class.java, R.id.tv9)
        // After the migration the budget and ledger tables take inserts.
        assertEquals(listOf(1, 1), listOf(budgets().size, db { ledgerDao().loadAllLedger() }.size))
    }
}
