/*
 * Inflates one saving-plan row with the activity's layout inflater; the view type is ignored, so
 * every row gets the same layout.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclCunqianBinding

// 创建存钱计划列表项的ViewBinding
internal class AddCunQianPlanInflater(
    private val activity: AddCunQianActivity
) : (ViewGroup, Int) -> ViewBinding {
    override fun invoke(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemRclCunqianBinding.inflate(activity.layoutInflater, parent, false)
    }
}
