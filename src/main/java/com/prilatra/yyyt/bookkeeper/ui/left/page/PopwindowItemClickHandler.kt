/*
 * Applies a wallet-type choice from the popup. It stores the position on the entity, copies the
 * label and icon to the main screen, refreshes the affected rows and closes the popup.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.prilatra.yyyt.bookkeeper.databinding.DialogPopwindowBinding

/**
 * PopWindow列表项点击处理器
 * 处理PopWindow列表项的用户交互
 */
internal class PopwindowItemClickHandler(
    private val activity: AddJiZhangActivity,
    private val popBind: DialogPopwindowBinding,
    private val popupWindow: PopupWindow
) : (View, Pair<String, Int>, Int) -> Unit {

    override fun invoke(view: View, item: Pair<String, Int>, position: Int) {
        // The old value is read before it is overwritten, so the previously selected row can be
        // redrawn.
        val previousType = activity.jiZhangEntity.walletType
        activity.jiZhangEntity.walletType = position
        activity.binding.tvWalletType.text = item.first
        activity.binding.tvWalletType.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(activity, item.second), null, null, null
        )
        // Redrawing both the old and new rows lets the binder move the highlight.
        popBind.rclPopWindow.adapter?.notifyItemChanged(previousType)
        popBind.rclPopWindow.adapter?.notifyItemChanged(position)
        // Dismissal comes last, after the state and rows are updated.
        popupWindow.dismiss()
    }
}
