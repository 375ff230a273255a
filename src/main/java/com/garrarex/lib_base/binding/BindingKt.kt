/*
 * Data binding adapters that let layouts set an ImageView's drawable from a resource id and a
 * TextView's text from a watch count.
 */
@file:JvmName("BindingKt")

package com.garrarex.lib_base.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garrarex.lib_base.R

@BindingAdapter(value = ["image_src"])
fun setImageSrc(imageView: ImageView, imageRes: Int) {
    imageView.setImageResource(imageRes)
}

/**
 * Used from layouts as tv_watch with the watch count.
 */
@BindingAdapter("tv_watch")
fun setWatchNum(textView: TextView, watchNum: Int) {
    // The count is the format argument of the string resource.
    textView.text = textView.context.getString(R.string.lib_base_watch_num, watchNum)
}
