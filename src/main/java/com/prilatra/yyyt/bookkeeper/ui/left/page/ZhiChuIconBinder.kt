/*
 * Binds one zhiChu icon cell: item.first is the drawable shown above the label and the key whose
 * colour string in zhiChuIcons tints the selected cell, and item.second is the label's string id.
 * The selection is the adapter position stored in activity.zhiChuIconIndex;
 * ZhiChuIconClickListener moves it and then rebinds the previous and new cells.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclShouruZhichuIconBinding
import com.prilatra.yyyt.bookkeeper.resources.zhiChuIcons
import com.garrarex.lib_base.recycler.ViewBindViewHolder

class ZhiChuIconBinder(
    private val activity: AddJiZhangActivity
) : (ViewBindViewHolder, Pair<Int, Int>, Int) -> Unit {
    override fun invoke(
        holder: ViewBindViewHolder,
        item: Pair<Int, Int>,
        position: Int,
    ) {
        // Valid only for holders from ZhiChuIconCreator; other bindings throw ClassCastException.
        val binding = holder.bindView as ItemRclShouruZhichuIconBinding

        binding.tvItemIcon.text = activity.getString(item.second)
        binding.tvItemIcon.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(activity, item.first), null, null
        )
        if (position == activity.zhiChuIconIndex) {
            binding.tvItemIcon.backgroundTintList =
                ColorStateList.valueOf(
                    Color.parseColor(
                        zhiChuIcons[item.first]
                    )
                )
        } else {
            // Recycled holders may still carry the highlight, so the tint must be reset on every
            // bind.
            binding.tvItemIcon.backgroundTintList =
                ColorStateList.valueOf(Color.TRANSPARENT)
        }
    }
}
