/*
 * Drives AddJiZhangActivity on a tall screen. The tests pick an income or expense item, a wallet
 * and a ledger, type an amount on the on-screen keypad and press 完成, then check the stored record
 * and how the bookkeeping page shows it. Keys are tapped by their position in the keypad's
 * RecyclerView, so keyOf must follow the keypad layout. A custom ledger added from this screen
 * also appears as an eighth card on a bookkeeping page opened beforehand, and deleting the ledger
 * removes that card again.
 */
package com.prilatra.yyyt.bookkeeper.ui.left

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.answerDialog
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.app
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.freshDatabase
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.latestToast
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.offMain
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.openBookkeeping
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.records
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.row
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.startAddJiZhang
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.tap
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.waitFor
import com.prilatra.yyyt.bookkeeper.ui.left.page.AddJiZhangActivity
import com.sy.lib_bill_savemoney.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AddJiZhangTest {

    /** Keypad positions of the keys used here. */
    private val keyOf = mapOf("1" to 8, "2" to 9, "3" to 10, "5" to 5, "+" to 7, "." to 12, "完成" to 15)

    /**
     * Each test starts from an empty database; no cleanup runs after it.
     */
    @Before
    fun setUp() = freshDatabase()

    /** Opened as the ledger screen's add button opens it: a ledger type and the custom ledger id. */
    private fun openNew(type: Int = 0): AddJiZhangActivity = startAddJiZhang(
        Intent(app, AddJiZhangActivity::class.java)
            .putExtra(AddJiZhangActivity.JIZHANG_TYPE, type)
            .putExtra(AddJiZhangActivity.JIZHANG_CUSTOMIZE_ID, -1L)
    )

    /**
     * getValue throws for any key that keyOf lacks, so a missing key fails the test at once.
     */
    private fun AddJiZhangActivity.type(vararg keys: String) {
        val keypad = binding.numkeyBord.findViewById<RecyclerView>(R.id.rclKeys)
        keys.forEach { tap(keypad, keyOf.getValue(it)) }
    }

    private fun ledgers() = offMain { AppDatabase.getInstance(app).ledgerDao().loadAllLedger() }

    @Test
    fun choicesAndTyped12Plus3point5SaveARecordOf15point5ThatTheBookkeepingPageShows() {
        val add = openNew()
        with(add.binding) {
            // The income tab shows rclShouRu and hides the expense list; position 2 there is saved
            // with aa_shouru_hongbao and listed as 红包.
            tvShouRu.performClick()
            assertEquals(View.VISIBLE, rclShouRu.visibility)
            assertEquals(View.GONE, rclZhiChu.visibility)
            tap(rclShouRu, 2)

            tvWalletType.performClick()
            // The wallet choices open in a popup whose content is a RecyclerView, and position 1
            // is stored as walletType 1.
            val wallets = shadowOf(app).latestPopupWindow.contentView as RecyclerView
            tap(wallets, 1)
            assertEquals("支付宝", tvWalletType.text.toString())

            ivZhangBen.performClick()
            // The ledger sheet animates, so its state is polled; choosing position 4 stores
            // jiZhangType 4 and hides the sheet.
            waitFor("sheet open") { add.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
            tap(rclZhangben, 4)
            waitFor("sheet closed") { add.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN }

            edtRemark.setText("压岁钱")
            add.type("1", "2", "+", "3", ".", "5")
            // Before 完成 the display holds the typed expression; 完成 then evaluates 12 + 3.5 to 15.5
            // and saves it.
            assertEquals("¥12+3.5", tvNun.text.toString())
            add.type("完成")
        }
        waitFor("saved record") { records().isNotEmpty() }
        with(records().single()) {
            assertEquals(15.5, num, 0.0)
            assertTrue(isIncome)
            assertEquals(R.mipmap.aa_shouru_hongbao.toString(), iconName)
            assertEquals(1, walletType)
            assertEquals("压岁钱", remarks)
            assertEquals(4, jiZhangType)
            // ledgerId keeps the -1 that was passed as JIZHANG_CUSTOMIZE_ID, since no custom
            // ledger was picked.
            assertEquals(-1L, ledgerId)
        }
        waitFor("screen closed") { add.isFinishing }

        // The second item of the pair is the bookkeeping fragment, whose totals and first day row
        // must show the new income.
        val page = openBookkeeping().second.requireView()
        waitFor("totals") { page.findViewById<TextView>(R.id.tvIncome).text.toString() == "收入：15.5" }
        assertEquals("结余：15.5", page.findViewById<TextView>(R.id.tvBalance).text.toString())
        val day = row(page.findViewById(R.id.rclShuJu), 0).findViewById<RecyclerView>(R.id.rclDayList)
        assertEquals("+¥15.5", row(day, 0).findViewById<TextView>(R.id.tvNum).text.toString())
        assertEquals("红包", row(day, 0).findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun clothesIsAnExpenseChoiceWhoseRecordsShowItsName() {
        val add = openNew()
        with(add.binding) {
            // Position 3 of the expense list is labelled 服饰 and is saved with aa_zhichu_clothes.
            assertEquals("服饰", row(rclZhiChu, 3).findViewById<TextView>(R.id.tvItemIcon).text.toString())
            tap(rclZhiChu, 3)
        }
        add.type("5", "完成")
        waitFor("saved record") { records().isNotEmpty() }
        assertEquals(R.mipmap.aa_zhichu_clothes.toString(), records().single().iconName)

        val days = openBookkeeping().second.requireView().findViewById<RecyclerView>(R.id.rclShuJu)
        waitFor("the day") { days.adapter?.itemCount == 1 }
        val day = row(days, 0).findViewById<RecyclerView>(R.id.rclDayList)
        assertEquals("服饰", row(day, 0).findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun completeWithNothingTypedShowsTheInputHintAndSavesNothing() {
        val add = openNew()
        add.type("完成")
        // An empty amount shows a toast, keeps the screen open and stores nothing.
        assertEquals("请输入金额", latestToast())
        assertFalse(add.isFinishing)
        assertTrue(records().isEmpty())
    }

    @Test
    fun customLedgerIsAddedByNameChosenAndDeletedByLongPress() {
        // The bookkeeping page is opened first, so its card list stays alive while the ledger is
        // added and deleted on the next screen.
        val cards = openBookkeeping().second.requireView().findViewById<RecyclerView>(R.id.rclCardSaveType)
        val add = openNew()
        val sheet = add.binding.rclZhangben
        add.binding.tvJizhangCustomize.performClick()
        // Types the name into the lib_base text dialog and presses its right-hand button.
        answerDialog(add.supportFragmentManager, "tip_text_comfirm_dialog_tag",
            com.garrarex.lib_base.R.id.btn_yes) {
            it.findViewById<EditText>(com.garrarex.lib_base.R.id.tv_edt).setText("装修")
        }
        // Seven built-in ledgers plus the new one make eight rows, and the new one comes last at
        // position 7.
        waitFor("ledger in the sheet") { sheet.adapter?.itemCount == 8 }
        assertEquals("装修", ledgers().single().name)
        assertEquals("装修", row(sheet, 7).findViewById<TextView>(R.id.tvName).text.toString())
        waitFor("the custom card") { cards.adapter?.itemCount == 8 }

        tap(sheet, 7)
        // Picking the custom ledger sets jiZhangType 7 and the ledger's database id, and moves the
        // pick mark from the first row to it.
        assertEquals(7, add.jiZhangEntity.jiZhangType)
        assertEquals(ledgers().single().id, add.jiZhangEntity.ledgerId)
        assertEquals(View.VISIBLE, row(sheet, 7).findViewById<View>(R.id.ivpick).visibility)
        assertEquals(View.GONE, row(sheet, 0).findViewById<View>(R.id.ivpick).visibility)

        // A long press on the custom row asks in tip_dialog before it deletes the ledger.
        row(sheet, 7).performLongClick()
        answerDialog(add.supportFragmentManager, "tip_dialog", com.garrarex.lib_base.R.id.btn_yes)
        waitFor("ledger deleted") { ledgers().isEmpty() }
        assertEquals(7, sheet.adapter!!.itemCount)
        // The bookkeeping page behind drops its card too.
        waitFor("the seven default cards") { cards.adapter?.itemCount == 7 }
    }
}
