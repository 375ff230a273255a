/*
 * Holds top-level helpers also used by ShowDetailActivityTest, for inserting records, building
 * them, computing local midnights and reading the texts of views, and tests ShowZhangBenActivity.
 * The activity is started with a ledger type extra and, for a custom ledger, a LedgerEntity extra.
 * The tests check that it shows one month of that ledger's records as totals and per-day rows, or
 * an empty view. Each test inserts records before opening, waits until the balance text is set,
 * and only then reads the other views; later inserts check that the screen refreshes on its own.
 */
package com.prilatra.yyyt.bookkeeper.ui.left

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.app
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.freshDatabase
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.offMain
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.waitFor
import com.prilatra.yyyt.bookkeeper.ui.left.page.AddJiZhangActivity
import com.prilatra.yyyt.bookkeeper.ui.left.page.ShowZhangBenActivity
import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import com.sy.lib_bill_savemoney.util.JiZhangDaoUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// Helpers shared with ShowDetailActivityTest, beside LeftFragmentTestSupport's.
internal fun insert(vararg records: JiZhangEntity) {
    offMain { JiZhangDaoUtils.insertJiZhangs(app, records.toList()) }
}

/**
 * The icon is stored as the resource id in text; type and ledger default to 0 and -1L, which the
 * tests override to select a ledger.
 */
internal fun entry(num: Double, icon: Int, time: Long, income: Boolean = false, type: Int = 0,
                    ledger: Long = -1L) =
    JiZhangEntity(num, icon.toString(), time, 3, "", income, type, ledger)

/** Local midnight of today moved by the given field steps, e.g. midnight(Calendar.MONTH to -1). */
internal fun midnight(vararg moves: Pair<Int, Int>, dayOfMonth: Int? = null): Long =
    Calendar.getInstance().run {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        // The day is set before the moves are added, so midnight(Calendar.DAY_OF_MONTH to -1,
        // dayOfMonth = 1) is the 1st stepped back one day, the last day of last month, and
        // midnight(Calendar.MONTH to 1, dayOfMonth = 1) is the 1st of next month.
        dayOfMonth?.let { set(Calendar.DAY_OF_MONTH, it) }
        moves.forEach { (field, by) -> add(field, by) }
        timeInMillis
    }

/** Texts of the visible TextViews under view, in layout order. */
internal fun texts(view: View): List<String> = when {
    // A view that is invisible or gone gives nothing, and neither do its children, so hidden parts
    // of a row are not matched.
    view.visibility != View.VISIBLE -> emptyList()
    // Depth first in child order, so a row's texts come in layout order.
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** The texts of each row of a RecyclerView, keyed by the row's first text (its date or period). */
internal fun rows(list: RecyclerView): Map<String, List<String>> =
    (0 until list.childCount).map { texts(list.getChildAt(it)) }.associateBy { it.first() }

/**
 * Builds the title the rows are expected to carry, formatted in the China locale so it does not
 * depend on the default locale; rows() keys each row by that text.
 */
internal fun dayTitle(time: Long): String = SimpleDateFormat("M月d日 EEE", Locale.CHINA).format(time)

/**
 * A tall screen, so every row of the month is laid out and visible to rows().
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ShowZhangBenActivityTest {

    @Before
    fun emptyDatabase() = freshDatabase()

    // The type extra is always sent; the ledger extra is added only when a ledger is given, as for
    // custom ledgers.
    private fun open(type: Int, ledger: LedgerEntity? = null): ShowZhangBenActivity {
        val intent = Intent(app, ShowZhangBenActivity::class.java)
            .putExtra(ShowZhangBenActivity.JIZHANG_TYPE, type)
        ledger?.let { intent.putExtra(ShowZhangBenActivity.JIZHANG_CUSTOMIZE, it) }
        return Robolectric.buildActivity(ShowZhangBenActivity::class.java, intent).setup().get()
    }

    private fun ShowZhangBenActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    // The balance text is the signal that loading finished; the tests read the other views only
    // after this wait.
    private fun ShowZhangBenActivity.waitForTotals() =
        waitFor("the totals") { findViewById<TextView>(R.id.tvBalance).text.isNotEmpty() }

    @Test
    fun presetLedgerShowsThisMonthsRecordsGroupedByDayAndIcon() {
        val today = midnight()
        // Another day of this month; the 1st also checks that the month's first midnight counts.
        val otherDay = midnight(dayOfMonth = if (today == midnight(dayOfMonth = 1)) 2 else 1)
        // Type 1 this month: expenses of 10 + 5.5 + 20 = 35.5 and one income of 100. The type 0
        // record, the one on last month's last day and the one on next month's 1st stay out.
        insert(
            entry(10.0, R.mipmap.aa_zhichu_gouwu, today, type = 1),
            entry(100.0, R.mipmap.aa_shouru_gongzi, today, income = true, type = 1),
            entry(5.5, R.mipmap.aa_zhichu_gouwu, today, type = 1),
            entry(20.0, R.mipmap.aa_zhichu_jiaotong, otherDay, type = 1),
            // Another ledger, last month and next month stay out.
            entry(7.0, R.mipmap.aa_zhichu_gouwu, today, type = 0),
            entry(9.0, R.mipmap.aa_zhichu_gouwu, midnight(Calendar.DAY_OF_MONTH to -1, dayOfMonth = 1), type = 1),
            entry(8.0, R.mipmap.aa_zhichu_gouwu, midnight(Calendar.MONTH to 1, dayOfMonth = 1), type = 1),
        )
        val activity = open(type = 1)
        activity.waitForTotals()

        assertEquals("工作账本", activity.text(R.id.tvTitle))
        assertEquals(0xFF8CB9BF.toInt(), (activity.findViewById<View>(R.id.clContainer).background as ColorDrawable).color)
        // 100 - 35.5 = 64.5.
        assertEquals("结余：64.5", activity.text(R.id.tvBalance))
        assertEquals("支出：35.5", activity.text(R.id.tvExpenditure))
        assertEquals("收入：100.0", activity.text(R.id.tvIncome))
        val rows = rows(activity.findViewById(R.id.rclShuJu))
        assertEquals(setOf(dayTitle(today), dayTitle(otherDay)), rows.keys)
        val todayRow = rows.getValue(dayTitle(today))
        // The two purchases of the day stand as one line; each share is of the month's side total.
        assertTrue(todayRow.containsAll(listOf("收入 100.0", "支出 15.5", "工资", "100.0%", "+¥100.0", "43.7%", "-¥15.5")))
        assertEquals(1, todayRow.count { it == "购物" })
        // 20 / 35.5 = 0.5634, shown as 56.3%.
        assertTrue(rows.getValue(dayTitle(otherDay)).containsAll(listOf("支出 20.0", "交通", "56.3%", "-¥20.0")))
    }

    @Test
    fun customLedgerShowsOnlyItsRecordsAndAddOpensAddJiZhangForIt() {
        // The ledger carries 5L, the same value as the ledger of the first record and the id
        // expected in the started intent.
        val ledger = LedgerEntity("旅行基金", R.mipmap.aa_zhichu_gouwu.toString(), 5L)
        // Only the record of type 7 with ledger 5 counts: the one with ledger 6 and the one of
        // type 0 are left out, so the expense is 30.
        insert(
            entry(30.0, R.mipmap.aa_zhichu_lvyou, midnight(), type = 7, ledger = 5L),
            entry(40.0, R.mipmap.aa_zhichu_lvyou, midnight(), type = 7, ledger = 6L),
            entry(50.0, R.mipmap.aa_zhichu_lvyou, midnight(), type = 0),
        )
        val activity = open(type = 7, ledger = ledger)
        activity.waitForTotals()
        assertEquals("旅行基金", activity.text(R.id.tvTitle))
        assertEquals("支出：30.0", activity.text(R.id.tvExpenditure))

        activity.findViewById<View>(R.id.saveOne).performClick()
        // The activity is not really started under Robolectric; the shadow records the intent,
        // read here.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AddJiZhangActivity::class.java.name, next.component!!.className)
        assertEquals(7, next.getIntExtra(AddJiZhangActivity.JIZHANG_TYPE, -1))
        assertEquals(5L, next.getLongExtra(AddJiZhangActivity.JIZHANG_CUSTOMIZE_ID, -1L))
    }

    @Test
    fun monthPickerRefiltersAndLabelsThePickedMonth() {
        // The last day of last month, so the test does not depend on how long the current month
        // is.
        val lastMonth = midnight(Calendar.DAY_OF_MONTH to -1, dayOfMonth = 1)
        insert(
            entry(10.0, R.mipmap.aa_zhichu_gouwu, midnight()),
            entry(25.0, R.mipmap.aa_zhichu_canyin, lastMonth),
        )
        val activity = open(type = 0)
        activity.waitForTotals()
        assertEquals("支出：10.0", activity.text(R.id.tvExpenditure))

        // Opens the month dialog, sets year and 1-based month, confirms, then idles so the reload
        // is applied before reading.
        fun pick(time: Long) {
            activity.findViewById<View>(R.id.tvRiLi).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val c = Calendar.getInstance().apply { timeInMillis = time }
            dialog.findViewById<NumberPicker>(R.id.year).value = c[Calendar.YEAR]
            dialog.findViewById<NumberPicker>(R.id.month).value = c[Calendar.MONTH] + 1
            // The hidden day column keeps today's day, which a shorter month would roll over.
            dialog.findViewById<NumberPicker>(R.id.day).value = 1
            dialog.findViewById<View>(R.id.btnOk).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        pick(lastMonth)
        val c = Calendar.getInstance().apply { timeInMillis = lastMonth }
        // A month other than the current one is labelled as year-month without zero padding.
        assertEquals("${c[Calendar.YEAR]}-${c[Calendar.MONTH] + 1}", activity.text(R.id.tvRiLi))
        assertEquals("支出：25.0", activity.text(R.id.tvExpenditure))
        // After the switch, only last month's day has a row.
        assertEquals(setOf(dayTitle(lastMonth)), rows(activity.findViewById(R.id.rclShuJu)).keys)

        pick(midnight())
        // Picking the current month shows its own label again instead of a date.
        assertEquals("本月", activity.text(R.id.tvRiLi))
        assertEquals("支出：10.0", activity.text(R.id.tvExpenditure))
    }

    @Test
    fun addedRecordUpdatesRowsAndTotalsWithoutDoubling() {
        insert(entry(10.0, R.mipmap.aa_zhichu_gouwu, midnight()))
        val activity = open(type = 0)
        activity.waitForTotals()
        assertEquals("支出：10.0", activity.text(R.id.tvExpenditure))

        insert(entry(5.0, R.mipmap.aa_zhichu_gouwu, midnight()))
        // The record is inserted while the activity is open, so the screen must refresh by itself.
        waitFor("the new total") { activity.text(R.id.tvExpenditure) != "支出：10.0" }
        // 10 + 5 = 15, not 25: the record already shown is not counted twice.
        assertEquals("支出：15.0", activity.text(R.id.tvExpenditure))
        // Both purchases share a day and an icon, so the list has a single row.
        val row = rows(activity.findViewById(R.id.rclShuJu)).values.single()
        assertTrue(row.contains("-¥15.0"))
    }

    @Test
    fun ledgerWithoutRecordsThisMonthShowsTheEmptyView() {
        insert(entry(10.0, R.mipmap.aa_zhichu_gouwu, midnight(), type = 0))
        // Type 3 has no records; the only record has type 0.
        val activity = open(type = 3)
        activity.waitForTotals()
        // With no records the balance is written as 0, not 0.0, and setting it still ends the
        // wait.
        assertEquals("结余：0", activity.text(R.id.tvBalance))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rclShuJu).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.groupEmpty).visibility)
    }

    @Test
    fun startWithoutLedgerTypeFinishes() {
        // Without the type extra the activity finishes during setup.
        val activity = Robolectric.buildActivity(ShowZhangBenActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
