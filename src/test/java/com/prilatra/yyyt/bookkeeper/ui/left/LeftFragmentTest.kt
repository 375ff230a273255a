/*
 * Checks the bookkeeping page of LeftFragment and the screens it leads to: totals over all
 * records, this month's records grouped by day, deleting by long press, editing by tap, and the
 * membership gate on cards and buttons. Records are inserted straight through JiZhangDaoUtils, and
 * the page is polled with waitFor until it reflects them. MemberTestAccess.setPaid(false) runs
 * before and after each test, so a test that grants membership cannot pass it on to the next one.
 */
package com.prilatra.yyyt.bookkeeper.ui.left

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.answerDialog
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.app
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.dayOfThisMonth
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.freshDatabase
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.offMain
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.openBookkeeping
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.record
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.records
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.row
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.startAddJiZhang
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.tap
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.waitFor
import com.prilatra.yyyt.bookkeeper.ui.left.page.AddJiZhangActivity
import com.prilatra.yyyt.bookkeeper.ui.left.page.ShowDetailActivity
import com.prilatra.yyyt.bookkeeper.ui.left.page.ShowZhangBenActivity
import com.prilatra.yyyt.bookkeeper.util.getWeek
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import com.sy.lib_bill_savemoney.util.JiZhangDaoUtils
import com.sy.lib_bill_savemoney.util.LedgerDaoUtils
import com.torvato.lib_base.member.MemberTestAccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class LeftFragmentTest {

    @Before
    fun setUp() {
        freshDatabase()
        MemberTestAccess.setPaid(false)
    }

    @After
    fun tearDown() = MemberTestAccess.setPaid(false)

    /**
     * Reads the text of the TextView with that id under this view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTotalsOfAllRecordsAndThisMonthByDayOrTheEmptyView() {
        val (_, left) = openBookkeeping()
        val page = left.requireView()
        // With no records the page shows groupEmpty, hides the day list and shows a balance of
        // plain 0.
        waitFor("empty view") { page.findViewById<View>(R.id.groupEmpty).visibility == View.VISIBLE }
        assertEquals("结余：0", page.text(R.id.tvBalance))
        assertEquals(View.GONE, page.findViewById<View>(R.id.rclShuJu).visibility)

        offMain { JiZhangDaoUtils.insertJiZhangs(app, listOf(
            record(100.0, true, dayOfThisMonth(2), R.mipmap.aa_shouru_gongzi, "月薪"),
            record(30.0, false, dayOfThisMonth(2), R.mipmap.aa_zhichu_canyin),
            record(20.5, false, dayOfThisMonth(1), R.mipmap.aa_zhichu_jiaotong),
            record(50.0, false, dayOfThisMonth(1, monthOffset = -1), R.mipmap.aa_zhichu_gouwu),
        )) }
        // The totals cover all four records: income 100, expenses 30 + 20.5 + 50 = 100.5, so the
        // balance is 100 - 100.5 = -0.5.
        waitFor("totals") { page.text(R.id.tvBalance) == "结余：-0.5" }
        assertEquals("支出：100.5", page.text(R.id.tvExpenditure))
        assertEquals("收入：100.0", page.text(R.id.tvIncome))
        assertEquals(View.GONE, page.findViewById<View>(R.id.groupEmpty).visibility)

        // Last month's record counts in the totals only: two day groups, day 2 first (stored first).
        val days = page.findViewById<RecyclerView>(R.id.rclShuJu)
        assertEquals(2, days.adapter!!.itemCount)
        val day2 = row(days, 0)
        val calendar = Calendar.getInstance().apply { timeInMillis = dayOfThisMonth(2) }
        val week = getWeek(app, calendar[Calendar.DAY_OF_WEEK])
        // Calendar.MONTH counts from zero, so one is added for the header, and the weekday comes
        // from getWeek.
        assertEquals("${calendar[Calendar.MONTH] + 1}月2日 $week", day2.text(R.id.tvWeek))
        assertEquals("收入 100.0", day2.text(R.id.tvIncome))
        assertEquals("支出 30.0", day2.text(R.id.tvExpenditure))
        val day2Records = day2.findViewById<RecyclerView>(R.id.rclDayList)
        assertEquals("工资", row(day2Records, 0).text(R.id.tvName))
        assertEquals("月薪", row(day2Records, 0).text(R.id.tvRemark))
        assertEquals("+¥100.0", row(day2Records, 0).text(R.id.tvNum))
        assertEquals("餐饮", row(day2Records, 1).text(R.id.tvName))
        // A record with no remark hides tvRemark instead of showing it empty.
        assertEquals(View.GONE, row(day2Records, 1).findViewById<View>(R.id.tvRemark).visibility)
        assertEquals("-¥30.0", row(day2Records, 1).text(R.id.tvNum))
        // The day 1 group holds only the 20.5 record, because last month's 50 is left out of the
        // list.
        assertEquals("支出 20.5", row(days, 1).text(R.id.tvExpenditure))
    }

    @Test
    fun longPressAndDeleteRemovesThePressedRecord() {
        val kept = record(10.0, false, dayOfThisMonth(1), R.mipmap.aa_zhichu_shuma)
        val pressed = record(20.0, false, dayOfThisMonth(1), R.mipmap.aa_zhichu_lvyou)
        val otherDay = record(5.0, false, dayOfThisMonth(2), R.mipmap.aa_zhichu_pet)
        offMain { JiZhangDaoUtils.insertJiZhangs(app, listOf(kept, pressed, otherDay)) }
        val (_, left) = openBookkeeping()
        val days = left.requireView().findViewById<RecyclerView>(R.id.rclShuJu)
        waitFor("two day groups") { days.adapter?.itemCount == 2 }
        // The first day's row is not the last one inflated, so its own list must lose the record.
        val firstDay = row(days, 0).findViewById<RecyclerView>(R.id.rclDayList)
        // Called only to lay out the second group; its result is unused.
        row(days, 1)
        // Position 1 in the day 1 list is the record of 20, as the ids that remain below confirm.
        row(firstDay, 1).performLongClick()
        answerDialog(left.parentFragmentManager, "tip_dialog", com.garrarex.lib_base.R.id.btn_yes)
        // At once, before the database answers, the pressed row's own list has lost the record.
        assertEquals(1, firstDay.adapter!!.itemCount)

        waitFor("record deleted") { records().size == 2 }
        assertEquals(setOf(kept.id, otherDay.id), records().map { it.id }.toSet())
        // Waits until the reloaded list again shows two groups with a single record in the first.
        waitFor("list updated") { days.adapter?.itemCount == 2 && firstDayCount(days) == 1 }
        assertEquals("-¥10.0", row(row(days, 0).findViewById(R.id.rclDayList), 0).text(R.id.tvNum))
        // The expenses left are 10 + 5 = 15 and there is no income, so the balance is -15.0.
        assertEquals("结余：-15.0", left.requireView().text(R.id.tvBalance))
    }

    /**
     * Gives null while the first group is not laid out, so waitFor keeps polling instead of
     * failing.
     */
    private fun firstDayCount(days: RecyclerView) =
        days.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<RecyclerView>(R.id.rclDayList)?.adapter?.itemCount

    @Test
    fun tappingARecordOpensItForEditingAndSavingUpdatesIt() {
        val stored = record(12.0, false, dayOfThisMonth(1), R.mipmap.aa_zhichu_shuiguo, "苹果")
        offMain { JiZhangDaoUtils.insertJiZhang(app, stored) }
        val (main, left) = openBookkeeping()
        val days = left.requireView().findViewById<RecyclerView>(R.id.rclShuJu)
        waitFor("the record") { days.adapter?.itemCount == 1 }
        // Tapping a record starts AddJiZhangActivity with that record loaded for editing.
        tap(row(days, 0).findViewById(R.id.rclDayList), 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AddJiZhangActivity::class.java.name, intent.component!!.className)

        val edit = startAddJiZhang(intent)
        assertEquals("¥12.0", edit.binding.tvNun.text.toString())
        assertEquals("苹果", edit.binding.edtRemark.text.toString())
        val keys = edit.binding.numkeyBord.findViewById<RecyclerView>(R.id.rclKeys)
        for (key in listOf(7, 5, 15)) tap(keys, key) // "+", "5", 完成
        // 12 + 5 gives 17, and the single record keeps its id, so saving updated it in place
        // rather than adding a new one.
        waitFor("record updated") { records().single().num == 17.0 }
        val updated = records().single()
        assertEquals(stored.id, updated.id)
        assertEquals("苹果", updated.remarks)
        assertEquals(R.mipmap.aa_zhichu_shuiguo.toString(), updated.iconName)
        waitFor("screen closed") { edit.isFinishing }
        // Both holders are looked up afresh on each poll, since the lists rebind after the update.
        waitFor("list shows the new amount") {
            days.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rclDayList)
                ?.findViewHolderForAdapterPosition(0)?.itemView?.text(R.id.tvNum) == "-¥17.0"
        }
    }

    @Test
    fun gatedTapsOpenNothingWithoutMembershipAndTheirScreenWithIt() {
        // One custom ledger makes the card list eight long, with the custom card at position 7.
        val ledger = LedgerEntity("装修", R.mipmap.aa_zhichu_gouwu.toString())
        offMain { LedgerDaoUtils.insertLedger(app, ledger) }
        val (main, left) = openBookkeeping()
        val page = left.requireView()
        val cards = page.findViewById<RecyclerView>(R.id.rclCardSaveType)
        waitFor("custom ledger card") { cards.adapter?.itemCount == 8 }
        // The four gated taps are card 3, the custom card, the ivShuJu button and view_bg.
        val taps = listOf<() -> Unit>(
            { tap(cards, 3) },
            { tap(cards, 7) },
            { page.findViewById<View>(R.id.ivShuJu).performClick() },
            { page.findViewById<View>(R.id.view_bg).performClick() },
        )
        taps.forEach { it() }
        // A null here means none of the four taps started an activity without membership.
        assertNull(shadowOf(main).nextStartedActivity)

        MemberTestAccess.setPaid(true)
        // Each tap is followed at once by taking its intent, so started lines up with taps one for
        // one.
        val started = taps.map { it(); shadowOf(main).nextStartedActivity }
        assertEquals(
            listOf(ShowZhangBenActivity::class, ShowZhangBenActivity::class, ShowDetailActivity::class,
                ShowZhangBenActivity::class).map { it.java.name },
            started.map { it.component!!.className })
        // Built-in cards pass their position as jizhang_type; the custom card passes 7 together
        // with the ledger itself, and view_bg passes 0.
        assertEquals(3, started[0].getIntExtra("jizhang_type", -1))
        assertEquals(7, started[1].getIntExtra("jizhang_type", -1))
        assertEquals(ledger, started[1].getParcelableExtra<LedgerEntity>("jizhang_customize"))
        assertEquals(0, started[3].getIntExtra("jizhang_type", -1))
    }
}
