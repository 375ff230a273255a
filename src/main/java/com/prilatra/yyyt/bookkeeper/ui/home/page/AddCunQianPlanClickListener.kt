/*
 * On a tap on a plan row, logs the row's data and opens ShowCunQianActivity, passing the plan's id
 * as the CUN_QIAN_ID extra.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.sy.lib_bill_savemoney.entity.CunQianAndDaysEntity

// 点击存钱计划后打开详情页
internal class AddCunQianPlanClickListener(
    private val activity: AddCunQianActivity
) : (View, CunQianAndDaysEntity, Int) -> Unit {
    override fun invoke(view: View, data: CunQianAndDaysEntity, position: Int) {
        LogUtils.d(data)
        activity.startActivity(
            Intent(activity, ShowCunQianActivity::class.java).putExtra(ShowCunQianActivity.CUN_QIAN_ID, data.cunQian.id)
        )
    }
}
