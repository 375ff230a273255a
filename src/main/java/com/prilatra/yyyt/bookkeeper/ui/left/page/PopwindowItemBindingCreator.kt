/*
 * Inflates the view binding for each popup list row with the activity's layout inflater.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemPopwindowBinding

/**
 * PopWindow列表项视图创建器
 * 创建PopWindow列表项的ViewBinding
 */
internal class PopwindowItemBindingCreator(
    private val activity: AddJiZhangActivity
) : (ViewGroup, Int) -> ViewBinding {

    override fun invoke(parent: ViewGroup, viewType: Int): ViewBinding {
        // The row is not attached here; the list adds it itself.
        return ItemPopwindowBinding.inflate(activity.layoutInflater, parent, false)
    }
}
