/*
 * Binds one wallet-type row of the popup list. It sets the row's label, a leading icon from a
 * drawable resource, and its selected state.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import androidx.core.content.ContextCompat
import com.prilatra.yyyt.bookkeeper.databinding.ItemPopwindowBinding
import com.garrarex.lib_base.recycler.ViewBindViewHolder

/**
 * PopWindow列表项绑定器
 * 绑定钱包类型数据到PopWindow列表项
 */
internal class PopwindowItemBinder(
    private val activity: AddJiZhangActivity
) : (ViewBindViewHolder, Pair<String, Int>, Int) -> Unit {

    override fun invoke(holder: ViewBindViewHolder, item: Pair<String, Int>, position: Int) {
        with(holder.bindView as ItemPopwindowBinding) {
            tvWalletType.text = item.first
            tvWalletType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, item.second), null, null, null)
            // Selection is matched by position, so the row at the entity's walletType index is
            // highlighted. For example, walletType 2 marks the third row.
            tvWalletType.isSelected = position == activity.jiZhangEntity.walletType
        }
    }
}
