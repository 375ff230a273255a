package com.prilatra.yyyt.bookkeeper.ui.home.page

import com.prilatra.yyyt.bookkeeper.databinding.ItemRclPickIconBinding
import com.garrarex.lib_base.recycler.ViewBindViewHolder

// 绑定图标列表项
internal val AddCunQianIconBinder = { holder: ViewBindViewHolder, iconRes: Int, _: Int ->
    val bind = holder.bindView as ItemRclPickIconBinding
    bind.ivPickIcon.setImageResource(iconRes)
}
