/*
 * Writes the keypad's running total into the amount label, using a string resource as the
 * template.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.databinding.ActivityAddJizhangBinding

/**
 * 金额文本更新器
 * 键盘输入时更新金额的文本显示
 */
internal class AmountTextUpdater(
    private val binding: ActivityAddJizhangBinding,
    private val activity: AddJiZhangActivity
) : (String) -> Unit {

    override fun invoke(total: String) {
        // Empty input is shown as "0" rather than left blank.
        binding.tvNun.text = activity.getString(
            R.string.total_save,
            total.ifEmpty { "0" }
        )
    }
}
