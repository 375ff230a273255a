/*
 * Inflates one wallet-type popup row with the activity's layout inflater; the view type is
 * ignored, so all rows share one layout.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemPopwindowBinding

// 创建钱包类型弹窗列表项的ViewBinding
internal class AddCunQianPopInflater(
    private val activity: AddCunQianActivity
) : (ViewGroup, Int) -> ViewBinding {
    override fun invoke(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemPopwindowBinding.inflate(activity.layoutInflater, parent, false)
    }
}
