/*
 * Confirms the new-ledger dialog. Empty input gets a toast; otherwise the model saves a ledger
 * named after the input.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import com.blankj.utilcode.util.ToastUtils
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import com.prilatra.yyyt.bookkeeper.R
import com.garrarex.lib_base.dialog.TipTextComfirmDialog

/**
 * 保存账本确认监听器
 * 处理保存账本弹窗的确认按钮点击事件
 */
internal class SaveLedgerConfirmListener(
    private val activity: AddJiZhangActivity
) : (TipTextComfirmDialog, String) -> Unit {

    override fun invoke(dialog: TipTextComfirmDialog, edtStr: String) {
        if (edtStr.isEmpty()) {
            ToastUtils.showShort("输入不能为空")
            return
        }
        // The icon is stored as a resource id in string form. Every new ledger gets this same
        // default.
        activity.model.saveLedger(
            activity,
            LedgerEntity(
                edtStr,
                R.mipmap.aa_zhichu_gouwu.toString()
            )
        )
    }
}
