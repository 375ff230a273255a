/*
 * Drives a NumkeyBord under Robolectric by clicking the rows of its key list, and checks the text
 * it reports through the input listener and the result it reports through the complete listener.
 * setUp builds the keypad, registers both listeners, then measures and lays it out so the list
 * binds its rows; press depends on that layout, since it finds each key by adapter position. Each
 * test feeds key sequences and compares the text last shown.
 */
package com.prilatra.yyyt.bookkeeper.ui.left

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prilatra.yyyt.bookkeeper.NumkeyBord
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.app
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The keypad's rules: one pending operator folded on the next, negative results, one dot per operand. */
@RunWith(RobolectricTestRunner::class)
class NumkeyBordTest {

    /**
     * Labels in adapter order; press turns a label into a position with indexOf, so this order
     * must match the keypad's, and a label not listed gives -1 and fails at the !! in press.
     */
    private val keys = listOf("7", "8", "9", "今天", "4", "5", "6", "+", "1", "2", "3", "-", ".", "0", "删除", "完成")
    private lateinit var keypad: NumkeyBord
    /**
     * press returns this, so a key that fires no input callback leaves the previous text as the
     * result.
     */
    private var shown = ""
    private var completed: String? = null

    @Before
    fun setUp() {
        keypad = NumkeyBord(ContextThemeWrapper(app, R.style.AppTheme))
        keypad.setOnInputListener { shown = it }
        keypad.setOnCompleteListener { _, result -> completed = result }
        // An exact width and an unbounded height, then layout, make the list create its view
        // holders; without them findViewHolderForAdapterPosition returns null.
        keypad.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        keypad.layout(0, 0, keypad.measuredWidth, keypad.measuredHeight)
    }

    private fun press(vararg typed: String): String {
        val list = keypad.findViewById<RecyclerView>(R.id.rclKeys)
        typed.forEach { list.findViewHolderForAdapterPosition(keys.indexOf(it))!!.itemView.performClick() }
        return shown
    }

    @Test
    fun anOperatorFoldsThePendingSumAndCompleteReportsTheResult() {
        assertEquals("5+3", press("5", "+", "3"))
        // The operator that folds the pending sum shows only the result; a second press of it
        // appends the operator.
        assertEquals("8.0", press("-"))
        assertEquals("8.0-2", press("-", "2"))
        assertEquals("6.0", press("完成"))
        assertEquals("6.0", completed)
        // With no second operand, "+" then "完成" leaves 6.0 unchanged.
        assertEquals("6.0", press("+", "完成"))
    }

    @Test
    fun negativeResultsFoldOnWithoutCrashing() {
        // 3 - 5 folds to -2.0, and the leading minus still lets a new operator be added and
        // folded.
        assertEquals("-2.0", press("3", "-", "5", "+"))
        assertEquals("-2.0+1", press("+", "1"))
        assertEquals("-1.0", press("-"))
        assertEquals("-1.0-4", press("-", "4"))
        press("完成")
        assertEquals("-5.0", completed)
        press("完成")
        assertEquals("-5.0", completed)
    }

    @Test
    fun aDotIsTakenOncePerOperandAndNotAfterAFoldedOrLoadedAmount() {
        // A dot before any digit is dropped, and a second dot in one operand is dropped.
        assertEquals("", press("."))
        assertEquals("1.5", press("1", ".", ".", "5"))
        assertEquals("1.5+2", press("+", "2"))
        // 1.5 + 2 folds to 3.5, which already has a dot, so the dot pressed after it is dropped.
        assertEquals("3.5", press("+", "."))
        assertEquals("3", press("删除", "删除"))
        assertEquals("3.5", press(".", "5"))

        // A loaded 12.0 already holds a dot, so "." is dropped and "5" is appended, giving 12.05.
        keypad.setData(0L, 12.0)
        assertEquals("12.05", press(".", "5"))
    }
}
