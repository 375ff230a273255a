/*
 * Binds one row of the zhangBen picker, whose items come in two shapes: rows tagged
 * activity.CUSTOMIZE_TYPE carry a LedgerEntity, and others carry a Pair of drawable and string
 * resource ids. The check mark ivpick shows on the row that matches activity.jiZhangEntity, by
 * ledgerId for LedgerEntity rows and by jiZhangType otherwise; ZhangBenClickListener updates those
 * fields and then rebinds the whole list.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclPickZhangbenBinding
import com.garrarex.lib_base.extension.hide
import com.garrarex.lib_base.extension.show
import com.garrarex.lib_base.recycler.ViewBindViewHolder

class ZhangBenBinder(private val activity: AddJiZhangActivity) :
    (ViewBindViewHolder, Pair<Int, *>, Int) -> Unit {
    override fun invoke(
        holder: ViewBindViewHolder,
        item: Pair<Int, *>,
        jiZhangType: Int
    ) {
        val binding = holder.bindView as ItemRclPickZhangbenBinding
        if (item.first == activity.CUSTOMIZE_TYPE) {
            (item.second as LedgerEntity).let {
                // iconName holds a drawable id as decimal text, and non-numeric text throws
                // NumberFormatException.
                binding.ivIcon.setImageResource(it.iconName.toInt())
                binding.tvName.text = it.name
                if (activity.jiZhangEntity.ledgerId == it.id) {
                    binding.ivpick.show()
                } else {
                    binding.ivpick.hide()
                }
            }

        } else {
            (item.second as Pair<Int, Int>).let {
                binding.ivIcon.setImageResource(it.first)
                binding.tvName.text = activity.getString(it.second)
                if (jiZhangType == activity.jiZhangEntity.jiZhangType) {
                    binding.ivpick.show()
                } else {
                    binding.ivpick.hide()
                }

            }
        }
    }

}
