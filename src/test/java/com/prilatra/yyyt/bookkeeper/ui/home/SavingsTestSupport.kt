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
import com.sy.lib_bill_savemoney.db.AppDatabase
import com.sy.lib_bill_savemoney.db.datasheet.CunQianDayEntity
import com.sy.lib_bill_savemoney.db.datasheet.CunQianEntity
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** A common phone screen: the home page lists plans below its header and cards. */
const val PHONE = "w360dp-h760dp"

/** Helpers shared by the savings tests: waiting for Room, tapping rows, dialogs and the picker. */
object SavingsTestSupport {

    val app get() = RuntimeEnvironment.getApplication()

    fun db(): AppDatabase = AppDatabase.getInstance(app)

    /** Room refuses the main thread, which the test runs on. */
    fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    fun plans(): List<CunQianEntity> = io { db().cunQianDao().loadAllCunQian() }

    fun days(planId: Long): List<CunQianDayEntity> =
        io { db().cunQianDao().getCunQianAndDayById(planId)?.cunQianDayList ?: emptyList() }

    /** Closes the database of the previous test, so each test starts from an empty file. */
    fun closeDatabase() {
        val field = AppDatabase::class.java.getDeclaredField("instance")
        field.isAccessible = true
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Runs the main looper until the condition holds (Room answers on its own threads). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    fun RecyclerView.clickItem(position: Int) {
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
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    fun latestToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        ShadowToast.getTextOfLatestToast()?.let { return it }
        return toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: (toast.view as? TextView)?.text?.toString()
    }

    /** Presses the right-hand button of the lib_base dialog shown under [tag]. */
    fun confirmDialog(activity: FragmentActivity, tag: String, input: String? = null) {
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        val view = dialog.requireView()
        input?.let { view.requireViewById<TextView>(com.garrarex.lib_base.R.id.tv_edt).text = it }
        view.requireViewById<View>(com.garrarex.lib_base.R.id.btn_yes).performClick()
        idle()
    }

    /** Picks a date in the shown time picker and presses its OK button. */
    fun pickDate(year: Int, month: Int, day: Int) {
        idle()
        val dialog: Dialog = ShadowDialog.getShownDialogs()
            .last { it.isShowing && it.findViewById<View>(R.id.timepicker) != null }
        dialog.requireViewById<NumberPicker>(R.id.year).value = year
        dialog.requireViewById<NumberPicker>(R.id.month).value = month
        dialog.requireViewById<NumberPicker>(R.id.day).value = day
        dialog.requireViewById<View>(R.id.btnOk).performClick()
        idle()
    }
}
