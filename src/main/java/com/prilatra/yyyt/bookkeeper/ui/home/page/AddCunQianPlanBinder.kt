/*
 * Fills one saving-plan row from a CunQianAndDaysEntity: the icon and its tint, the name, the
 * target and saved amounts, and a progress bar with a percent label.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

import android.content.res.ColorStateList
import android.graphics.Color
import com.sy.lib_bill_savemoney.entity.CunQianAndDaysEntity
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclCunqianBinding
import com.prilatra.yyyt.bookkeeper.resources.cunQainIcons
import com.garrarex.lib_base.recycler.ViewBindViewHolder

// 绑定存钱计划列表项
internal class AddCunQianPlanBinder(
    private val activity: AddCunQianActivity
) : (ViewBindViewHolder, CunQianAndDaysEntity, Int) -> Unit {
    override fun invoke(holder: ViewBindViewHolder, data: CunQianAndDaysEntity, position: Int) {
        val bind = holder.bindView as ItemRclCunqianBinding
        bind.tvName.isSelected = true
        // iconName holds a drawable resource id as text, so toInt() turns it back into the id for
        // both the image and the tint lookup.
        bind.ivIcon.setImageResource(data.cunQian.iconName.toInt())
        bind.ivIcon.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(cunQainIcons[data.cunQian.iconName.toInt()] ?: "#D8D8D8")
        )
        bind.tvName.text = data.cunQian.name
        bind.tvTotalSave.text = activity.getString(R.string.total_save, data.cunQian.totalSaveMoney.toString())
        val currentSave = data.getCurrentSave()
        bind.tvSaveYet.text = activity.getString(R.string.save_yet, currentSave.toString())
        // Saved amount divided by the target amount, then scaled to a percentage.
        val proportion = currentSave / data.cunQian.totalSaveMoney * 100
        // Only the bar is capped: a proportion of 120.0 fills the bar to 100, while the label
        // below still reads 120.0%.
        bind.saveProgress.progress = if (proportion > 100) 100 else proportion.toInt()
        // Each call builds a new "0.0" formatter, so a proportion of 37.46 shows as 37.5%.
        bind.tvPercent.text = "${AddCunQianDecimalFormat().format(proportion)}%"
    }
}
