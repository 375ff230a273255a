/*
 * Exercises ShowCunQianActivity end to end. Each test saves a plan, opens the home page, taps the
 * plan row and follows the started intent, then drives the day list, the dialogs and the edit
 * controls, and checks both the screen and the stored rows. The home field is set only in
 * openFromHome, so a test that reads home afterwards must open the plan through it. The worked
 * plan has days of 10 to 120 with a target of 780, while the free-mode plan (type 4) has a fixed
 * target of 500.
 */
package com.prilatra.yyyt.bookkeeper.ui.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.prilatra.yyyt.bookkeeper.MainActivity
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.databinding.ItemShowDayDetailBinding
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.app
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.clickItem
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.freshDatabase
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.latestToast
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.confirmDialog
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.days
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.follow
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.idle
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.offMain
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.plans
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.startHome
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.waitFor
import com.prilatra.yyyt.bookkeeper.ui.home.page.ShowCunQianActivity
import com.sy.lib_bill_savemoney.db.datasheet.CunQianEntity
import com.sy.lib_bill_savemoney.util.CunQianDaoUtils
import com.sy.lib_bill_savemoney.util.CunQianUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class ShowCunQianActivityTest {

    private lateinit var home: MainActivity

    @Before
    @After
    fun closeDb() = freshDatabase()

    /** A 12-month plan of 10 (days of 10, 20 ... 120; 780 in all), saved as the app saves one. */
    private fun plan(type: Int = 2, one: Double = 10.0) = CunQianUtils.initDefaultCunQianEntity(type).apply {
        name = "旅行"
        iconName = R.mipmap.aa_cunqian_img_1.toString()
        oneSaveMoney = one
        saveDay = 5
        // Type 4 gets a fixed target of 500, and any other type gets calcCanSaveByTwelveMonth of
        // the per-month amount.
        totalSaveMoney = if (type == 4) 500.0 else CunQianUtils.calcCanSaveByTwelveMonth(one)
    }

    private fun save(entity: CunQianEntity): CunQianEntity {
        // Joining the view model's job waits until the save has finished, so openFromHome finds
        // the plan on the home list.
        runBlocking { HomeViewModel().saveCunQianEntity(app, entity).join() }
        return entity
    }

    /** From the home page, taps the plan and opens it. */
    private fun openFromHome(): ShowCunQianActivity {
        home = startHome()
        val list = home.requireViewById<RecyclerView>(R.id.rclPlan)
        // Waits for exactly one row and a shown list, because the click needs a laid-out holder.
        waitFor("the home list") { list.adapter!!.itemCount == 1 && list.isShown }
        list.clickItem(0)
        val show = follow(home, ShowCunQianActivity::class.java)
        // The days may load after the activity starts, so the list is polled until it has rows.
        waitFor("the days") { show.dayList().adapter!!.itemCount > 0 }
        return show
    }

    private fun ShowCunQianActivity.dayList() = requireViewById<RecyclerView>(R.id.rclCunQianDay)

    private fun ShowCunQianActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun ShowCunQianActivity.click(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun openingAPlanShowsItsDays() {
        val id = save(plan()).id!!
        val show = openFromHome()
        assertEquals(12, show.dayList().adapter!!.itemCount)
        assertEquals("旅行", show.text(R.id.tvTitle))
        assertEquals("¥780.0", show.text(R.id.tvTotalSave))
        assertEquals("已存：0.0", show.text(R.id.tvSaveYet))
        show.dayList().scrollToPosition(1)
        idle()
        val second = ItemShowDayDetailBinding.bind(show.dayList().findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("20.0", second.tvCurrentSave.text.toString())
        // tvAddUp holds the running total up to that day, 10 + 20 = 30, even though nothing is
        // saved yet.
        assertEquals("¥30.0", second.tvAddUp.text.toString())
        assertEquals(12, days(id).size)
    }

    @Test
    fun aPlanWithoutDaysGetsThemMadeWhenOpened() {
        val entity = plan()
        // Inserts only the plan row and skips the view model's save, so no day rows exist until
        // the screen opens.
        offMain { CunQianDaoUtils.insertCunQian(app, entity) }
        val show = openFromHome()
        waitFor("12 days") { show.dayList().adapter!!.itemCount == 12 }
        assertEquals(12, days(entity.id!!).size)
    }

    @Test
    fun tappingADayMarksItSaved() {
        val id = save(plan()).id!!
        val show = openFromHome()
        show.dayList().clickItem(1)
        waitFor("the saved total") { show.text(R.id.tvSaveYet) == "已存：20.0" }
        // Saving the day of 20 gives 20 / 780 = 2.56 %, shown to one decimal as 2.6 %, while the
        // progress bar holds 2.
        assertEquals("2.6%", show.text(R.id.tvPercent))
        assertEquals(2, show.requireViewById<ProgressBar>(R.id.saveProgress).progress)
        assertTrue(days(id)[1].isSave)
        // The home page behind the screen updates too, and 780 - 20 leaves 760 still needed.
        waitFor("the home totals") {
            home.requireViewById<TextView>(R.id.tvSaveYet).text.toString() == "已存金额\n20.0"
        }
        assertEquals("还需存\n760.0", home.requireViewById<TextView>(R.id.tvStillNeed).text.toString())
    }

    @Test
    fun tappingASavedDayAndConfirmingUnmarksIt() {
        val id = save(plan()).id!!
        val show = openFromHome()
        show.dayList().clickItem(0)
        waitFor("the saved day") { show.text(R.id.tvSaveYet) == "已存：10.0" }
        // A second tap on a saved day asks for confirmation in tip_dialog before it unmarks the
        // day.
        show.dayList().clickItem(0)
        confirmDialog(show, "tip_dialog")
        waitFor("the unsaved day") { show.text(R.id.tvSaveYet) == "已存：0.0" }
        assertFalse(days(id)[0].isSave)
        // Unmarking a fixed-mode day keeps its planned amount of 10.
        assertEquals(10.0, days(id)[0].currentSaveMoney, 0.0)
    }

    @Test
    fun freeModeAsksTheAmountAndClearsItWhenUnmarked() {
        val id = save(plan(type = 4)).id!!
        val show = openFromHome()
        // The free plan shows five rows, matching its saveDay of 5.
        assertEquals(5, show.dayList().adapter!!.itemCount)
        show.dayList().clickItem(0)
        // An input of a lone dot is refused with a toast and leaves the day unsaved.
        confirmDialog(show, "tip_text_comfirm_dialog_tag", ".")
        assertEquals("输入不能为空", latestToast())
        assertFalse(days(id)[0].isSave)
        show.dayList().clickItem(0)
        confirmDialog(show, "tip_text_comfirm_dialog_tag", "50")
        waitFor("the amount") { show.text(R.id.tvSaveYet) == "已存：50.0" }
        // 50 of the 500 target is 10.0 %.
        assertEquals("10.0%", show.text(R.id.tvPercent))
        show.dayList().clickItem(1)
        confirmDialog(show, "tip_text_comfirm_dialog_tag", "30")
        waitFor("the second amount") { show.text(R.id.tvSaveYet) == "已存：80.0" }
        // addUpSaveMoney is cumulative: 50 from the first day plus 30 gives 80.
        assertEquals(80.0, days(id)[1].addUpSaveMoney, 0.0)

        show.dayList().clickItem(0)
        confirmDialog(show, "tip_dialog")
        // Unmarking a free-mode day clears both its amount and its running total, so only the
        // second day's 30 remains saved.
        waitFor("the cleared day") { show.text(R.id.tvSaveYet) == "已存：30.0" }
        days(id)[0].run {
            assertFalse(isSave)
            assertEquals(0.0, currentSaveMoney, 0.0)
            assertEquals(0.0, addUpSaveMoney, 0.0)
        }
    }

    @Test
    fun closingThePlanCancelsItsModelsWork() {
        val id = save(plan()).id!!
        val screen = Robolectric.buildActivity(ShowCunQianActivity::class.java,
            Intent(app, ShowCunQianActivity::class.java).putExtra(ShowCunQianActivity.CUN_QIAN_ID, id)).setup()
        // The one-minute delay keeps the job running, so isCancelled can become true only when
        // destroying the activity cancels work started on its HomeViewModel.
        val work = ViewModelProvider(screen.get())[HomeViewModel::class.java].launch { delay(60_000) }
        screen.get().requireViewById<View>(R.id.ivBack).performClick()
        screen.pause().stop().destroy()
        assertTrue(work.isCancelled)
    }

    @Test
    fun editingTheNameAndIconSavesThem() {
        val id = save(plan()).id!!
        val show = openFromHome()
        show.click(R.id.ivEdit)
        show.click(R.id.tvEdit)
        // Edit mode reveals groupEdti, which holds the name field and the icon picker.
        assertEquals(View.VISIBLE, show.requireViewById<View>(R.id.groupEdti).visibility)
        show.requireViewById<EditText>(R.id.edtInputPlanName).setText("新车")
        show.click(R.id.ivAdd)
        // Position 3 of the picker is the fourth icon, which is stored as aa_cunqian_img_4.
        show.requireViewById<RecyclerView>(R.id.rclPickIcon).clickItem(3)
        show.click(R.id.btnOk)
        waitFor("the new title") { show.text(R.id.tvTitle) == "新车" }
        val saved = plans().single { it.id == id }
        assertEquals("新车", saved.name)
        assertEquals(R.mipmap.aa_cunqian_img_4.toString(), saved.iconName)
    }

    @Test
    fun deletingRemovesThePlanAndItsDaysAndReturns() {
        val id = save(plan()).id!!
        val show = openFromHome()
        show.click(R.id.ivEdit)
        show.click(R.id.tvDelete)
        confirmDialog(show, "tip_dialog")
        waitFor("the screen to close") { show.isFinishing }
        assertTrue(plans().isEmpty())
        assertTrue(days(id).isEmpty())
        // A raw count over the whole day table shows that no day rows remain for any plan.
        assertEquals(0L, offMain { SavingsTestSupport.db().query("SELECT * FROM CunQianDayEntity", null).use { it.count.toLong() } })
        waitFor("the home empty state") {
            // textView2 becomes visible once the home list has no plans left.
            home.requireViewById<View>(R.id.textView2).visibility == View.VISIBLE
        }
    }
}
