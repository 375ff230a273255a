/*
 * Tests bindAdapter, the RecyclerView helper that builds a ViewBindAdapter from a config block.
 * The block supplies the data list, a view-binding factory for each row, a convert callback that
 * fills each row, and the click and long-click callbacks. Each test lays the list out by hand and
 * reads the rendered rows back through LibBaseItemVideoBinding. One test writes the block against
 * its receiver, and the other uses an explicit config parameter.
 */
package com.garrarex.lib_base

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrarex.lib_base.databinding.LibBaseItemVideoBinding
import com.garrarex.lib_base.recycler.ViewBindAdapter
import com.garrarex.lib_base.recycler.bindAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewBindAdapterTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private val recyclerView = RecyclerView(activity).also { activity.setContentView(it) }

    /**
     * Idling runs any posted adapter work, and the explicit measure and layout at 1080x1920 then
     * create the child rows that rows() reads.
     */
    private fun layOut() {
        shadowOf(Looper.getMainLooper()).idle()
        recyclerView.measure(1080, 1920)
        recyclerView.layout(0, 0, 1080, 1920)
    }

    private fun rows() = (0 until recyclerView.childCount).map(recyclerView::getChildAt)

    private fun View.text() = LibBaseItemVideoBinding.bind(this).tvNum.text.toString()

    @Test
    fun boundListShowsItsItemsAndReportsClicksAndLongClicks() {
        val events = mutableListOf<String>()
        val adapter = recyclerView.bindAdapter {
            setDataList(arrayListOf("a", "b", "c"))
            createViewHolder { parent, _ ->
                LibBaseItemVideoBinding.inflate(activity.layoutInflater, parent, false)
            }
            onConvert { holder, item, position ->
                (holder.getBindView() as LibBaseItemVideoBinding).tvNum.text = "$item$position"
            }
            onItemClick { _, item, position -> events += "click $item $position" }
            onItemLongClick { _, item, position -> events += "long $item $position" }
        }
        layOut()
        assertSame(adapter, recyclerView.adapter)
        // No layout manager was set in this test, so this line checks that the default is a
        // vertical LinearLayoutManager.
        assertEquals(RecyclerView.VERTICAL, (recyclerView.layoutManager as LinearLayoutManager).orientation)
        // Each row shows its item followed by its position, so "b" at index 1 renders as "b1".
        assertEquals(listOf("a0", "b1", "c2"), rows().map { it.text() })

        recyclerView.getChildAt(1).performClick()
        recyclerView.getChildAt(2).performLongClick()
        assertEquals(listOf("click b 1", "long c 2"), events)
    }

    @Test
    fun clickAfterARemovalReportsTheRowsCurrentItemAndPosition() {
        val events = mutableListOf<String>()
        val adapter: ViewBindAdapter<String> = recyclerView.bindAdapter { config ->
            config.setLayoutManger(GridLayoutManager(activity, 2))
            config.dataList = mutableListOf("a", "b", "c")
            config.createViewHolder { parent, _ ->
                LibBaseItemVideoBinding.inflate(activity.layoutInflater, parent, false)
            }
            config.onConvert { holder, item, _ -> (holder.bindView as LibBaseItemVideoBinding).tvNum.text = item }
            config.onItemClick { _, item, position -> events += "$item $position" }
        }
        layOut()
        assertEquals(2, (recyclerView.layoutManager as GridLayoutManager).spanCount)
        adapter.dataList.removeAt(0)
        adapter.notifyItemRemoved(0)
        layOut()
        // After "a" is removed and notified, "c" moves from position 2 to position 1. The expected
        // "c 1" shows that a click reports the row's current item and position, not the 2 it had
        // when it was bound.
        rows().first { it.text() == "c" }.performClick()
        assertEquals(listOf("c 1"), events)
    }
}
