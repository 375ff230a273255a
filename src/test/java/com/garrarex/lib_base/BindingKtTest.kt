/*
 * Checks two binding adapters under Robolectric: setImageSrc must give an ImageView a drawable
 * loaded from the given resource id, and setWatchNum must render a count as its digits followed by
 * the watch-count suffix.
 */
package com.garrarex.lib_base

import android.widget.ImageView
import android.widget.TextView
import com.garrarex.lib_base.binding.setImageSrc
import com.garrarex.lib_base.binding.setWatchNum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingKtTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bindingAdaptersSetTheImageAndTheWatchCount() {
        val imageView = ImageView(context)
        setImageSrc(imageView, R.mipmap.lib_base_video_1)
        // createdFromResId is Robolectric's record of the resource a drawable was loaded from, so
        // it proves the id reached the view.
        assertEquals(R.mipmap.lib_base_video_1, shadowOf(imageView.drawable).createdFromResId)
        val textView = TextView(context)
        setWatchNum(textView, 12)
        assertEquals("12次观看", textView.text.toString())
    }
}
