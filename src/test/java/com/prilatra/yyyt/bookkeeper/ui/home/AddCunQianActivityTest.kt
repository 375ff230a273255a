/*
 * Exercises AddCunQianActivity, the screen that creates a savings plan, against a fresh database
 * in each test. Helpers pick an icon, name the plan, type amounts, press OK and wait until both
 * the plan and its day rows are stored. One test enters through the home screen's card list and
 * checks that the saved plan reaches the home list and the totals. Another opens each mode by its
 * CUN_QIAN_TYPE extra and checks the stored total against that mode's rule, and the last checks
 * the toasts shown when the icon or name is missing.
 */
package com.prilatra.yyyt.bookkeeper.ui.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclCunqianBinding
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.app
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.clickItem
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.freshDatabase
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.days
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.follow
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.idle
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.latestToast
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.pickDate
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.plans
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.startHome
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.waitFor
import com.prilatra.yyyt.bookkeeper.ui.home.page.AddCunQianActivity
import com.sy.lib_bill_savemoney.db.datasheet.CunQianEntity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class AddCunQianActivityTest {

    /**
     * Running freshDatabase both before and after each test keeps one test's plans out of another
     * test's counts.
     */
    @Before
    @After
    fun closeDb() = freshDatabase()

    private fun AddCunQianActivity.text(id: Int, value: String) {
        requireViewById<EditText>(id).setText(value)
    }

    private fun AddCunQianActivity.click(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    /** Opens the sheet, picks the first icon and names the plan. */
    private fun AddCunQianActivity.startPlan(name: String) {
        click(R.id.saveOne)
        click(R.id.ivAdd)
        requireViewById<RecyclerView>(R.id.rclPickIcon).clickItem(0)
        text(R.id.edtInputPlanName, name)
    }

    private fun AddCunQianActivity.save(): CunQianEntity {
        // The count taken before saving lets waitFor tell the new plan apart from any that already
        // exist.
        val before = plans().size
        click(R.id.btnOk)
        // The day rows are inserted just after the plan, in one transaction of their own.
        waitFor("the plan and its days to be saved") {
            plans().size == before + 1 && days(plans().last().id!!).isNotEmpty()
        }
        return plans().last()
    }

    /**
     * The type extra selects the saving mode, and idling after setup lets posted work finish
     * before the test types into the screen.
     */
    private fun open(type: Int): AddCunQianActivity =
        Robolectric.buildActivity(
            AddCunQianActivity::class.java,
            Intent(app, AddCunQianActivity::class.java).putExtra(AddCunQianActivity.CUN_QIAN_TYPE, type)
        ).setup().get().also { idle() }

    @Test
    fun savedPlanIsListedOnHomePageWithTotals() {
        val home = startHome()
        home.requireViewById<RecyclerView>(R.id.rclCardSaveType).clickItem(2)
        val add = follow(home, AddCunQianActivity::class.java)
        add.startPlan("旅行")
        add.text(R.id.edtInputStartMoney, "10")
        // 780.0 equals 10 × 78, where 78 is the sum 1 + … + 12, which fits the 12 day rows
        // asserted below.
        assertEquals("780.0元", add.requireViewById<TextView>(R.id.tvCanSave).text.toString())

        val plan = add.save()
        assertEquals("旅行", plan.name)
        assertEquals(2, plan.cunQianType)
        assertEquals(780.0, plan.totalSaveMoney, 0.0)
        // The icon is stored as the decimal string of the resource id.
        assertEquals(R.mipmap.aa_cunqian_img_1.toString(), plan.iconName)
        assertEquals(12, days(plan.id!!).size)

        val homePlans = home.requireViewById<RecyclerView>(R.id.rclPlan)
        // The home list fills in asynchronously, so the test polls until it holds the one row and
        // is on screen.
        waitFor("the home list") { homePlans.adapter!!.itemCount == 1 && homePlans.isShown }
        // Scrolling and then idling makes sure the row's view holder exists before it is read.
        homePlans.scrollToPosition(0)
        idle()
        val row = ItemRclCunqianBinding.bind(homePlans.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("旅行", row.tvName.text.toString())
        assertEquals("¥780.0", row.tvTotalSave.text.toString())
        assertEquals("目标金额\n780.0", home.requireViewById<TextView>(R.id.tvTarget).text.toString())
        assertEquals("已存金额\n0.0", home.requireViewById<TextView>(R.id.tvSaveYet).text.toString())
        assertEquals("还需存\n780.0", home.requireViewById<TextView>(R.id.tvStillNeed).text.toString())
        // The mode's own list shows it too, in place of the empty hint.
        waitFor("the mode's list") { add.requireViewById<RecyclerView>(R.id.rclPlan).adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, add.requireViewById<View>(R.id.rclPlan).visibility)
    }

    @Test
    fun eachModeTotalFollowsItsRule() {
        // 365 days: day n saves n times the amount.
        open(0).run {
            startPlan("a"); text(R.id.edtInputStartMoney, "1")
            // 1 × (1 + … + 365) = 365 × 366 / 2 = 66795.
            assertEquals(66795.0, save().totalSaveMoney, 0.0)
        }
        // 52 weeks.
        open(1).run {
            // A lone dot is no amount yet.
            startPlan("b"); text(R.id.edtInputStartMoney, "."); text(R.id.edtInputStartMoney, "2")
            // 2 × (1 + … + 52) = 2 × 1378 = 2756.
            assertEquals(2756.0, save().totalSaveMoney, 0.0)
        }
        // Fixed amount: the title cycles unset -> 365 days -> 52 weeks.
        open(3).run {
            startPlan("c"); click(R.id.tvAddTitle); click(R.id.tvAddTitle)
            text(R.id.edtInputStartMoney, "5")
            val plan = save()
            // Two taps reach 52 weeks, which is stored as dingEType 1, giving 5 × 52 = 260 across
            // 52 rows.
            assertEquals(1, plan.dingEType)
            assertEquals(260.0, plan.totalSaveMoney, 0.0)
            assertEquals(52, days(plan.id!!).size)
        }
        // Free: the amount is the goal and stays so after a start date is picked.
        open(4).run {
            startPlan("d"); text(R.id.edtInputDays, "10"); text(R.id.edtInputStartMoney, "500")
            click(R.id.tvInputStartTime); pickDate(2025, 3, 1)
            // pickDate(2025, 3, 1) must display as 2025-03-01, so months here are counted from 1.
            assertEquals("2025-03-01", requireViewById<TextView>(R.id.tvInputStartTime).text.toString())
            val plan = save()
            assertEquals(500.0, plan.totalSaveMoney, 0.0)
            assertEquals(10, days(plan.id!!).size)
        }
        // Elastic: amount + (n - 1) * factor per day.
        open(5).run {
            startPlan("e"); text(R.id.edtInputStartMoney, "1"); text(R.id.edtInputDays, "10")
            text(R.id.edtInputXiShu, "2")
            // Ten days of 1 + (n − 1) × 2 give 1, 3, …, 19, which sum to 10 × (1 + 19) / 2 = 100.
            assertEquals(100.0, save().totalSaveMoney, 0.0)
        }
        // Any: the amount once a day from the start date to the end date.
        open(6).run {
            startPlan("f"); text(R.id.edtInputStartMoney, "10")
            click(R.id.tvInputStartTime); pickDate(2025, 1, 1)
            click(R.id.tvInputEndTime); pickDate(2025, 1, 10)
            val plan = save()
            // 1 to 10 January inclusive is 10 days, so the total is 10 × 10 = 100 across 10 rows.
            assertEquals(100.0, plan.totalSaveMoney, 0.0)
            assertEquals(10, days(plan.id!!).size)
        }
    }

    @Test
    fun okWithoutIconOrNameShowsTheHintAndSavesNothing() {
        val add = open(0)
        add.click(R.id.saveOne)
        add.click(R.id.btnOk)
        // The missing icon is checked first, so its hint shows even though the name is also empty.
        assertEquals(add.getString(R.string.slect_icon_tip), latestToast())

        add.click(R.id.ivAdd)
        add.requireViewById<RecyclerView>(R.id.rclPickIcon).clickItem(0)
        add.click(R.id.btnOk)
        assertEquals(add.getString(R.string.input_hint), latestToast())
        // Sleeping and then idling gives any background insert time to land, so an empty table
        // means nothing was saved, not that the save hasn't finished yet.
        Thread.sleep(100)
        idle()
        assertTrue(plans().isEmpty())
    }
}
