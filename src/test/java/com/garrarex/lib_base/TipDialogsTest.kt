/*
 * Drives the two tip dialogs through a real fragment manager on a Robolectric activity: each test
 * shows a dialog, reads the texts its views display, taps one button and checks which listener
 * ran. showAndIdle and tap both drain the main looper, because showing and dismissing a
 * DialogFragment are fragment transactions that complete only once the looper runs. TipDialog
 * reports taps to an OnclickListen, logged here by Recorder, while TipTextComfirmDialog hands the
 * typed text to its right listener in either a plain-text mode or an edit-text mode.
 */
package com.garrarex.lib_base

import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.garrarex.lib_base.dialog.TipDialog
import com.garrarex.lib_base.dialog.TipTextComfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TipDialogsTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity and no
     * dialog carries over from one test to the next.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun showAndIdle(dialog: DialogFragment) {
        dialog.show(activity.supportFragmentManager, "dialog")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog!!.isShowing)
    }

    private fun DialogFragment.textOf(id: Int) = requireView().requireViewById<TextView>(id).text.toString()

    /**
     * A tap must both fire the listener and dismiss the dialog, and isAdded being false after
     * idling proves that the dismissal went through.
     */
    private fun DialogFragment.tap(id: Int) {
        requireView().requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(isAdded)
    }

    private class Recorder : TipDialog.OnclickListen {
        val calls = mutableListOf<String>()
        override fun onRight(dialog: TipDialog) {
            calls += "right"
        }

        override fun oncacel(dialog: TipDialog) {
            calls += "cancel"
        }
    }

    @Test
    fun tipDialogShowsItsTextsAndCallsTheTappedButtonThenCloses() {
        val dialog = TipDialog.newInstance("警告！", "是否删除本条数据？", "取消", "删除")
        val recorder = Recorder()
        dialog.mOnclcikListenr = recorder
        showAndIdle(dialog)
        assertEquals(
            listOf("警告！", "是否删除本条数据？", "取消", "删除"),
            listOf(R.id.tv_title, R.id.tv_messege, R.id.btn_cancel, R.id.btn_yes).map { dialog.textOf(it) }
        )
        dialog.tap(R.id.btn_yes)
        assertEquals(listOf("right"), recorder.calls)
    }

    @Test
    fun tipDialogWithoutArgumentsAsksToDeleteAndCancelCallsOncacel() {
        val dialog = TipDialog()
        val recorder = Recorder()
        // Wires the listener through setMOnclcikListenr rather than the property, so both ways of
        // setting it are covered.
        dialog.setMOnclcikListenr(recorder)
        showAndIdle(dialog)
        // With no arguments, the message and confirm button fall back to string resources instead
        // of showing blank.
        assertEquals(activity.getString(R.string.lib_base_is_delete), dialog.textOf(R.id.tv_messege))
        assertEquals(activity.getString(R.string.lib_base_ok), dialog.textOf(R.id.btn_yes))
        dialog.tap(R.id.btn_cancel)
        assertEquals(listOf("cancel"), recorder.calls)
    }

    @Test
    fun textConfirmDialogHandsTheTypedTextToItsRightListenerInBothModes() {
        val received = mutableListOf<String>()
        val textMode = TipTextComfirmDialog.newInstance("提示", "确定要删除账本吗？", rightText = "删除")
        textMode.setOnRightListener { _, text -> received += text }
        showAndIdle(textMode)
        assertEquals("确定要删除账本吗？", textMode.textOf(R.id.tv_messege))
        assertEquals("删除", textMode.textOf(R.id.btn_yes))
        // In text mode the input field is gone, so the right listener receives an empty string,
        // which is the first entry expected at the end.
        assertEquals(View.GONE, textMode.requireView().requireViewById<View>(R.id.tv_edt).visibility)
        textMode.tap(R.id.btn_yes)

        val editMode = TipTextComfirmDialog.newInstance(
            "请输入存款金额", "请输入存款金额",
            type = TipTextComfirmDialog.Type.TYPE_EDITEXT,
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        )
        editMode.setOnRightListener { _, text -> received += text }
        showAndIdle(editMode)
        val edit = editMode.requireView().requireViewById<EditText>(R.id.tv_edt)
        assertTrue(edit.isShown)
        assertEquals("请输入存款金额", edit.hint.toString())
        edit.setText("12.5")
        editMode.tap(R.id.btn_yes)
        // Order matters here: the text-mode tap recorded "" before the edit-mode tap recorded the
        // typed "12.5".
        assertEquals(listOf("", "12.5"), received)
    }

    @Test
    fun textConfirmDialogCancelCallsItsCancelListenerOnly() {
        val calls = mutableListOf<String>()
        val dialog = TipTextComfirmDialog.newInstance("请输入账本名称", "请输入账本名称",
            type = TipTextComfirmDialog.Type.TYPE_EDITEXT)
        dialog.setOnCancelListener { calls += "cancel" }
        dialog.setOnRightListener { _, _ -> calls += "right" }
        showAndIdle(dialog)
        // Cancel must reach only the cancel listener, and a recorded "right" would mean the tap
        // also reached the right listener.
        dialog.tap(R.id.btn_cancel)
        assertEquals(listOf("cancel"), calls)
    }
}
