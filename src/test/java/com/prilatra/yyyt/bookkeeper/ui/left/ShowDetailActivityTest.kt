/*
 * Tests ShowDetailActivity against a freshly emptied Room database. Records are inserted off the
 * main thread before the activity opens, and waitFor runs the main looper until the total text is
 * filled. The rows of the list are read with rows(), keyed by their first text. The chart is read
 * by drawing it on a canvas that records every drawText call. Taps on the income, expense, month
 * and year views switch what is shown; each switch is followed by idling the looper before
 * reading.
 */
package com.prilatra.yyyt.bookkeeper.ui.left

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.freshDatabase
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.waitFor
import com.prilatra.yyyt.bookkeeper.ui.left.page.ShowDetailActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tall screen lets the list lay out every row as a child, which rows() needs because it reads
 * only attached children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ShowDetailActivityTest {

    @Before
    fun emptyDatabase() = freshDatabase()

    /**
     * setup() runs the activity to resumed; its data arrives later, hence the waits after each
     * open.
     */
    private fun open() = Robolectric.buildActivity(ShowDetailActivity::class.java).setup().get()

    private fun ShowDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ShowDetailActivity.tap(id: Int) = findViewById<View>(id).performClick()

    /** What the bar chart draws, bar by bar: the value over the bar, then the label under it. */
    private fun ShowDetailActivity.chart(): List<String> {
        val drawn = mutableListOf<String>()
        // Only drawText is overridden, so texts are collected in draw order while shapes go to the
        // bitmap unread.
        val canvas = object : Canvas(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn += text
            }
        }
        // Laying the view out at 600 by 300 gives it a size before draw; without a size there may
        // be nothing to draw.
        findViewById<View>(R.id.chartView).apply { layout(0, 0, 600, 300) }.draw(canvas)
        return drawn
    }

    /**
     * Moves by calendar days, keeping the time of day of the input.
     */
    private fun days(time: Long, n: Int) =
        Calendar.getInstance().apply { timeInMillis = time; add(Calendar.DAY_OF_MONTH, n) }.timeInMillis

    // This week runs Monday to Sunday around today.
    private val monday = Calendar.getInstance().run {
        // Steps back from today's midnight one day at a time; on a Monday the loop does not run
        // and today is used.
        timeInMillis = midnight()
        while (this[Calendar.DAY_OF_WEEK] != Calendar.MONDAY) add(Calendar.DAY_OF_MONTH, -1)
        timeInMillis
    }

    @Test
    @Config(qualifiers = "en-rGB-w400dp-h2000dp")
    fun opensOnThisWeeksExpenseByDayWithItsChart() {
        // English (UK) starts weeks on Monday in the calendar too; this week is still Monday to Sunday.
        assertEquals(Calendar.MONDAY, Calendar.getInstance().firstDayOfWeek)
        val sunday = days(monday, 6)
        // Expenses of the week are 10 + 5 + 20 = 35; the income of 1000 and the two records just
        // outside the week are left out.
        insert(
            entry(10.0, R.mipmap.aa_zhichu_gouwu, monday),
            entry(5.0, R.mipmap.aa_zhichu_gouwu, monday),
            entry(1000.0, R.mipmap.aa_shouru_gongzi, monday, income = true),
            entry(20.0, R.mipmap.aa_zhichu_jiaotong, sunday),
            // The Sunday before and the Monday after lie outside this week.
            entry(99.0, R.mipmap.aa_zhichu_gouwu, days(monday, -1)),
            entry(88.0, R.mipmap.aa_zhichu_gouwu, days(monday, 7)),
        )
        val activity = open()
        waitFor("the rows") { activity.text(R.id.tvNum).isNotEmpty() }

        assertEquals("本周支出", activity.text(R.id.tvSelectType))
        assertEquals("¥35.0", activity.text(R.id.tvNum))
        val rows = rows(activity.findViewById(R.id.rclShuJu))
        // Only days that have records get a row.
        assertEquals(setOf(dayTitle(monday), dayTitle(sunday)), rows.keys)
        val mondayRow = rows.getValue(dayTitle(monday))
        // Same icon on one day is one line; its share is of the week's expense.
        assertTrue(mondayRow.containsAll(listOf("支出 15.0", "购物", "42.9%", "-¥15.0")))
        assertEquals(1, mondayRow.count { it == "购物" })
        // One bar per day with records, as its value without decimals then the weekday label,
        // Monday before Sunday.
        assertEquals(listOf("15", "一", "20", "日"), activity.chart())
    }

    @Test
    fun incomeAndExpenseByMonthAndByYearWithTheirTotalsAndCharts() {
        val now = Calendar.getInstance()
        val year = now[Calendar.YEAR]
        val month = now[Calendar.MONTH]
        // The day is set to the 1st before the month is moved back by the 0-based month, giving
        // January 1 of this year.
        val january = midnight(Calendar.MONTH to -month, dayOfMonth = 1)
        // A second month of this year: this one, or February in January.
        val laterMonth = if (month == 0) 2 else month + 1
        // The offset laterMonth - 1 - month is 0 in most months (this month) and 1 in January
        // (February); the income of last year and the January expense give the other views
        // something to leave out.
        insert(
            entry(100.0, R.mipmap.aa_shouru_gongzi, january, income = true),
            entry(50.0, R.mipmap.aa_shouru_jiangjin, midnight(Calendar.MONTH to laterMonth - 1 - month, dayOfMonth = 1), income = true),
            entry(30.0, R.mipmap.aa_shouru_gongzi, midnight(Calendar.YEAR to -1, dayOfMonth = 1), income = true),
            entry(7.0, R.mipmap.aa_zhichu_gouwu, january),
        )
        val activity = open()
        waitFor("the rows") { activity.text(R.id.tvNum).isNotEmpty() }

        activity.tap(R.id.tvShouRu)
        activity.tap(R.id.tvMonth)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("按月收入", activity.text(R.id.tvSelectType))
        // Rows and total cover this year only.
        assertEquals("¥150.0", activity.text(R.id.tvNum))
        val months = rows(activity.findViewById(R.id.rclShuJu))
        assertEquals(setOf("1月份", "${laterMonth}月份"), months.keys)
        // 100 / 150 = 0.667, shown as 66.7%.
        assertTrue(months.getValue("1月份").containsAll(listOf("收入 100.0", "工资", "66.7%", "+¥100.0")))
        assertEquals(listOf("100", "1月", "50", "${laterMonth}月"), activity.chart())

        activity.tap(R.id.tvYear)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("按年收入", activity.text(R.id.tvSelectType))
        // By year every year counts: 150 + 30 = 180.
        assertEquals("¥180.0", activity.text(R.id.tvNum))
        val years = rows(activity.findViewById(R.id.rclShuJu))
        assertEquals(setOf("${year}年", "${year - 1}年"), years.keys)
        assertTrue(years.getValue("${year - 1}年").contains("收入 30.0"))
        // This year's bar comes before last year's.
        assertEquals(listOf("150", "$year", "30", "${year - 1}"), activity.chart())

        // Switching to expense keeps the year grouping, so only the January expense of 7 is left.
        activity.tap(R.id.tvZhiChu)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("按年支出", activity.text(R.id.tvSelectType))
        assertEquals("¥7.0", activity.text(R.id.tvNum))
        assertEquals(listOf("7", "$year"), activity.chart())
    }

    @Test
    fun addedRecordIsCountedOnce() {
        insert(entry(10.0, R.mipmap.aa_zhichu_gouwu, monday))
        val activity = open()
        waitFor("the rows") { activity.text(R.id.tvNum).isNotEmpty() }
        assertEquals("¥10.0", activity.text(R.id.tvNum))

        // Inserted while the activity is open, so the total must refresh by itself.
        insert(entry(5.0, R.mipmap.aa_zhichu_canyin, monday))
        waitFor("the new total") { activity.text(R.id.tvNum) != "¥10.0" }
        // 15.0, not 25.0: the record already shown is not added again when the list reloads.
        assertEquals("¥15.0", activity.text(R.id.tvNum))
        assertEquals(listOf("15", "一"), activity.chart())
    }
}
