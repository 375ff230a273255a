/*
 * Launches MainActivity and checks its start state: the HomePageFragment in fragmentContainer
 * hosts HomeFragment, the savings summary texts are visible and the card list has seven entries.
 * Tapping iv_switch then swaps the child fragment to LeftFragment, retitles the page and shows the
 * balance.
 */
package com.prilatra.yyyt.bookkeeper

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilatra.yyyt.bookkeeper.ui.home.HomeFragment
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsSavingsHomeAndSwitchSwapsToBookkeeping() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setup() can leave posted fragment transactions pending, and idling the looper lets the
        // nested fragments attach before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val homePage = activity.supportFragmentManager
            .findFragmentById(R.id.fragmentContainer) as HomePageFragment
        assertTrue(homePage.childFragmentManager.findFragmentById(R.id.fl_container) is HomeFragment)
        for (id in listOf(R.id.tvTarget, R.id.tvSaveYet, R.id.tvStillNeed)) {
            assertTrue(activity.findViewById<TextView>(id).isShown)
        }
        val cards = activity.findViewById<RecyclerView>(R.id.rclCardSaveType)
        assertEquals(7, cards.adapter!!.itemCount)

        homePage.requireView().findViewById<View>(R.id.iv_switch).performClick()
        // Idles again so the swap triggered by the click is applied before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(homePage.childFragmentManager.findFragmentById(R.id.fl_container) is LeftFragment)
        assertEquals("记账", homePage.requireView().findViewById<TextView>(R.id.textView).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tvBalance).isShown)
    }
}
