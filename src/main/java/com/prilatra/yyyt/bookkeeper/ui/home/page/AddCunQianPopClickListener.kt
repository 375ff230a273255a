/*
 * Applies a wallet-type pick by storing the row position as the entity's walletType and copying
 * the label and icon onto the form's wallet field. It then redraws the old and the new row and
 * closes the popup.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.prilatra.yyyt.bookkeeper.databinding.DialogPopwindowBinding

// 选择钱包类型后刷新新旧选中项并关闭弹窗
internal class AddCunQianPopClickListener(
    private val activity: AddCunQianActivity,
    private val popBind: DialogPopwindowBinding,
    private val popupWindow: PopupWindow
) : (View, Pair<String, Int>, Int) -> Unit {
    override fun invoke(view: View, data: Pair<String, Int>, position: Int) {
        // The old index is read before it is overwritten, so that row can be redrawn as
        // unselected.
        val oldPos = activity.cunQianEntity.walletType
        activity.cunQianEntity.walletType = position
        activity.binding.tvWalletType.text = data.first
        activity.binding.tvWalletType.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(activity, data.second),
            null, null, null
        )
        // Both rows are rebound, and AddCunQianPopBinder checks each against the new walletType;
        // picking the current row notifies that row twice.
        popBind.rclPopWindow.adapter?.notifyItemChanged(oldPos)
        popBind.rclPopWindow.adapter?.notifyItemChanged(position)
        popupWindow.dismiss()
    }
}
