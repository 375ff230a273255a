/*
 * Handles a tap in the icon picker: it shows the chosen drawable in the preview, tints it from the
 * icon color table, stores the choice on the activity's entity, then hides the picker and shows
 * the form again.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.prilatra.yyyt.bookkeeper.databinding.ActivityAddCunqianBinding
import com.prilatra.yyyt.bookkeeper.resources.cunQainIcons
import com.garrarex.lib_base.extension.hide
import com.garrarex.lib_base.extension.show

// 选中图标后更新预览并收起图标列表
internal class AddCunQianIconSelector(
    private val binding: ActivityAddCunqianBinding,
    private val activity: AddCunQianActivity
) : (View, Int, Int) -> Unit {
    override fun invoke(view: View, code: Int, index: Int) {
        binding.ivAdd.setImageResource(code)
        // Icons with no entry in cunQainIcons fall back to the grey #D8D8D8 tint.
        binding.ivAdd.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(cunQainIcons[code] ?: "#D8D8D8")
        )
        // The drawable resource id is kept as its decimal text.
        activity.cunQianEntity.iconName = code.toString()
        binding.rclPickIcon.hide()
        binding.constraintLayout.show()
    }
}
