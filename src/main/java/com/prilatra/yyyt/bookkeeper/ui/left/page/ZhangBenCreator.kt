/*
 * Inflates one zhangBen picker row for ZhangBenBinder, which casts it back; viewType is ignored.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclPickZhangbenBinding

class ZhangBenCreator(private val activity: AddJiZhangActivity) : (ViewGroup, Int) -> ViewBinding {
    override fun invoke(parent: ViewGroup, viewType: Int): ViewBinding {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ItemRclPickZhangbenBinding.inflate(
            activity.layoutInflater,
            parent,
            false
        )
    }
}
