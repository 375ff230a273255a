package com.prilatra.yyyt.bookkeeper.ui.left

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.prilatra.yyyt.bookkeeper.HomePageFragment
import com.prilatra.yyyt.bookkeeper.MainActivity
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.ui.left.page.AddJiZhangActivity
import com.sy.lib_bill_savemoney.db.AppDatabase
import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import com.sy.lib_bill_savemoney.util.JiZhangDaoUtils
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.Calendar

/** Shared steps of the bookkeeping tests: a fresh database, waiting, tapping list rows and dialogs. */
object LeftFragmentTestSupport {

    val app get() = RuntimeEnvironment.getApplication()

    /** Drops the database that an earlier test of this JVM left open, so each test starts empty. */
    fun freshDatabase() {
        val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
        app.deleteDatabase(app.packageName + "bookkeeper")
    }

    /** Runs the main looper (Room and the view models work on other threads) until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Runs [block] on a worker thread, as Room wants its reads and writes off the main thread. */
    fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().run {
        try { submit(Callable(block)).get() } finally { shutdown() }
    }

    fun records(): List<JiZhangEntity> = offMain { JiZhangDaoUtils.loadAllJiZhang(app) }

    /** The text of the latest toast, whether shown as plain text or in its own view. */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: (toast.view as? TextView)?.text?.toString()
    }

    /** Local midnight of [day] in the current month, shifted by [monthOffset] months. */
    fun dayOfThisMonth(day: Int, monthOffset: Int = 0): Long = Calendar.getInstance().run {
        add(Calendar.MONTH, monthOffset)
        set(Calendar.DAY_OF_MONTH, day)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    fun record(num: Double, income: Boolean, time: Long, icon: Int, remark: String = "") =
        JiZhangEntity(num, icon.toString(), time, 3, remark, income, 0, -1L)

    /** Starts the app and switches the home page to bookkeeping with its switch button. */
    fun openBookkeeping(): Pair<MainActivity, LeftFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val homePage = activity.supportFragmentManager
            .findFragmentById(R.id.fragmentContainer) as HomePageFragment
        homePage.requireView().findViewById<View>(R.id.iv_switch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to homePage.childFragmentManager.findFragmentById(R.id.fl_container) as LeftFragment
    }

    fun startAddJiZhang(intent: Intent): AddJiZhangActivity =
        Robolectric.buildActivity(AddJiZhangActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /** The view of row [position] once the list has laid it out. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun tap(list: RecyclerView, position: Int) {
        row(list, position).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps button [buttonId] of the dialog fragment shown under [tag], after [before]. */
    fun answerDialog(manager: FragmentManager, tag: String, buttonId: Int, before: (View) -> Unit = {}) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = manager.findFragmentByTag(tag) as DialogFragment
        before(dialog.requireView())
        dialog.requireView().findViewById<View>(buttonId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
