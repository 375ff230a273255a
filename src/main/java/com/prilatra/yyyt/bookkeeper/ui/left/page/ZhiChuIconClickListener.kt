/*
 * Handles a tap on a zhiChu icon: a different cell becomes activity.zhiChuIconIndex, both cells
 * are rebound to move the tint, and the drawable id is stored in zhichuIcon and, as text, in
 * iconName.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import android.view.View
import com.prilatra.yyyt.bookkeeper.databinding.ActivityAddJizhangBinding

class ZhiChuIconClickListener(
    private val activity: AddJiZhangActivity,
    private val binding: ActivityAddJizhangBinding
) : (View, Pair<Int, Int>, Int) -> Unit {
    override fun invoke(view: View, item: Pair<Int, Int>, position: Int) {
        // A tap on the cell that is already selected returns early.
        if (position == activity.zhiChuIconIndex) {
            return
        }
        val earlyPosition = activity.zhiChuIconIndex
        activity.zhiChuIconIndex = position
        binding.rclZhiChu.adapter?.notifyItemChanged(earlyPosition)
        binding.rclZhiChu.adapter?.notifyItemChanged(activity.zhiChuIconIndex)
        activity.jiZhangEntity.iconName = "${item.first}"
        activity.zhichuIcon = item.first
    }
}
