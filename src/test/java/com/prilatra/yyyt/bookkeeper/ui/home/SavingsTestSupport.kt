/*
 * Shared helpers for the savings tests: they read plans and their days from the Room database,
 * drive the home page and the screens it starts, and press buttons in dialogs and the date picker.
 * Most helpers that cause UI work end with idle(), so posted main-thread tasks have run before the
 * next step or assertion. follow() must come right after the tap that started an activity, because
 * it takes the next started intent.
 */
package com.prilatra.yyyt.bookkeeper.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.prilatra.yyyt.bookkeeper.MainActivity
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.app
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragmentTestSupport.offMain
import com.sy.lib_bill_savemoney.db.AppDatabase
import com.sy.lib_bill_savemoney.db.datasheet.CunQianDayEntity
import com.sy.lib_bill_savemoney.db.datasheet.CunQianEntity
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A common phone screen: the home page lists plans below its header and cards. */
const val PHONE = "w360dp-h760dp"

/** Helpers shared by the savings tests: waiting for Room, tapping rows, dialogs and the picker. */
object SavingsTestSupport {

    fun db(): AppDatabase = AppDatabase.getInstance(app)

    fun plans(): List<CunQianEntity> = offMain { db().cunQianDao().loadAllCunQian() }

    /**
     * Gives an empty list when the plan is not found, which is how a deleted plan reads.
     */
    fun days(planId: Long): List<CunQianDayEntity> =
        offMain { db().cunQianDao().getCunQianAndDayById(planId)?.cunQianDayList ?: emptyList() }

    fun idle() {
        // Runs the main-looper tasks that fall due within the next 20 ms, so short posted work and
        // layout settle before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    fun RecyclerView.clickItem(position: Int) {
        // Scrolling first gets the row laid out, since findViewHolderForAdapterPosition gives null
        // for a row that has no holder.
        scrollToPosition(position)
        idle()
        val holder = findViewHolderForAdapterPosition(position)
        assertNotNull("row $position not laid out", holder)
        holder!!.itemView.performClick()
        idle()
    }

    fun startHome(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    /** Starts the activity that [from] asked for last, as the system would. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertNotNull("no activity started", intent)
        // Fails at once when the tap started some other activity, and the message names that
        // activity.
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }


    /** Presses the right-hand button of the lib_base dialog shown under [tag]. */
    fun confirmDialog(activity: FragmentActivity, tag: String, input: String? = null) {
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        val view = dialog.requireView()
        // Any given text goes into the dialog's edit field before the button is pressed, so the
        // dialog reads it on confirm.
        input?.let { view.requireViewById<TextView>(com.garrarex.lib_base.R.id.tv_edt).text = it }
        view.requireViewById<View>(com.garrarex.lib_base.R.id.btn_yes).performClick()
        idle()
    }

    /** Picks a date in the shown time picker and presses its OK button. */
    fun pickDate(year: Int, month: Int, day: Int) {
        idle()
        // Takes the most recent dialog that is still showing and holds the time picker, so dialogs
        // opened earlier are skipped.
        val dialog: Dialog = ShadowDialog.getShownDialogs()
            .last { it.isShowing && it.findViewById<View>(R.id.timepicker) != null }
        dialog.requireViewById<NumberPicker>(R.id.year).value = year
        dialog.requireViewById<NumberPicker>(R.id.month).value = month
        dialog.requireViewById<NumberPicker>(R.id.day).value = day
        dialog.requireViewById<View>(R.id.btnOk).performClick()
        idle()
    }
}
