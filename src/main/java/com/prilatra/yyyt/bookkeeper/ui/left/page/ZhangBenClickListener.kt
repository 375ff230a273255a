/*
 * Applies a zhangBen picker choice to the activity and hides the bottom sheet. A LedgerEntity row
 * stores its id in ledgerId and sets jiZhangType to 7; any other row stores the tapped jiZhangType
 * and resets ledgerId to -1. Both paths update ivZhangBen and rebind the whole list.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import com.prilatra.yyyt.bookkeeper.resources.jiZhangTypeIcon

class ZhangBenClickListener(private val activity: AddJiZhangActivity) :
    (View, Pair<Int, *>, Int) -> Unit {
    override fun invoke(view: View, item: Pair<Int, *>, jiZhangType: Int) {
        if (item.first == activity.CUSTOMIZE_TYPE) {
            (item.second as LedgerEntity).let {
                // A null id is stored as -1.
                activity.jiZhangEntity.ledgerId = it.id ?: -1
                activity.jiZhangType = 7
                activity.jiZhangEntity.jiZhangType = activity.jiZhangType
                activity.binding.ivZhangBen.setImageResource(it.iconName.toInt())

            }

        } else {
            activity.jiZhangType = jiZhangType
            activity.jiZhangEntity.jiZhangType = activity.jiZhangType
            activity.jiZhangEntity.ledgerId = -1
            // The !! throws NullPointerException if jiZhangTypeIcon has no entry for this type.
            activity.binding.ivZhangBen.setImageResource(jiZhangTypeIcon[activity.jiZhangType]!!.first)
        }
        LogUtils.d(activity.jiZhangEntity)
        activity.binding.rclZhangben.adapter?.notifyDataSetChanged()
        activity.bottomSheetBehavior.state= BottomSheetBehavior.STATE_HIDDEN
    }

}
