/*
 * Binds one row of the wallet-type popup: the Pair's first value becomes the label and its second
 * value is a drawable resource shown at the left of the text.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

import androidx.core.content.ContextCompat
import com.prilatra.yyyt.bookkeeper.databinding.ItemPopwindowBinding
import com.garrarex.lib_base.recycler.ViewBindViewHolder

// 绑定钱包类型弹窗列表项，当前类型显示为选中
internal class AddCunQianPopBinder(
    private val activity: AddCunQianActivity
) : (ViewBindViewHolder, Pair<String, Int>, Int) -> Unit {
    override fun invoke(holder: ViewBindViewHolder, data: Pair<String, Int>, position: Int) {
        val bind = holder.bindView as ItemPopwindowBinding
        bind.tvWalletType.text = data.first
        bind.tvWalletType.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(activity, data.second),
            null, null, null
        )
        // A row counts as selected when its adapter position equals the entity's walletType, so
        // walletType is an index into this popup list.
        bind.tvWalletType.isSelected = position == activity.cunQianEntity.walletType
    }
}
