/*
 * Checks on a phone-sized screen that the home page offers seven savings-mode cards, and that
 * tapping each one starts AddCunQianActivity with that card's position as its CUN_QIAN_TYPE extra.
 */
package com.prilatra.yyyt.bookkeeper.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.clickItem
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.freshDatabase
import com.prilatra.yyyt.bookkeeper.ui.home.SavingsTestSupport.startHome
import com.prilatra.yyyt.bookkeeper.ui.home.page.AddCunQianActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class HomeFragmentTest {

    /**
     * Runs both before and after every test, so each test starts on an empty database and leaves
     * none behind.
     */
    @Before
    @After
    fun closeDb() = freshDatabase()

    @Test
    fun eachModeCardOpensAddCunQianForItsType() {
        val home = startHome()
        val cards = home.requireViewById<RecyclerView>(R.id.rclCardSaveType)
        assertEquals(7, cards.adapter!!.itemCount)
        for (type in 0..6) {
            cards.clickItem(type)
            // nextStartedActivity takes the intent off the queue, so each pass of the loop checks
            // only the card just tapped.
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(AddCunQianActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getIntExtra(AddCunQianActivity.CUN_QIAN_TYPE, -1))
        }
    }
}
