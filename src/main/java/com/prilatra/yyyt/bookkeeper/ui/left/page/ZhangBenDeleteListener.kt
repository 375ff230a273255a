/*
 * Confirm handler for deleting one ledger: onRight deletes bean through activity.model, removes
 * the captured item from zhangBenAdapter.dataList and notifies a removal at the captured position.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import com.garrarex.lib_base.dialog.TipDialog

class ZhangBenDeleteListener(
    private val activity: AddJiZhangActivity,
    private val bean: LedgerEntity,
    private val item: Pair<Int, Any?>,
    private val position: Int
) : TipDialog.OnclickListen {
    override fun onRight(dialog: TipDialog) {
        activity.model.deleteLedger(activity, bean)
        activity.zhangBenAdapter.dataList.remove(item)
        activity.zhangBenAdapter.notifyItemRemoved(position)
    }

    /**
     * Cancelling leaves everything unchanged.
     */
    override fun oncacel(dialog: TipDialog) {

    }

}
