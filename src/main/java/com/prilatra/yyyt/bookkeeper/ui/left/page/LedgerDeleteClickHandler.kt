/*
 * Handles a delete click on a ledger list item. Only customized entries open a confirmation
 * dialog, and its confirm listener receives the ledger, the item and the position.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import android.view.View
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import com.garrarex.lib_base.dialog.TipDialog

/**
 * 删除账本点击处理器
 * 处理账本刪除的用户交互
 */
internal class LedgerDeleteClickHandler(
    private val activity: AddJiZhangActivity
) : (View, Pair<Int, Any?>, Int) -> Unit {

    override fun invoke(view: View, item: Pair<Int, Any?>, position: Int) {
        // Other item types ignore the click. The cast below assumes customized items carry a
        // LedgerEntity.
        if (item.first == activity.CUSTOMIZE_TYPE) {
            val accountBook = item.second as LedgerEntity
            TipDialog
                .newInstance("是否删除${accountBook.name}")
                .apply {
                    // The item and position are passed on so the listener can locate the clicked
                    // row.
                    mOnclcikListenr = ZhangBenDeleteListener(this@LedgerDeleteClickHandler.activity, accountBook, item, position)
                }
                .show(activity.supportFragmentManager, TipDialog.TIP_DIALOG)
        }
    }
}
