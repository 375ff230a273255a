/*
 * Moves the shouRu selection on a tap: it updates activity.shouRuIconIndex, rebinds the old and
 * new cells so ShouRuIconBinder swaps the tint, and records the chosen drawable id.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.prilatra.yyyt.bookkeeper.databinding.ActivityAddJizhangBinding

class ShouRuIconClickListener(
    private val activity: AddJiZhangActivity,
    private val binding: ActivityAddJizhangBinding
) : (View, Pair<Int, Int>, Int) -> Unit {
    override fun invoke(view: View, item: Pair<Int, Int>, position: Int) {
        LogUtils.d("position:${position}")
        // Tapping the cell that is already selected changes nothing.
        if (position == activity.shouRuIconIndex) {
            return
        }
        // The old index is kept before it is overwritten, e.g. moving from 2 to 5 rebinds 2, then
        // 5.
        val earlyPosition = activity.shouRuIconIndex
        activity.shouRuIconIndex = position
        binding.rclShouRu.adapter?.notifyItemChanged(earlyPosition)
        binding.rclShouRu.adapter?.notifyItemChanged(activity.shouRuIconIndex)
        activity.jiZhangEntity.iconName = "${item.first}"
        activity.shouruIcon = item.first
    }
}
